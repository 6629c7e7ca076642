/*
 * Binds the inflated layout through a 3-slot array from mapBindings. Slot 0 is the root
 * FrameLayout, slot 1 is R.id.tvNoData, cast for noDataView, and slot 2 is R.id.rvVideoList, cast
 * for videoList. The dirty flag only records a requested rebind, and executeBindings clears it
 * without touching a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for fragment_transfer_video; with no variables, executeBindings only clears the flags.
 */
public class FragmentTransferVideoBindingImpl extends FragmentTransferVideoBinding {

    /**
     * The slots follow the base constructor's order, text view then list; changing one without the
     * other crosses the casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoData, 1);
        sViewsWithIds.put(R.id.rvVideoList, 2);
    }

    public FragmentTransferVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTransferVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (StkRecycleView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag has been cleared.
        setRootTag(root);
        // Replaces the all-ones initializer value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any non-zero value counts as pending; only 0x1 is set after construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
