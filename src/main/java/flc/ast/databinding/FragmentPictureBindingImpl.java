/*
 * Binds the picture screen layout to five typed fields. Five child ids take slots 1 to 5 and the
 * root FrameLayout takes slot 0. The constructor casts each slot into the parent's parameter
 * order, then clears the root's tag, records this binding on the root and calls invalidateAll.
 * Because the layout binds no data, hasPendingBindings is true only between invalidateAll and the
 * next executeBindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivLocalPictureImg takes slot 1 and rvAlbumList slot 5; each image and its count sit in
        // adjacent slots.
        sViewsWithIds.put(R.id.ivLocalPictureImg, 1);
        sViewsWithIds.put(R.id.tvLocalPictureNum, 2);
        sViewsWithIds.put(R.id.ivCollectPictureImg, 3);
        sViewsWithIds.put(R.id.tvCollectPictureNum, 4);
        sViewsWithIds.put(R.id.rvAlbumList, 5);
    }

    public FragmentPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the collect image, is passed before slot 1, the local image, followed by the
        // list in slot 5 and the counts from slots 4 and 2.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[3]
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
