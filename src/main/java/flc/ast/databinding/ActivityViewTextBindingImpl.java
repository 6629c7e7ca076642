/*
 * Builds the binding for one inflated layout. The public constructor has
 * ViewDataBinding.mapBindings fill a 13-slot array, with the root in slot 0 and each id from
 * sViewsWithIds at its listed slot, and the private constructor casts those slots into the
 * base-class fields. With no variables and no observed fields, the dirty flag only records that a
 * rebind was requested, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for activity_view_text; with no variables, executeBindings only clears the flags.
 */
public class ActivityViewTextBindingImpl extends ActivityViewTextBinding {

    /**
     * Gives each layout id its slot in the bindings array. For example, R.id.tv_save maps to slot
     * 8, which the private constructor casts to TextView and passes as tvSave. Slot 0 stays free
     * for the root, so the ids use 1 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.ivConfirm, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.ivReturn, 4);
        sViewsWithIds.put(R.id.ivTextAdd, 5);
        sViewsWithIds.put(R.id.rvColor, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_total, 11);
        sViewsWithIds.put(R.id.videoView, 12);
    }

    public ActivityViewTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root plus twelve mapped ids. A view that mapBindings cannot
        // find leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (StkRecycleView) bindings[6]
            , (SeekBar) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (VideoView) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before this call, and setRootTag then stores this binding
        // on the root so the view can later be traced back to it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned; this
        // call replaces that value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because it can be set from any thread while executeBindings
        // clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules a pass; executeBindings later resets the flag.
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
     * Only bit 0x1 is ever set after construction, and any non-zero value makes hasPendingBindings
     * report true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
