/*
 * Binds the local video layout. Three child ids get slots 1 to 3 beside the root FrameLayout in
 * slot 0, and the constructor casts them into the parent's three fields, then tags the root and
 * queues a rebind. No data is bound, so executeBindings has nothing to evaluate and only resets
 * the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

public class FragmentLocalVideoBindingImpl extends FragmentLocalVideoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvVideoList, 1);
        sViewsWithIds.put(R.id.llVideoNoPermission, 2);
        sViewsWithIds.put(R.id.tvVideoNoData, 3);
    }

    public FragmentLocalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus rvVideoList, llVideoNoPermission and tvVideoNoData at 1, 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the parent takes the no-permission layout before the list in
        // slot 1 and the text in slot 3.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[1]
            , (TextView) bindings[3]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 rather than adding bits suits a binding with one flag, so
            // repeated invalidateAll calls leave the same state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
