/*
 * Holds two final TextView references, one for the grid option and one for the list option.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPriStyleChooseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView gridTextView;
    @NonNull
    public final TextView listTextView;

    /**
     * The grid view comes first, then the list view; both are TextViews, so swapping them compiles
     * unnoticed.
     */
    public DialogPriStyleChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gridTextView
        , TextView listTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridTextView = gridTextView;
        this.listTextView = listTextView;
    }

}
