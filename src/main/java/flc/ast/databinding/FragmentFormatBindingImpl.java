/*
 * Binds the format screen layout to its parent's fields. Eleven child ids fill slots 1 to 11
 * around the root FrameLayout in slot 0. The constructor casts every slot into the parent
 * constructor, covering two event containers, five image views and four relative layouts. It then
 * tags the root and calls invalidateAll, so the binding starts with one dirty bit and a queued
 * rebind. With no variables, executeBindings only clears that bit, and hasPendingBindings reports
 * false afterwards.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

public class FragmentFormatBindingImpl extends FragmentFormatBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow put order: event1Container is 1 and ivUploadVideo is 2. The four relative
        // layouts take 3, 5, 7 and 9, each with its paired image view right after, and
        // event5Container is 11.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivUploadVideo, 2);
        sViewsWithIds.put(R.id.rlGifMake, 3);
        sViewsWithIds.put(R.id.ivGifMake, 4);
        sViewsWithIds.put(R.id.rlVideoGif, 5);
        sViewsWithIds.put(R.id.ivVideoGif, 6);
        sViewsWithIds.put(R.id.rlFileTransfer, 7);
        sViewsWithIds.put(R.id.ivFileTransfer, 8);
        sViewsWithIds.put(R.id.rlFileReceive, 9);
        sViewsWithIds.put(R.id.ivFileReceive, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    public FragmentFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 (ivUploadVideo) is the sixth argument and lands in the parent's
        // ivUploadVideo field, while slot 11 is passed second as event5Container.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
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
