/*
 * Exposes the edit dialog's views as typed references. The static table gives eleven view ids the
 * slots 1 to 11. mapBindings then fills a 12-slot array from the inflated root, with slot 0
 * holding the root RelativeLayout. The private constructor casts each slot into the parent
 * constructor. No variables or observable fields are bound, so the dirty flags only record whether
 * a rebind is pending: invalidateAll raises them and executeBindings clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class DialogEditStyleBindingImpl extends DialogEditStyleBinding {

    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
     * example, R.id.ivVideoImg lands in bindings[1] and R.id.tvDelete in bindings[11].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoImg, 1);
        sViewsWithIds.put(R.id.tvVideoName, 2);
        sViewsWithIds.put(R.id.tvVideoSize, 3);
        sViewsWithIds.put(R.id.tvVideoDuration, 4);
        sViewsWithIds.put(R.id.ivVideoCollect, 5);
        sViewsWithIds.put(R.id.llEdit, 6);
        sViewsWithIds.put(R.id.tvRename, 7);
        sViewsWithIds.put(R.id.tvShare, 8);
        sViewsWithIds.put(R.id.tvFolder, 9);
        sViewsWithIds.put(R.id.tvInfo, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
    }

    public DialogEditStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the array length, meaning the root plus the eleven ids above. It must
        // exceed the highest slot in the table, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Casts follow the parent constructor's parameter order, not slot order, so bindings[5]
     * (ivVideoCollect) goes first as the ImageView. A view whose real type differs from its cast
     * throws ClassCastException here.
     */
    private DialogEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RoundImageView) bindings[1]
            , (StkLinearLayout) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Instance initializers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll then narrows it to 0x1 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single dirty bit under the lock, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until the next executeBindings clears the flags.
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
     * Accepts any variable id and stores nothing, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Only clears the pending flag; no view is written because nothing is bound.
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
     * The all-ones start is overwritten to 0x1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
