/*
 * Holds a format row's name text and its inner layout, as passed in by
 * ItemRvFormatStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for a format option row.
 */
public abstract class ItemRvFormatStyleBinding extends ViewDataBinding {

    /**
     * Comes from the layout id tvFormatName.
     */
    @NonNull
    public final TextView nameText;

    /**
     * An inner LinearLayout with the id rootLayout, not the row's root view, which is a
     * FrameLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ItemRvFormatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }
}
