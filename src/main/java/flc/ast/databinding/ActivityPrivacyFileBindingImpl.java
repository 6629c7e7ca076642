/*
 * Creates the file screen's binding. Thirteen ids map to slots 1 to 13, the data binding library
 * collects the views into a 14-slot array, and the constructor casts them into the parent's
 * fields, including the StkRecycleView. The layout has no variables, so the binding work is
 * limited to mDirtyFlags, which is set to 1 when a pass is requested and cleared when it runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for activity_privacy_file; with no variables, executeBindings only clears the flags.
 */
public class ActivityPrivacyFileBindingImpl extends ActivityPrivacyFileBinding {

    /**
     * For example, R.id.rvList is slot 8, so bindings[8] is cast to StkRecycleView; slot 0 stays
     * reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivAudioSel, 2);
        sViewsWithIds.put(R.id.ivPictureSel, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.ivPlayImg, 5);
        sViewsWithIds.put(R.id.ivPrivacyFileBack, 6);
        sViewsWithIds.put(R.id.llPlay, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.tvAudio, 9);
        sViewsWithIds.put(R.id.tvNoData, 10);
        sViewsWithIds.put(R.id.tvPicture, 11);
        sViewsWithIds.put(R.id.tvPlayName, 12);
        sViewsWithIds.put(R.id.tvPlayTime, 13);
    }

    public ActivityPrivacyFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot plus one; an id that is absent from the tree leaves its slot
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityPrivacyFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view, in slot 1, is a FrameLayout, while the root in slot 0 is cast to
        // LinearLayout after this call; 0 observable fields are passed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the root's tag, then attaches this binding to the root view.
        setRootTag(root);
        // The flags are set to 1 and a pass requested only after every field is set.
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
            // A pass is pending from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so a field change never makes the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set; the constructor lowers the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
