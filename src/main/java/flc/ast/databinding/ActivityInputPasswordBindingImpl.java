/*
 * Wires the password-entry screen's views to typed fields. The public constructor has mapBindings
 * walk the inflated layout and place each view whose id is in viewIdMap into a 23-slot array at
 * the mapped index. The private constructor then casts those slots and passes them to
 * ActivityInputPasswordBinding. No values are bound, so the rest only tracks whether a rebind is
 * pending: invalidateAll sets the dirty flag, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityInputPasswordBindingImpl extends ActivityInputPasswordBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the layout root,
     * so the ids use slots 1 to 22, one below the 23 passed to mapBindings.
     */
    @Nullable
    public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.ivInputBack, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.llInputCircle, 3);
        viewIdMap.put(R.id.circle1, 4);
        viewIdMap.put(R.id.circle2, 5);
        viewIdMap.put(R.id.circle3, 6);
        viewIdMap.put(R.id.circle4, 7);
        viewIdMap.put(R.id.circle5, 8);
        viewIdMap.put(R.id.circle6, 9);
        viewIdMap.put(R.id.numberOne, 10);
        viewIdMap.put(R.id.numberTwo, 11);
        viewIdMap.put(R.id.numberThree, 12);
        viewIdMap.put(R.id.numberFour, 13);
        viewIdMap.put(R.id.numberFive, 14);
        viewIdMap.put(R.id.numberSix, 15);
        viewIdMap.put(R.id.numberSeven, 16);
        viewIdMap.put(R.id.numberEight, 17);
        viewIdMap.put(R.id.numberNine, 18);
        viewIdMap.put(R.id.tvInputDelete, 19);
        viewIdMap.put(R.id.numberZero, 20);
        viewIdMap.put(R.id.tvInputCancel, 21);
        viewIdMap.put(R.id.tvInputForget, 22);
    }

    public ActivityInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }
    /**
     * Casts follow the superclass's parameter order, not slot order. R.id.circle1 maps to 4, so
     * bindings[4] is the first TextView argument. After the three containers come bindings[17]
     * (numberEight), then 14, 13 and 18 before numberOne at 10. Changing a view's type in the
     * layout makes its cast throw ClassCastException, and a missing id leaves its slot null.
     */
    private ActivityInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, since it was only needed by mapBindings.
        // setRootTag then stores this binding on the root view.
        setRootTag(root);
        // Starts in the pending state, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Replaces the starting all-ones value 0xffffffffffffffff with the single bit 0x1 under this
     * object's lock, the same lock the other flag methods take. It then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending. It returns true from construction until the first
     * executeBindings, and again after each invalidateAll.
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
     * Stores nothing and returns true for any variableId and any value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass was given 0 local fields, so nothing is observed and no change is ever
     * reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; it only resets the flag to 0. hasPendingBindings then
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
