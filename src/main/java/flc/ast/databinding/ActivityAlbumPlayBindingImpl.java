/*
 * Binds the album play screen's layout: it fills 7 slots through mapBindings and sViewsWithIds and
 * passes the typed views up to ActivityAlbumPlayBinding. There are no variables or observed
 * fields. invalidateAll sets the dirty flag to 0x1 and schedules a rebind, and executeBindings
 * only sets the flag back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityAlbumPlayBindingImpl extends ActivityAlbumPlayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ActivityAlbumPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 for the root and slots 1 to 6 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAlbumPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the view with id container, becomes rootLayout. Slot 1 becomes ivBack, and slot
        // 4, rvAlbumPlayList, becomes rvList.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root after its layout tag has been cleared.
        setRootTag(root);
        // Called last, once every view field is set, so the pending rebind finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending. Only 0x1 is ever written here besides 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag reset is the only work done, since there are no expressions to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Filled once at class load; the ids take slots 1 to 6 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumPlayBack, 1);
        sViewsWithIds.put(R.id.ivAlbumPlayTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvAlbumPlayList, 4);
        sViewsWithIds.put(R.id.tvAlbumPlayNoData, 5);
        sViewsWithIds.put(R.id.tvAlbumPlayNoPermission, 6);
    }
}
