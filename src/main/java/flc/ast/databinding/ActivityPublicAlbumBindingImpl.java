/*
 * Builds the public-album binding. mapBindings fills an 11-slot array from the layout using
 * viewIdMap, and the private constructor casts those slots into ActivityPublicAlbumBinding's
 * parameter order. Construction ends with invalidateAll, so a rebind is pending until
 * executeBindings resets the dirty flag. There are no variables or observed fields behind it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityPublicAlbumBindingImpl extends ActivityPublicAlbumBinding {

  /**
   * Ids use slots 1 to 10, and slot 0 holds the root, so 11 slots are requested.
   */
  @Nullable
  public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      viewIdMap.put(R.id.ivPublicAlbumBack, 1);
      viewIdMap.put(R.id.ivPublicAlbumTitle, 2);
      viewIdMap.put(R.id.ivPublicAlbumEdit, 3);
      viewIdMap.put(R.id.container, 4);
      viewIdMap.put(R.id.rvPublicAlbumList, 5);
      viewIdMap.put(R.id.tvPublicAlbumNoData, 6);
      viewIdMap.put(R.id.llPublicEdit, 7);
      viewIdMap.put(R.id.tvPublicAlbumAllSel, 8);
      viewIdMap.put(R.id.tvPublicAlbumDelete, 9);
      viewIdMap.put(R.id.tvPublicAlbumPrivacy, 10);
  }

  public ActivityPublicAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }
  /**
   * Slot order and argument order differ. container at slot 4 goes first, and llPublicEdit at slot
   * 7 is fifth. ivPublicAlbumTitle at slot 2 is passed fourth as a TextView. A changed view type
   * in the layout makes its cast throw.
   */
  private ActivityPublicAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
          , (stark.common.basic.view.container.StkRecycleView) bindings[5]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[9]
          , (android.widget.ImageView) bindings[6]
          , (android.widget.TextView) bindings[10]
          );
      ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
      // The root's layout tag is cleared, and then this binding is attached to the root view.
      setRootTag(root);
      invalidateAll();
  }

  /**
   * Sets the flag to 0x1 under the lock, replacing the all-ones start value, and requests a
   * rebind.
   */
  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  /**
   * True while the flag is nonzero, which holds from construction or invalidateAll until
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
   * Accepts any id and any value and stores neither, always returning true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  /**
   * Zero local fields are tracked, so this always returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Resets the flag to 0; nothing is written to the views.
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
