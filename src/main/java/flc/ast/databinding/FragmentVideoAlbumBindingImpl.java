/*
 * Builds the album screen's binding by locating its five id-mapped views once and passing them to
 * the FragmentVideoAlbumBinding constructor. The constructor sets a dirty flag, hasPendingBindings
 * reports it, and executeBindings clears it; nothing else happens in the rebind cycle.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for fragment_video_album; with no variables, executeBindings only clears the flags.
 */
public class FragmentVideoAlbumBindingImpl extends FragmentVideoAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to the slot in the bindings array that the private constructor
        // reads. Slot 0 holds the root, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAlbumList, 1);
        sViewsWithIds.put(R.id.tvCollectVideoNum, 2);
        sViewsWithIds.put(R.id.ivCollectVideoImg, 3);
        sViewsWithIds.put(R.id.ivLocalVideoImg, 4);
        sViewsWithIds.put(R.id.tvLocalVideoNum, 5);
    }

    public FragmentVideoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 given to mapBindings is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * The slot order must match both the table above and the superclass constructor's parameter
     * order, or the casts would hand the wrong views to the fields.
     */
    private FragmentVideoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkRecycleView) bindings[1]
            , (TextView) bindings[2]
            , (RoundImageView) bindings[3]
            , (RoundImageView) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared.
        setRootTag(root);
        // Runs after the field initializers, so the flags end up at 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, since the layout has no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due, so this stays true from construction
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
