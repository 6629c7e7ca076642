/*
 * Concrete binding for a selectable video row layout with no variables. Construction maps the root
 * and five child views into an array by id, passes them to the base constructor, tags the root and
 * marks the binding dirty. Rebinding only clears that mark.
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

public class ItemSelVideoBindingImpl extends ItemSelVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Here name, size and duration take slots 2, 3 and 4, an order that differs from the
        // ItemSelVideo1 table.
        sViewsWithIds.put(R.id.ivSelVideoItemImg, 1);
        sViewsWithIds.put(R.id.tvSelVideoItemName, 2);
        sViewsWithIds.put(R.id.tvSelVideoItemSize, 3);
        sViewsWithIds.put(R.id.tvSelVideoItemDuration, 4);
        sViewsWithIds.put(R.id.ivSelVideoItemEdit, 5);
    }
    public ItemSelVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 is the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSelVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table, duration sits at 4, name at 2 and size at 3. So the casts pass
        // bindings[4], [2] and [3] in the order the base constructor lists duration, name and
        // size.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variables need separate tracking.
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
        // Any id is accepted and nothing is stored.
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
            // There are no expressions, so executing the bindings just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
