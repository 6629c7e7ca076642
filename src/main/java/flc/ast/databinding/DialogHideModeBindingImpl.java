/*
 * Binds a layout that exposes only its StkRelativeLayout root. mapBindings fills a 1-slot array,
 * the constructor clears the root's tag and links the root to this binding, and a single dirty bit
 * tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class DialogHideModeBindingImpl extends DialogHideModeBinding {

    public DialogHideModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 leaves room for the root only, and null is passed as the id table because no
        // child view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * bindings[0] is the root and must be a StkRelativeLayout for this cast to succeed.
     */
    private DialogHideModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Tags the root, then invalidateAll replaces the all-ones initial value with 0x1.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Raises the single dirty bit under the lock, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Resetting the flag is its only effect.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones default lasts only until invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
