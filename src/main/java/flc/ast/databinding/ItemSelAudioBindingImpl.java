/*
 * Concrete binding for the selectable audio row layout, which declares no variables or
 * expressions. Construction maps the inflated tree into an array by id, casts each slot into the
 * base class fields, tags the root and marks the binding dirty. Later rebinds only clear that
 * mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

public class ItemSelAudioBindingImpl extends ItemSelAudioBinding {

    /**
     * Maps a layout id to an array slot. Slot 0 is left for the root, so the six child views take
     * slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelAudioItem, 1);
        sViewsWithIds.put(R.id.ivSelAudioItemImg, 2);
        sViewsWithIds.put(R.id.tvSelAudioItemName, 3);
        sViewsWithIds.put(R.id.tvSelAudioItemSize, 4);
        sViewsWithIds.put(R.id.tvSelAudioItemDuration, 5);
        sViewsWithIds.put(R.id.ivSelAudioItemEdit, 6);
    }
    public ItemSelAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemSelAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above. For example, the edit icon was put at 6 and the container
        // at 1, so bindings[6] and bindings[1] feed the first and third view parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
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
        // Accepts any variable id and stores nothing, as the layout declares none.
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
            // There are no expressions to evaluate, so binding only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
