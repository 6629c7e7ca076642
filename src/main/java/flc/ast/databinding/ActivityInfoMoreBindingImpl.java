/*
 * Binds the info-more screen's layout: mapBindings fills 7 slots from sViewsWithIds, and the
 * private constructor casts each slot to its view type for ActivityInfoMoreBinding. There are no
 * variables or observed fields. invalidateAll marks a rebind pending, and executeBindings only
 * clears that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityInfoMoreBindingImpl extends ActivityInfoMoreBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ActivityInfoMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityInfoMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the view with id container, becomes rootLayout. Slot 5, refreshInfoMore, becomes
        // refreshLayout, and slot 6, rvInfoMoreList, becomes rvList.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root after the root's layout tag has been cleared.
        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always declines, so observed-field changes never schedule a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole rebind consists of this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Loaded once with the class; lltitle gets slot 1 and rvInfoMoreList gets slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lltitle, 1);
        sViewsWithIds.put(R.id.ivInfoMoreBack, 2);
        sViewsWithIds.put(R.id.tvInfoMoreTitle, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.refreshInfoMore, 5);
        sViewsWithIds.put(R.id.rvInfoMoreList, 6);
    }
}
