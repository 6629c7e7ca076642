/*
 * Binds the progress dialog's layout to a title TextView and a SeekBar. The static table numbers
 * them 1 and 2, mapBindings fills a 3-slot array from the RelativeLayout root, and the constructor
 * passes them to the parent in seek-bar-first order. The only state is the pending-rebind flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gohe.hema.spbjq.R;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding {

    /**
     * R.id.tvTitle takes slot 1 and R.id.sbProgress slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.sbProgress, 2);
    }

    public DialogProgressStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the title and the seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * bindings[2] is cast to SeekBar and passed first, then bindings[1] as the title TextView.
     */
    private DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SeekBar) bindings[2]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties the root to this binding, then flags the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings runs.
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
     * Every id counts as set, with no value stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Clears the flag only; no view is updated.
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
     * Holds all ones until invalidateAll in the constructor sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
