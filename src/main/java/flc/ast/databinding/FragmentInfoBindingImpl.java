/*
 * Finds the info fragment's views in the inflated layout and hands them to FragmentInfoBinding.
 * Six ids are mapped to array slots 1 to 6, mapBindings fills an array of seven with the root in
 * slot 0, and the constructor casts each slot to its field's type. With no variables or observed
 * fields, binding state is only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Field names differ from the ids. ivNewMore is filled from slot 1, the slot
        // R.id.ivInfoNewMore maps to, and rvNewList from slot 3, the slot of R.id.rvInfoNewList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInfoNewMore, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvInfoNewList, 3);
        sViewsWithIds.put(R.id.ivInfoLikeMore, 4);
        sViewsWithIds.put(R.id.rvInfoLikeList, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (StkRelativeLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[3]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // The root, a StkNestedScrollView in slot 0, has its tag cleared just before this, and
        // setRootTag then registers the binding on it.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
