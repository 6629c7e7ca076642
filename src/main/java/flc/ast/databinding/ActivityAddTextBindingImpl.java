/*
 * Binds the add-text screen's layout: it finds the views by id and passes them to the
 * ActivityAddTextBinding constructor, with no variables or observed fields. The public constructor
 * calls mapBindings with sViewsWithIds to fill a 17-slot array, and the private constructor casts
 * each slot to its view type. It then tags the root and marks the binding dirty. The dirty flag
 * records only whether executeBindings has run since the last invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityAddTextBindingImpl extends ActivityAddTextBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * sixteen ids use slots 1 to 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ActivityAddTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0 plus the 16 ids in sViewsWithIds. mapBindings walks
        // the root's view tree and stores each view it finds at the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityAddTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields. Each argument is a slot picked by the id
        // mapping: bindings[4] is the view with id container, and bindings[16] is the list
        // rvAddTextColorList.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.valtaza.imgedit.view.StickerView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[13]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[16]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.valtaza.imgedit.view.TextStickerView) bindings[8]
            , (android.widget.VideoView) bindings[6]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later. The
        // line above clears the tag that the root carried in the layout.
        setRootTag(root);
        // Makes the first executeBindings pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and bit 0x1 is the only bit this
                // class sets. requestRebind schedules executeBindings instead of running it at
                // once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag. The read uses the
            // same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Runs once when the class loads, so the map is complete before any constructor passes it
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lltitle, 1);
        sViewsWithIds.put(R.id.ivAddTextBack, 2);
        sViewsWithIds.put(R.id.ivAddTextSave, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.rlvideoview, 5);
        sViewsWithIds.put(R.id.videoviewText, 6);
        sViewsWithIds.put(R.id.ivStickerView, 7);
        sViewsWithIds.put(R.id.txtStickerView, 8);
        sViewsWithIds.put(R.id.llsb, 9);
        sViewsWithIds.put(R.id.ivAddTextPlay, 10);
        sViewsWithIds.put(R.id.sbVideoText, 11);
        sViewsWithIds.put(R.id.tvAddTextTime, 12);
        sViewsWithIds.put(R.id.llet, 13);
        sViewsWithIds.put(R.id.etAddTextContext, 14);
        sViewsWithIds.put(R.id.ivAddTextRight, 15);
        sViewsWithIds.put(R.id.rvAddTextColorList, 16);
    }
}
