/*
 * Builds the video-split binding. mapBindings fills 14 slots by viewIdMap, and the private
 * constructor casts them into ActivityVideoSplitBinding's order. The root is tagged and
 * invalidateAll marks a rebind pending, which executeBindings clears without touching any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gohe.hema.spbjq.R;

public class ActivityVideoSplitBindingImpl extends ActivityVideoSplitBinding {

  /**
   * Ids use slots 1 to 13 with slot 0 for the root, giving 14. The view with id videoviewSplit
   * lands in slot 6 and ends up in the videoViewSplit field.
   */
  @Nullable
  public static final  android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
      viewIdMap.put(R.id.lltitle, 1);
      viewIdMap.put(R.id.ivVideoSplitBack, 2);
      viewIdMap.put(R.id.ivVideoSplitSave, 3);
      viewIdMap.put(R.id.container, 4);
      viewIdMap.put(R.id.rlvideoview, 5);
      viewIdMap.put(R.id.videoviewSplit, 6);
      viewIdMap.put(R.id.llsb, 7);
      viewIdMap.put(R.id.ivVideoSplitPlay, 8);
      viewIdMap.put(R.id.sbVideoSplit, 9);
      viewIdMap.put(R.id.tvVideoSplitTime, 10);
      viewIdMap.put(R.id.ivVideoSplitImg1, 11);
      viewIdMap.put(R.id.ivVideoSplitExchange, 12);
      viewIdMap.put(R.id.ivVideoSplitImg2, 13);
  }

  public ActivityVideoSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }
  /**
   * Slot order and argument order differ. ivVideoSplitExchange at slot 12 is the third argument,
   * and ivVideoSplitImg1 and ivVideoSplitImg2 at slots 11 and 13 come next as RoundImageViews.
   * videoViewSplit at slot 6 is last. Each cast must match the layout's view type.
   */
  private ActivityVideoSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.ImageView) bindings[12]
          , (stark.common.basic.view.RoundImageView) bindings[11]
          , (stark.common.basic.view.RoundImageView) bindings[13]
          , (android.widget.ImageView) bindings[8]
          , (android.widget.ImageView) bindings[3]
          , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
          , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
          , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
          , (android.widget.SeekBar) bindings[9]
          , (android.widget.TextView) bindings[10]
          , (android.widget.VideoView) bindings[6]
          );
      ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
      // The root's layout tag is cleared before this binding is stored on the root view.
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
   * Reports pending while the flag is nonzero, from construction or invalidateAll until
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
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  /**
   * Nothing is observed, so no change is reported.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Only resets the flag to 0.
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
