/*
 * Binds a layout whose root is a LinearLayout holding one list view. The static table puts that
 * list at slot 1, mapBindings fills a 2-slot array, and the constructor passes the cast list to
 * the parent. The dirty flag is set by invalidateAll and cleared by executeBindings, because no
 * data is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkRecycleView;

public class DialogFormatStyleBindingImpl extends DialogFormatStyleBinding {

    /**
     * R.id.rvList is the only mapped id, taking slot 1 after the root's slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
    }

    public DialogFormatStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root and the one mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * bindings[1] must be a StkRecycleView and bindings[0] a LinearLayout, otherwise a cast fails.
     */
    private DialogFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkRecycleView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root to this binding, then marks it dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock so hasPendingBindings turns true, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings runs.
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
     * Every id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Clears the flag; there are no views to update.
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
     * Holds all ones until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
