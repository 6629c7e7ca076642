/*
 * Binds the video sticker layout to typed view fields. A static table maps thirteen view ids to
 * slots in the array that ViewDataBinding.mapBindings fills, and the constructor casts those slots
 * to their widget types and passes them to ActivityVideoStickerBinding. Slot 0 holds the root
 * layout. The class holds no variables and watches no observable fields, so its binding state is
 * only a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoStickerBindingImpl extends ActivityVideoStickerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // R.id.sbVideoSticker is put at 11, and bindings[11] is cast to SeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lltitle, 1);
        sViewsWithIds.put(R.id.ivVideoStickerBack, 2);
        sViewsWithIds.put(R.id.ivVideoStickerSave, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.rlvideoview, 5);
        sViewsWithIds.put(R.id.videoviewSticker, 6);
        sViewsWithIds.put(R.id.ivStickerView, 7);
        sViewsWithIds.put(R.id.txtStickerView, 8);
        sViewsWithIds.put(R.id.llsb, 9);
        sViewsWithIds.put(R.id.ivVideoStickerPlay, 10);
        sViewsWithIds.put(R.id.sbVideoSticker, 11);
        sViewsWithIds.put(R.id.tvVideoStickerTime, 12);
        sViewsWithIds.put(R.id.rvVideoStickerList, 13);
    }

    public ActivityVideoStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0 for the root plus the thirteen mapped slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityVideoStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The cast arguments are positional and
        // follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[4]
            , (StickerView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (StkLinearLayout) bindings[9]
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[5]
            , (StkRecycleView) bindings[13]
            , (SeekBar) bindings[11]
            , (TextView) bindings[12]
            , (TextStickerView) bindings[8]
            , (VideoView) bindings[6]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then marks it dirty so
        // the first binding pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll; any
     * nonzero value counts as pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
