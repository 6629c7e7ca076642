/*
 * Holds a single final reference to a StkRecycleView, set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogFormatStyleBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView recyclerView;

    /**
     * Passes the binding component, root and observable-field count up, then keeps the list view.
     */
    public DialogFormatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
