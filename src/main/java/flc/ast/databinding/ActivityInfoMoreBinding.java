/*
 * Exposes the info-more screen's views as final fields: back button, root layout, refresh layout,
 * list and title text. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding and then stores the views. ActivityInfoMoreBindingImpl supplies those
 * views from its bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityInfoMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * ActivityInfoMoreBindingImpl passes views in this order by slot: root layout 4, back button 2,
   * title bar 1, refresh layout 5, list 6 and title text 3.
   */
  public ActivityInfoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout rootLayout, ImageView ivBack, StkRelativeLayout llTitle,
      SmartRefreshLayout refreshLayout, StkRecycleView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
