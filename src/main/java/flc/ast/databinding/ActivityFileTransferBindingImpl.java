/*
 * Binds the file-transfer layout without variables. The static table places fourteen view ids in a
 * fifteen-element array filled by mapBindings, and the private constructor casts the slots into
 * the parent's fields. The only state is a dirty flag guarded by this object's lock: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The fourteen ids take slots 1 to 14 in layout order: the back button and two text views,
        // then a row, text and icon for each of picture, video and audio, then the event and frame
        // containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFileTransferBack, 1);
        sViewsWithIds.put(R.id.tvFileTransferTitle, 2);
        sViewsWithIds.put(R.id.tvTransfer, 3);
        sViewsWithIds.put(R.id.llPicture, 4);
        sViewsWithIds.put(R.id.tvPicture, 5);
        sViewsWithIds.put(R.id.ivPicture, 6);
        sViewsWithIds.put(R.id.llVideo, 7);
        sViewsWithIds.put(R.id.tvVideo, 8);
        sViewsWithIds.put(R.id.ivVideo, 9);
        sViewsWithIds.put(R.id.llAudio, 10);
        sViewsWithIds.put(R.id.tvAudio, 11);
        sViewsWithIds.put(R.id.ivAudio, 12);
        sViewsWithIds.put(R.id.event1Container, 13);
        sViewsWithIds.put(R.id.flContainer, 14);
    }

    public ActivityFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * The arguments run in alphabetical order of view name, so the casts jump between slots. For
     * example, ivAudio in slot 12 is passed third, after event1Container from slot 13 and
     * flContainer from slot 14.
     */
    private ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (StkLinearLayout) bindings[10]
                , (StkLinearLayout) bindings[4]
                , (StkLinearLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag so that the first rebind request comes from a fully built binding.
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
        // Returns true for any id even though the layout has no variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag only; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
