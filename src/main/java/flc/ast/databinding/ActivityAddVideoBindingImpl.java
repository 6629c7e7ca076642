/*
 * Binds the video-adding layout without variables. mapBindings fills a seven-element array using
 * the static id-to-slot table, and the private constructor hands the cast slots to the parent. A
 * dirty flag guarded by this object's lock tracks whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddVideoBindingImpl extends ActivityAddVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 6, with slot 0 reserved for the root; the private constructor reads
        // the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddVideoBack, 1);
        sViewsWithIds.put(R.id.rvVideoList, 2);
        sViewsWithIds.put(R.id.llAllSel, 3);
        sViewsWithIds.put(R.id.ivAllSel, 4);
        sViewsWithIds.put(R.id.tvAllSel, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    public ActivityAddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The root in slot 0 is cast to StkLinearLayout and has its tag cleared before setRootTag
     * links the root to this binding.
     */
    private ActivityAddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (StkLinearLayout) bindings[3]
                , (StkRecycleView) bindings[2]
                , (TextView) bindings[5]
                , (StkTextView) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the ViewDataBinding base to schedule a pending rebind, which ends with
        // executeBindings clearing the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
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
