/*
 * Builds the private-album binding. The public constructor calls mapBindings with a 12-slot array
 * filled according to viewIdMap. The private constructor casts the slots and passes them to
 * ActivityPrivacyAlbumBinding in that class's parameter order. It then tags the root and calls
 * invalidateAll, so a rebind stays pending until executeBindings clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityPrivacyAlbumBindingImpl extends ActivityPrivacyAlbumBinding {

  /**
   * Ids take slots 1 to 11, and slot 0 is the root, which gives the 12 passed to mapBindings.
   */
  @Nullable
  public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      viewIdMap.put(R.id.ivPrivacyAlbumBack, 1);
      viewIdMap.put(R.id.ivPrivacyAlbumTitle, 2);
      viewIdMap.put(R.id.ivPrivacyAlbumEdit, 3);
      viewIdMap.put(R.id.container, 4);
      viewIdMap.put(R.id.rvPrivacyAlbumList, 5);
      viewIdMap.put(R.id.tvPrivacyAlbumNoData, 6);
      viewIdMap.put(R.id.tvPrivacyAlbumNoPermission, 7);
      viewIdMap.put(R.id.llPrivacyEdit, 8);
      viewIdMap.put(R.id.tvPrivacyAlbumAllSel, 9);
      viewIdMap.put(R.id.tvPrivacyAlbumDelete, 10);
      viewIdMap.put(R.id.tvPrivacyAlbumPublic, 11);
  }

  public ActivityPrivacyAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }
  /**
   * The superclass order differs from slot order. container is slot 4 but the first argument.
   * ivPrivacyAlbumTitle, at slot 2, is passed fourth as a TextView, and llPrivacyEdit, at slot 8,
   * fifth. A layout type change breaks the matching cast.
   */
  private ActivityPrivacyAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
          , (stark.common.basic.view.container.StkRecycleView) bindings[5]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[10]
          , (android.widget.ImageView) bindings[6]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[11]
          );
      ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
      // The root's layout tag is cleared, then this binding is recorded on the root so it can be
      // fetched from the view.
      setRootTag(root);
      invalidateAll();
  }

  /**
   * Overwrites the all-ones starting value with 0x1 under the lock, then schedules executeBindings
   * through requestRebind.
   */
  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  /**
   * Reports pending while the flag is nonzero: after construction and after each invalidateAll,
   * until executeBindings runs.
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
   * Returns true for every id without keeping the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  /**
   * With zero local fields registered, no change is ever reported.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Only clears the flag, since no view properties are bound.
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
