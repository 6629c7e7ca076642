/*
 * Builds the binding for a layout with a LinearLayout root and thirteen identified views. The
 * static table assigns each id a slot, ViewDataBinding.mapBindings fills a fourteen-entry array
 * from the inflated tree, and the private constructor casts the slots into the parent's fields in
 * slot order. No variables are bound, so a single dirty-flag word tracks whether a rebind is
 * pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

/**
 * Binding for the GIF clip layout; with no variables, executeBindings only clears the flags.
 */
public class ActivityVideoHandleBindingImpl extends ActivityVideoHandleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots, not names, link ids to fields: slot 1 here becomes ivBack and slot 3 becomes
        // progressBar.
        sViewsWithIds.put(R.id.ivVideoHandleBack, 1);
        sViewsWithIds.put(R.id.ivPlay, 2);
        sViewsWithIds.put(R.id.sbProgress, 3);
        sViewsWithIds.put(R.id.trackView, 4);
        sViewsWithIds.put(R.id.tvPlayTime, 5);
        sViewsWithIds.put(R.id.tvTime1, 6);
        sViewsWithIds.put(R.id.tvTime2, 7);
        sViewsWithIds.put(R.id.tvTime3, 8);
        sViewsWithIds.put(R.id.tvVideoHandleConfirm, 9);
        sViewsWithIds.put(R.id.videoView, 10);
        sViewsWithIds.put(R.id.viewTime1, 11);
        sViewsWithIds.put(R.id.viewTime2, 12);
        sViewsWithIds.put(R.id.viewTime3, 13);
    }

    public ActivityVideoHandleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers the root at slot 0 plus slots 1 to 13; a view of another type at any id
        // makes its cast below throw ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityVideoHandleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (com.banshengyanyu.bottomtrackviewlib.BottomTrackContainer) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with 0x1 and
        // requesting a rebind.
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
            // Reads the flags under the lock taken by invalidateAll and executeBindings, so a
            // change made on another thread is seen.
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
        // The count passed up is 0, so there are no observed fields and no change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
