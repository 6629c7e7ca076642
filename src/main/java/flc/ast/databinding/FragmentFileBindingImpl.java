/*
 * Binds the file screen layout to typed fields. Ten child ids are mapped to slots 1 to 10, with
 * the root FrameLayout in slot 0; they include an event container, two linear layouts with their
 * text and image views, two more image views and a frame layout. The constructor casts each slot
 * into the parent constructor, clears the root's tag, stores this binding on the root and flags a
 * rebind. With nothing bound to data, the flag methods only track a pending rebind.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.llPictureLibrary, 2);
        sViewsWithIds.put(R.id.tvPictureLibrary, 3);
        sViewsWithIds.put(R.id.ivPictureLibrary, 4);
        sViewsWithIds.put(R.id.llAudio, 5);
        sViewsWithIds.put(R.id.tvAudio, 6);
        sViewsWithIds.put(R.id.ivAudio, 7);
        sViewsWithIds.put(R.id.ivAddAlbum, 8);
        sViewsWithIds.put(R.id.ivPrivacyFile, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
    }

    public FragmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 1, then slot 10 (fl_container),
        // image views from slots 8, 7, 4 and 9, linear layouts from slots 5 and 2, and text views
        // from slots 6 and 3.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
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
