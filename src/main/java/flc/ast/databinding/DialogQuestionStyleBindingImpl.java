/*
 * Binds a layout whose RelativeLayout root holds one list view. The static table puts the list at
 * slot 1, mapBindings fills a 2-slot array, and the constructor passes the cast list to the
 * parent. The dirty flag is raised by invalidateAll and cleared by executeBindings, as nothing is
 * data-bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkRecycleView;

public class DialogQuestionStyleBindingImpl extends DialogQuestionStyleBinding {

    /**
     * R.id.rvList is the only mapped id, at slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
    }

    public DialogQuestionStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the root and the one list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * bindings[1] must be a StkRecycleView and bindings[0] a RelativeLayout, or a cast throws.
     */
    private DialogQuestionStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkRecycleView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the root to this binding, then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 inside the lock before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the flag is cleared.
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
     * Clearing the flag is all it does.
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
     * Starts as all ones and is lowered to 0x1 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
