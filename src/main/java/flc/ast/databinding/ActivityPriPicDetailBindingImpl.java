/*
 * Creates the picture screen's binding. A table maps seven view ids to slots, the data binding
 * library fills an eight-slot array from the inflated tree, and the constructor casts the slots
 * into the parent's fields. With no variables, mDirtyFlags is the only state: invalidateAll sets
 * it to 1 and the pass clears it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

/**
 * Binding for activity_pri_pic_detail; with no variables, executeBindings only clears the flags.
 */
public class ActivityPriPicDetailBindingImpl extends ActivityPriPicDetailBinding {

    /**
     * Slot 0 is the root. For example, R.id.ivPriPicDetailImg is slot 3 and is cast to ImageView
     * as the third view argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivPriPicDetailCollect, 2);
        sViewsWithIds.put(R.id.ivPriPicDetailImg, 3);
        sViewsWithIds.put(R.id.tvPriPicDetailCollect, 4);
        sViewsWithIds.put(R.id.tvPriPicDetailDelete, 5);
        sViewsWithIds.put(R.id.tvPriPicDetailMove, 6);
        sViewsWithIds.put(R.id.tvPriPicDetailShare, 7);
    }

    public ActivityPriPicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root and the seven ids; any id not found in the tree leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPriPicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Before this line the root must be a LinearLayout for its cast to succeed; the root's tag
        // is cleared and this binding is attached to it.
        setRootTag(root);
        // Runs after all fields are assigned, so the first pass sees a complete binding.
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
            // The flags stay nonzero from construction until executeBindings resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
