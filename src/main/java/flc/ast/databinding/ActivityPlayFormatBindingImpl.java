/*
 * Creates the binding for this screen by mapping 22 view ids to array slots. The data binding
 * library collects the views into a 23-slot array, and the constructor casts each slot into the
 * parent's fields. The layout has no variables, so the only state is mDirtyFlags, written under
 * the object's lock. It is set to 1 when a pass is requested and reset to 0 when the pass runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

/**
 * Binding for activity_play_format; with no variables, executeBindings only clears the flags.
 */
public class ActivityPlayFormatBindingImpl extends ActivityPlayFormatBinding {

    /**
     * Slot numbers run from 1 to 22, with slot 0 kept for the root, and each must equal the index
     * cast in the private constructor; for example, R.id.tvFormatConfirm is slot 17, read as
     * bindings[17] and passed as a TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivPause, 2);
        sViewsWithIds.put(R.id.llFormatFbl, 3);
        sViewsWithIds.put(R.id.llFormatMl, 4);
        sViewsWithIds.put(R.id.llFormatRenameChange, 5);
        sViewsWithIds.put(R.id.llFormatChips, 6);
        sViewsWithIds.put(R.id.llFormatZl, 7);
        sViewsWithIds.put(R.id.sbFormat, 8);
        sViewsWithIds.put(R.id.tvFormatFbl, 9);
        sViewsWithIds.put(R.id.tvFormatName, 10);
        sViewsWithIds.put(R.id.ivFormatSetThreeGp, 11);
        sViewsWithIds.put(R.id.ivFormatSetAvi, 12);
        sViewsWithIds.put(R.id.ivFormatSetMkv, 13);
        sViewsWithIds.put(R.id.ivFormatSetMov, 14);
        sViewsWithIds.put(R.id.ivFormatSetMp4, 15);
        sViewsWithIds.put(R.id.tvFormatMl, 16);
        sViewsWithIds.put(R.id.tvFormatConfirm, 17);
        sViewsWithIds.put(R.id.tvFormatOld, 18);
        sViewsWithIds.put(R.id.tvFormatCurrent, 19);
        sViewsWithIds.put(R.id.tvFormatTotal, 20);
        sViewsWithIds.put(R.id.tvFormatZl, 21);
        sViewsWithIds.put(R.id.videoView, 22);
    }

    public ActivityPlayFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one past the highest slot; an id missing from the inflated tree leaves its slot
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ActivityPlayFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because the binding has no observable fields. If a view in the layout has
        // a different type, its cast throws here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (SeekBar) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (VideoView) bindings[22]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, this attaches the binding to the root view so the
        // binding can be retrieved from that view.
        setRootTag(root);
        // This is the last step, run once all fields are set. It replaces the all-ones initial
        // flags with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is touched.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until invalidateAll in the constructor lowers the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
