/*
 * Binds the picture-adding layout, which has no variables. A static table gives each view id a
 * slot, mapBindings fills an eight-element array from the inflated root, and the private
 * constructor casts those slots into the parent's fields. The only state is a dirty flag guarded
 * by this object's lock: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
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
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddPicBindingImpl extends ActivityAddPicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, so the ids take slots 1 to 7; these numbers must match
        // the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddPicBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvPictureList, 3);
        sViewsWithIds.put(R.id.llAllSel, 4);
        sViewsWithIds.put(R.id.ivAllSel, 5);
        sViewsWithIds.put(R.id.tvAllSel, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }

    public ActivityAddPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Slot 0 holds the root, which is cast to StkLinearLayout and has its tag cleared; a root of
     * another type would throw ClassCastException.
     */
    private ActivityAddPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (StkLinearLayout) bindings[4]
                , (StkRecycleView) bindings[3]
                , (TextView) bindings[6]
                , (StkTextView) bindings[7]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initialiser has already set every bit of mDirtyFlags; this call narrows it to
        // 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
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
