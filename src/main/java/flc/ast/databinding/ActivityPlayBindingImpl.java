/*
 * Builds the playback screen's binding from an inflated layout. A static table maps each view id
 * to a slot, the data binding library fills an array from the view tree, and the constructor casts
 * each slot into the parent's typed fields. The layout declares no variables or observables, so
 * the dirty-flag logic only records that one pass is pending and clears the flag when that pass
 * runs. Construction ends by marking the binding dirty and requesting a rebind, so the first
 * executeBindings follows.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gohe.hema.spbjq.R;

/**
 * Binding for activity_play; with no variables, executeBindings only clears the flags.
 */
public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    /**
     * mapBindings reads this id-to-slot table. Slot 0 is kept for the root, so ids start at 1, and
     * each slot number must match the cast index in the private constructor; for example,
     * R.id.videoView maps to 29 and bindings[29] is cast to VideoView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayBack, 1);
        sViewsWithIds.put(R.id.ivPlayInfo, 2);
        sViewsWithIds.put(R.id.ivPlayLast, 3);
        sViewsWithIds.put(R.id.ivPlayList, 4);
        sViewsWithIds.put(R.id.ivPlayLock, 5);
        sViewsWithIds.put(R.id.ivPlayMore, 6);
        sViewsWithIds.put(R.id.ivPlayNext, 7);
        sViewsWithIds.put(R.id.ivPlayShare, 8);
        sViewsWithIds.put(R.id.ivPlayStart, 9);
        sViewsWithIds.put(R.id.llPlayBottom, 10);
        sViewsWithIds.put(R.id.rlPlayInfo, 11);
        sViewsWithIds.put(R.id.rlPlayList, 12);
        sViewsWithIds.put(R.id.rlPlayMore, 13);
        sViewsWithIds.put(R.id.rlPlayTop, 14);
        sViewsWithIds.put(R.id.rvPlayList, 15);
        sViewsWithIds.put(R.id.sbPlay, 16);
        sViewsWithIds.put(R.id.tvInfoCreateTime, 17);
        sViewsWithIds.put(R.id.tvInfoDuration, 18);
        sViewsWithIds.put(R.id.tvInfoFileName, 19);
        sViewsWithIds.put(R.id.tvInfoFormat, 20);
        sViewsWithIds.put(R.id.tvInfoLocation, 21);
        sViewsWithIds.put(R.id.tvPlayClear, 22);
        sViewsWithIds.put(R.id.tvPlayCurrent, 23);
        sViewsWithIds.put(R.id.tvPlayName, 24);
        sViewsWithIds.put(R.id.tvPlayOverall, 25);
        sViewsWithIds.put(R.id.tvPlaySpeed, 26);
        sViewsWithIds.put(R.id.tvResolution, 27);
        sViewsWithIds.put(R.id.tvSize, 28);
        sViewsWithIds.put(R.id.videoView, 29);
    }

    public ActivityPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 30 slots, one more than the highest
        // slot, 29. Any id not found in the tree leaves its slot null, and that null then ends up
        // in a @NonNull field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding tracks 0 observable fields. Each cast must agree with the view's real type
        // in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (SeekBar) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (VideoView) bindings[29]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first; setRootTag then attaches this binding to the root view
        // so the binding can later be looked up from that view.
        setRootTag(root);
        // This call comes last so that every field is assigned before the first rebind is
        // requested. It also replaces the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under this lock, matching the read in hasPendingBindings and the
        // reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call runs outside the lock; the base class schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. After construction the value is 1 until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because the layout has no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding clean; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set; this initializer runs after the base constructor returns, and
     * the constructor's invalidateAll then sets the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
