/*
 * Builds the video-selection binding from an inflated layout. mapBindings fills 8 slots according
 * to viewIdMap, the private constructor casts them into ActivitySelectVideoBinding's parameter
 * order, and invalidateAll marks a rebind as pending. executeBindings later only clears the dirty
 * flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding {

  /**
   * Ids use slots 1 to 7 and slot 0 is the root, hence the 8 passed to mapBindings.
   */
  @Nullable
  public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      viewIdMap.put(R.id.lltitle, 1);
      viewIdMap.put(R.id.ivSelectVideoBack, 2);
      viewIdMap.put(R.id.ivSelectVideoRight, 3);
      viewIdMap.put(R.id.container, 4);
      viewIdMap.put(R.id.rvSelectVideoList, 5);
      viewIdMap.put(R.id.tvSelectVideoNoData, 6);
      viewIdMap.put(R.id.tvSelectVideoNoPermission, 7);
  }

  public ActivitySelectVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  /**
   * lltitle at slot 1 is passed as the fourth argument, and ivSelectVideoBack at slot 2 as the
   * second. Each cast must match that view's type in the layout, or construction throws
   * ClassCastException.
   */
  private ActivitySelectVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.ImageView) bindings[3]
          , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
          , (stark.common.basic.view.container.StkRecycleView) bindings[5]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[7]
          );
      ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
      // The root's layout tag is cleared, then this binding is stored on the root.
      setRootTag(root);
      invalidateAll();
  }

  /**
   * Writes 0x1 over the all-ones initial flag under the lock, then schedules executeBindings.
   */
  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  /**
   * Nonzero flag means pending: true after construction and each invalidateAll, false after
   * executeBindings.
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
   * Keeps nothing and returns true for every variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  /**
   * No fields are observed, so no change is reported.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Clears the flag and nothing more, since no expressions are bound.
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
