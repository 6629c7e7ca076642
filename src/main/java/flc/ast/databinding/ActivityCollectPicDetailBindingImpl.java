/*
 * Binds a picture-detail layout without variables. The static table places eight view ids in a
 * nine-element array built by mapBindings, and the private constructor casts the slots into the
 * parent's fields. The only state is a dirty flag under this object's lock, set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityCollectPicDetailBindingImpl extends ActivityCollectPicDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The eight ids occupy slots 1 to 8 in layout order, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCollectPicDetailBack, 1);
        sViewsWithIds.put(R.id.ivPicDetailInfo, 2);
        sViewsWithIds.put(R.id.ivPicDetailImg, 3);
        sViewsWithIds.put(R.id.ivPicDetailCollect, 4);
        sViewsWithIds.put(R.id.tvPicDetailCollect, 5);
        sViewsWithIds.put(R.id.tvPicDetailShare, 6);
        sViewsWithIds.put(R.id.tvPicDetailPrivacy, 7);
        sViewsWithIds.put(R.id.tvPicDetailDelete, 8);
    }

    public ActivityCollectPicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * The casts follow the parent constructor's parameter order, not the slot order, so they read
     * slots 1, 4, 3, 2, 5, 8, 7, 6. For example, ivPicDetailInfo sits in slot 2 but is the fourth
     * view argument.
     */
    private ActivityCollectPicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so every field and the root tag exist before a rebind is requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change leads to a rebind.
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
