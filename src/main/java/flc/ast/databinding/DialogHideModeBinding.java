/*
 * Declares a binding with no view references beyond the root itself.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogHideModeBinding extends ViewDataBinding {

    public DialogHideModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
