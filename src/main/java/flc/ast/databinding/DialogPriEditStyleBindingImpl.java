/*
 * Binds the edit dialog's layout to nine views: a RoundImageView and eight text views. The static
 * table numbers the ids 1 to 9, mapBindings fills a 10-slot array from the RelativeLayout root,
 * and the constructor passes the cast views to the parent. Since nothing is data-bound, the dirty
 * flag only records a pending rebind between invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.RoundImageView;

public class DialogPriEditStyleBindingImpl extends DialogPriEditStyleBinding {

    /**
     * R.id.ivVideoImg takes slot 1 and R.id.tvDelete slot 9, with the others numbered in the order
     * listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoImg, 1);
        sViewsWithIds.put(R.id.tvVideoName, 2);
        sViewsWithIds.put(R.id.tvVideoSize, 3);
        sViewsWithIds.put(R.id.tvVideoDuration, 4);
        sViewsWithIds.put(R.id.tvRename, 5);
        sViewsWithIds.put(R.id.tvShare, 6);
        sViewsWithIds.put(R.id.tvFolder, 7);
        sViewsWithIds.put(R.id.tvInfo, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
    }

    public DialogPriEditStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * The image in bindings[1] goes first. The text views then follow the parent's order, starting
     * with bindings[9] (delete) and ending with bindings[3] (size). A cast fails if a layout
     * view's type changes.
     */
    private DialogPriEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the root to this binding, then invalidateAll sets the flag to 0x1 and schedules a
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit inside the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flag.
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
     * Any id is reported as set, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Only the flag is cleared, since no view is bound to data.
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
     * The all-ones start is replaced by 0x1 during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
