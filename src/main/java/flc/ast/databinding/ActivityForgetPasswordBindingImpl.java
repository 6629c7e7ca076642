/*
 * Binds the forgot-password screen's layout: it maps views into a 10-slot array with sViewsWithIds
 * and passes them, cast to their types, to ActivityForgetPasswordBinding. The root in slot 0 is a
 * StkLinearLayout, while the view with id container, in slot 4, is a StkRelativeLayout. With no
 * variables or observed fields, the dirty flag only records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids, numbered 1 to 9 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three EditTexts are passed as slots 8, 6 and 7, which matches the superclass
        // parameter order, not slot order. Slot 8 is etForgetPasswordAgain, 6 is
        // etForgetPasswordAnswer and 7 is etForgetPasswordText, so reordering these arguments
        // would assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root once its layout tag has been cleared on the line above.
        setRootTag(root);
        // Makes a rebind pending as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit set. requestRebind then queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so this always declines a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Built once at class load; slots 1 to 9 follow the order of the puts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivForgetPasswordBack, 1);
        sViewsWithIds.put(R.id.tvForgetPasswordTitle, 2);
        sViewsWithIds.put(R.id.tvForgetPasswordSubTitle, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tvForgetPasswordProblem, 5);
        sViewsWithIds.put(R.id.etForgetPasswordAnswer, 6);
        sViewsWithIds.put(R.id.etForgetPasswordText, 7);
        sViewsWithIds.put(R.id.etForgetPasswordAgain, 8);
        sViewsWithIds.put(R.id.tvForgetPasswordTrue, 9);
    }
}
