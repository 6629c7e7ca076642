/*
 * Builds the set-password binding. mapBindings fills 9 slots by viewIdMap, and the private
 * constructor casts them into ActivitySetPasswordBinding's order. The root is tagged and
 * invalidateAll leaves a rebind pending until executeBindings clears the dirty flag. The root view
 * is cast as a StkLinearLayout, so the layout's root must stay that type.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

  /**
   * Ids take slots 1 to 8, and slot 0 is the root, so 9 slots are requested.
   */
  @Nullable
  public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      viewIdMap.put(R.id.ivSetPasswordBack, 1);
      viewIdMap.put(R.id.container, 2);
      viewIdMap.put(R.id.etSetPasswordText, 3);
      viewIdMap.put(R.id.etSetPasswordAgain, 4);
      viewIdMap.put(R.id.tvSetPasswordProblem, 5);
      viewIdMap.put(R.id.ivSetPasswordSwitch, 6);
      viewIdMap.put(R.id.etSetPasswordAnswer, 7);
      viewIdMap.put(R.id.tvSetPasswordTrue, 8);
  }

  public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  /**
   * The arguments run in superclass order. etSetPasswordAgain at slot 4 comes second,
   * etSetPasswordAnswer at slot 7 third, and etSetPasswordText at slot 3 fourth. A mismatch
   * between cast and layout type throws ClassCastException.
   */
  private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
          , (android.widget.EditText) bindings[4]
          , (android.widget.EditText) bindings[7]
          , (android.widget.EditText) bindings[3]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[6]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[8]
          );
      ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
      // Clears the root's layout tag, then records this binding on the root.
      setRootTag(root);
      invalidateAll();
  }

  /**
   * Sets the flag to 0x1 under the lock, replacing the all-ones start, and requests a rebind.
   */
  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  /**
   * Pending while the flag is nonzero, which is until executeBindings runs after construction or
   * invalidateAll.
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
   * Stores no value and answers true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  /**
   * No observed fields exist, so this is always false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Only zeroes the flag; no view is updated.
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
