/*
 * Binds the scan layout without variables. mapBindings fills a four-element array from a root
 * expected to be a StkRelativeLayout, and the private constructor casts slots 3, 1 and 2 into the
 * parent's fields. A dirty flag under this object's lock is set by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityFileScanQrBindingImpl extends ActivityFileScanQrBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The preview and viewfinder come first in the layout and take slots 1 and 2; the back
        // button takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.viewfinderView, 2);
        sViewsWithIds.put(R.id.ivFileScanBack, 3);
    }

    public ActivityFileScanQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root and must be a StkRelativeLayout for the tag-clearing cast to succeed.
     */
    private ActivityFileScanQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.camera.view.PreviewView) bindings[1]
                , (com.king.zxing.ViewfinderView) bindings[2]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set here, so hasPendingBindings sees 1 until the next
            // executeBindings.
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
        // Clearing under the same lock that invalidateAll uses keeps the flag consistent across
        // threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
