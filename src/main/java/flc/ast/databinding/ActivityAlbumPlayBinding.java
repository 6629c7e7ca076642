/*
 * Exposes the album play screen's views to callers as final fields: a back button, the root
 * layout, a list and two message text views. The constructor passes the binding component, the
 * root view and the local field count to ViewDataBinding, then stores the views it receives.
 * ActivityAlbumPlayBindingImpl supplies those views from its bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAlbumPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRelativeLayout rootLayout;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoPermission;

  /**
   * ActivityAlbumPlayBindingImpl passes the views in this order by slot: root layout 3, back
   * button 1, title 2, list 4, no-data text 5 and no-permission text 6.
   */
  public ActivityAlbumPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout rootLayout, ImageView ivBack, TextView ivTitle, StkRecycleView rvList,
      TextView tvNoData, TextView tvNoPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvNoPermission = tvNoPermission;
  }
}
