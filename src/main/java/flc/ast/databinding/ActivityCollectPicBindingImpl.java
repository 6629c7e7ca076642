/*
 * Binds the picture-collection layout without variables. mapBindings fills a four-element array
 * from the root using the id table, and the private constructor passes slots 1 to 3 to the parent
 * in order. A single dirty flag under this object's lock records whether a rebind is pending.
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
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCollectPicBindingImpl extends ActivityCollectPicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three ids take slots 1 to 3; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCollectPicBack, 1);
        sViewsWithIds.put(R.id.rvPictureList, 2);
        sViewsWithIds.put(R.id.tvPictureNoData, 3);
    }

    public ActivityCollectPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Here the slot order matches the parent's parameter order, so the casts read 1, 2, 3. A root
     * that is not a StkLinearLayout fails with ClassCastException at the tag-clearing step.
     */
    private ActivityCollectPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (StkRecycleView) bindings[2]
                , (TextView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any non-zero value means bindings are pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, as there is nothing to bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
