/*
 * Binds the album import screen's layout: views are located by id and handed, cast to their types,
 * to the ActivityAlbumImportBinding constructor. mapBindings fills 10 slots using sViewsWithIds,
 * with the root at slot 0 and the nine ids at slots 1 to 9. There are no variables or observed
 * fields. The dirty flag goes from 0x1 after invalidateAll to 0 after executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityAlbumImportBindingImpl extends ActivityAlbumImportBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ActivityAlbumImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityAlbumImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The container comes
        // from slot 3, then the back image from 1. The view with id ivAlbumImportTitle comes from
        // slot 2 and is cast to TextView.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view; the line above drops the root's layout tag.
        setRootTag(root);
        // Leaves a rebind pending from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit used here and then schedules the rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, since the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Slots 1 to 9 in order of the ids below; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumImportBack, 1);
        sViewsWithIds.put(R.id.ivAlbumImportTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvAlbumImportList, 4);
        sViewsWithIds.put(R.id.tvAlbumImportNoData, 5);
        sViewsWithIds.put(R.id.tvAlbumImportNoPermission, 6);
        sViewsWithIds.put(R.id.tvAlbumImportAllSel, 7);
        sViewsWithIds.put(R.id.tvAlbumImportPublic, 8);
        sViewsWithIds.put(R.id.tvAlbumImportPrivacy, 9);
    }
}
