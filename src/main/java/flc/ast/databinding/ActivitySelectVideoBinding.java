/*
 * Holds final references to the video-selection screen's views: the container, two image buttons,
 * the list, and two text views for empty and permission states. Each is assigned once by the
 * constructor from the slots ActivitySelectVideoBindingImpl casts. Callers read the public fields
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivSelectVideoBack;

  @NonNull
  public final ImageView ivSelectVideoRight;

  @NonNull
  public final StkRecycleView rvSelectVideoList;

  @NonNull
  public final TextView tvSelectVideoNoData;

  @NonNull
  public final TextView tvSelectVideoNoPermission;

  /**
   * ActivitySelectVideoBindingImpl depends on this exact parameter order. lltitle sits fourth,
   * between the image views and the list, and any reordering must be mirrored there.
   */
  public ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivSelectVideoBack, ImageView ivSelectVideoRight,
      StkRelativeLayout lltitle, StkRecycleView rvSelectVideoList, TextView tvSelectVideoNoData,
      TextView tvSelectVideoNoPermission) {
    // The subclass passes 0 local fields, so the base class tracks no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelectVideoBack = ivSelectVideoBack;
    this.ivSelectVideoRight = ivSelectVideoRight;
    this.rvSelectVideoList = rvSelectVideoList;
    this.tvSelectVideoNoData = tvSelectVideoNoData;
    this.tvSelectVideoNoPermission = tvSelectVideoNoPermission;
  }
}
