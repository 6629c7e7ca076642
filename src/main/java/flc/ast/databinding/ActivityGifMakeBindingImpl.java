/*
 * Binds the GIF-making layout without variables. mapBindings builds an eleven-element array from a
 * root expected to be a StkNestedScrollView, using the static table to place ten view ids, and the
 * private constructor casts those slots into the parent's fields. A dirty flag guarded by this
 * object's lock is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.TextStickerView;

import gohe.hema.spbjq.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityGifMakeBindingImpl extends ActivityGifMakeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 10 in layout order, from the back button through the video and
        // sticker views, the playback controls, the text input and colour list, to cancel and
        // confirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGifMakeBack, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.txtStickerView, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.etTextContent, 7);
        sViewsWithIds.put(R.id.rvColorList, 8);
        sViewsWithIds.put(R.id.tvGifMakeCancel, 9);
        sViewsWithIds.put(R.id.tvGifMakeConfirm, 10);
    }

    public ActivityGifMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root and must be a StkNestedScrollView for the tag-clearing cast. The other
     * casts follow the parent's alphabetical parameter order, so etTextContent from slot 7 comes
     * first.
     */
    private ActivityGifMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEditText) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (StkRecycleView) bindings[8]
                , (SeekBar) bindings[5]
                , (TextView) bindings[6]
                , (StkTextView) bindings[9]
                , (StkTextView) bindings[10]
                , (TextStickerView) bindings[3]
                , (VideoView) bindings[2]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // The initialiser left every bit of mDirtyFlags set; this call narrows it to 1 and
        // requests the first rebind.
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
                // Any non-zero value counts as pending, so both the initial all-bits value and 1
                // return true.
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
        // No fields are observed, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else happens here, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
