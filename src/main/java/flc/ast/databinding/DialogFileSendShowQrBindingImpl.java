/*
 * Binds the QR dialog's layout to the four view references of its parent. The static table gives
 * four ids the slots 1 to 4, mapBindings fills a 5-slot array from the root, and the constructor
 * hands the cast views to the parent. With no variables bound, only a pending-rebind flag is kept:
 * it is set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class DialogFileSendShowQrBindingImpl extends DialogFileSendShowQrBinding {

    /**
     * Maps view ids to array slots starting at 1, with R.id.iv_qr_code last at slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeviceName, 1);
        sViewsWithIds.put(R.id.tvFileSize, 2);
        sViewsWithIds.put(R.id.tvSpendTime, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
    }

    public DialogFileSendShowQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * bindings[4], the QR image, is passed first as qrCodeView. Slots 1 to 3 then become the
     * device name, file size and spend time views. The root at slot 0 must be a
     * StkNestedScrollView or the cast fails.
     */
    private DialogFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding. invalidateAll then replaces the all-ones initial flags
        // with 0x1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flags to zero.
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
     * Reports success for every id without storing anything, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Only clears the flag, because no view takes bound data.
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
     * Starts as all ones; the constructor's invalidateAll lowers it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
