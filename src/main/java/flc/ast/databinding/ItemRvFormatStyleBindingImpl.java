/*
 * Builds a format row's binding by finding the name text and the inner layout by id and passing
 * them to ItemRvFormatStyleBinding in slot order. The constructor sets a dirty flag and requests a
 * rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

/**
 * Binding for a format option row; with no variables, executeBindings only clears the flags.
 */
public class ItemRvFormatStyleBindingImpl extends ItemRvFormatStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the FrameLayout root, so the name takes slot 1 and the inner layout slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFormatName, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
    }

    public ItemRvFormatStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array: the root plus two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The casts must keep the same order as the table and the superclass parameters.
     */
    private ItemRvFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Links the root to this binding once its layout tag is cleared.
        setRootTag(root);
        // Flags become 0x1 and a rebind is queued, which only clears them.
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
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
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
     * All bits set at first; the constructor lowers it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
