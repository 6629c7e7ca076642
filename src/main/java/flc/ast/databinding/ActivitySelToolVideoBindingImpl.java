/*
 * Connects the tool video picker layout to the view fields of ActivitySelToolVideoBinding and
 * keeps one dirty flag for rebinds. The public constructor has mapBindings fill a five-slot array
 * from the view tree, and the private constructor casts those slots into the superclass fields.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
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
 * Binding for the tool video picker layout; with no variables, executeBindings only clears the flags.
 */
public class ActivitySelToolVideoBindingImpl extends ActivitySelToolVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slot indexes in the bindings array; slot 0 holds the root, so the four ids
        // take slots 1 to 4 and the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelToolVideoBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvSelToolVideo, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    public ActivitySelToolVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Each cast must follow both the slot order and the superclass parameter order; if the layout
     * changes a view's type, building the binding throws ClassCastException here.
     */
    private ActivitySelToolVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
     * The field starts with every bit set, but the constructor's invalidateAll then leaves it at
     * 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
