/*
 * Holds a single final StkRecycleView reference, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogQuestionStyleBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView recyclerView;

    /**
     * Passes the component, root and field count up, then keeps the list view.
     */
    public DialogQuestionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
