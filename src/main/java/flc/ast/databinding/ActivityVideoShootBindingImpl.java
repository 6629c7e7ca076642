/*
 * Builds the binding for a layout whose root is a FrameLayout. The static table gives nine ids
 * slots 1 to 9, ViewDataBinding.mapBindings fills a ten-entry array from the inflated tree, and
 * the private constructor casts the slots into the parent's fields. The binding has no variables,
 * so its one piece of state is the dirty-flag word.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import gohe.hema.spbjq.R;

/**
 * Binding for activity_video_shoot; with no variables, executeBindings only clears the flags.
 */
public class ActivityVideoShootBindingImpl extends ActivityVideoShootBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivShootChu, 3);
        sViewsWithIds.put(R.id.ivShootDelay, 4);
        sViewsWithIds.put(R.id.ivShootLight, 5);
        sViewsWithIds.put(R.id.ivShootStart, 6);
        sViewsWithIds.put(R.id.shootVideo, 7);
        sViewsWithIds.put(R.id.tvShootCountdown, 8);
        sViewsWithIds.put(R.id.tvShootTime, 9);
    }

    public ActivityVideoShootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityVideoShootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root is cast to FrameLayout before its layout tag is cleared, so a layout with
        // another root type fails there with ClassCastException; this binding is then stored on
        // the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so hasPendingBindings turns true; the lock keeps this write
                // from interleaving with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observed fields exist, since the count passed up is 0.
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
