/*
 * Binds the layout-choice dialog to its two option text views. The static table puts the list id
 * at slot 1 and the grid id at slot 2, mapBindings fills a 3-slot array from the RelativeLayout
 * root, and the constructor passes them in the parent's grid-then-list order. A single dirty bit
 * tracks pending rebinds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

public class DialogPriStyleChooseLayoutBindingImpl extends DialogPriStyleChooseLayoutBinding {

    /**
     * R.id.tvList maps to slot 1 and R.id.tvGrid to slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvList, 1);
        sViewsWithIds.put(R.id.tvGrid, 2);
    }

    public DialogPriStyleChooseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root and the two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * bindings[2] (grid) is passed first and bindings[1] (list) second, which is the reverse of
     * slot order.
     */
    private DialogPriStyleChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, then marks it dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Raises bit 0x1 under the lock, then requests executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the flags are cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Resets the flag, because there are no bound values to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at all ones and is set to 0x1 by the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
