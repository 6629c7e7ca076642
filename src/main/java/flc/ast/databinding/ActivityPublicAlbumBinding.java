/*
 * Holds final references to the public-album screen's views, each assigned once by the
 * constructor. ActivityPublicAlbumBindingImpl supplies them from its mapBindings slots. Callers
 * read these public non-null fields directly after inflation. The base ViewDataBinding receives
 * the binding component, the root view and the local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPublicAlbumBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivPublicAlbumBack;

  @NonNull
  public final ImageView ivPublicAlbumEdit;

  @NonNull
  public final StkLinearLayout llPublicEdit;

  @NonNull
  public final StkRecycleView rvPublicAlbumList;

  @NonNull
  public final TextView tvPublicAlbumAllSel;

  @NonNull
  public final TextView tvPublicAlbumDelete;

  /**
   * An ImageView, not a text view, so callers must use image calls on it.
   */
  @NonNull
  public final ImageView tvPublicAlbumNoData;

  @NonNull
  public final TextView tvPublicAlbumPrivacy;

  /**
   * ActivityPublicAlbumBindingImpl passes its cast slots in exactly this parameter order.
   * Reordering parameters here without matching that call puts views in the wrong fields, or fails
   * a cast.
   */
  public ActivityPublicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivPublicAlbumBack, ImageView ivPublicAlbumEdit,
      TextView ivPublicAlbumTitle, StkLinearLayout llPublicEdit,
      StkRecycleView rvPublicAlbumList, TextView tvPublicAlbumAllSel,
      TextView tvPublicAlbumDelete, ImageView tvPublicAlbumNoData, TextView tvPublicAlbumPrivacy) {
    // _localFieldCount sizes the base class's observable tracking; 0 is passed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPublicAlbumBack = ivPublicAlbumBack;
    this.ivPublicAlbumEdit = ivPublicAlbumEdit;
    this.llPublicEdit = llPublicEdit;
    this.rvPublicAlbumList = rvPublicAlbumList;
    this.tvPublicAlbumAllSel = tvPublicAlbumAllSel;
    this.tvPublicAlbumDelete = tvPublicAlbumDelete;
    this.tvPublicAlbumNoData = tvPublicAlbumNoData;
    this.tvPublicAlbumPrivacy = tvPublicAlbumPrivacy;
  }
}
