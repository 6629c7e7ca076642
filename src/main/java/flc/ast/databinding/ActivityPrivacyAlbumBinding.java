/*
 * Holds final references to the private-album screen's views, each assigned once by the
 * constructor. ActivityPrivacyAlbumBindingImpl supplies them from its mapBindings slots. The
 * fields are public and marked non-null, so callers read them directly after inflation. The base
 * ViewDataBinding receives the binding component, the root view and the local field count.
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

public abstract class ActivityPrivacyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivPrivacyAlbumBack;

  @NonNull
  public final ImageView ivPrivacyAlbumEdit;

  @NonNull
  public final StkLinearLayout llPrivacyEdit;

  @NonNull
  public final StkRecycleView rvPrivacyAlbumList;

  @NonNull
  public final TextView tvPrivacyAlbumAllSel;

  @NonNull
  public final TextView tvPrivacyAlbumDelete;

  /**
   * Typed as an ImageView, so callers must treat it as an image view rather than a text view.
   */
  @NonNull
  public final ImageView tvPrivacyAlbumNoData;

  @NonNull
  public final TextView tvPrivacyAlbumPublic;

  /**
   * The parameter order is fixed, and ActivityPrivacyAlbumBindingImpl passes its cast slots in
   * exactly this order. Inserting or reordering a parameter shifts every later view into the wrong
   * field, or fails a cast.
   */
  public ActivityPrivacyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivPrivacyAlbumBack, ImageView ivPrivacyAlbumEdit,
      TextView ivPrivacyAlbumTitle, StkLinearLayout llPrivacyEdit,
      StkRecycleView rvPrivacyAlbumList, TextView tvPrivacyAlbumAllSel,
      TextView tvPrivacyAlbumDelete, ImageView tvPrivacyAlbumNoData,
      TextView tvPrivacyAlbumNoPermission, TextView tvPrivacyAlbumPublic) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPrivacyAlbumBack = ivPrivacyAlbumBack;
    this.ivPrivacyAlbumEdit = ivPrivacyAlbumEdit;
    this.llPrivacyEdit = llPrivacyEdit;
    this.rvPrivacyAlbumList = rvPrivacyAlbumList;
    this.tvPrivacyAlbumAllSel = tvPrivacyAlbumAllSel;
    this.tvPrivacyAlbumDelete = tvPrivacyAlbumDelete;
    this.tvPrivacyAlbumNoData = tvPrivacyAlbumNoData;
    this.tvPrivacyAlbumPublic = tvPrivacyAlbumPublic;
  }
}
