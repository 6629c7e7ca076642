/*
 * Keeps nine final view references for importing device videos, all set once by the constructor
 * from a subclass's arguments. Screen code reads them to show the list, the no-data and
 * no-permission texts, and the select-all, private and public import views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references for importing device videos into the albums.
 */
public abstract class ActivityAlbumImportBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout rootLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * Despite the iv prefix this field is a TextView, so it takes text rather than an image.
     */
    @NonNull
    public final TextView ivAlbumImportTitle;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final TextView tvAlbumImportAllSel;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvNoPermission;

    @NonNull
    public final TextView tvAlbumImportPrivacy;

    @NonNull
    public final TextView tvAlbumImportPublic;

    /**
     * Seven of the nine views are TextViews, passed in a row from ivAlbumImportTitle on except for
     * rvList. A swap among them compiles, so the order here must match the subclass call.
     */
    public ActivityAlbumImportBinding(Object obj, View view, int i, StkRelativeLayout rootLayout, ImageView ivBack, TextView ivAlbumImportTitle, StkRecycleView rvList, TextView tvAlbumImportAllSel, TextView tvNoData, TextView tvNoPermission, TextView tvAlbumImportPrivacy, TextView tvAlbumImportPublic) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivAlbumImportTitle = ivAlbumImportTitle;
        this.rvList = rvList;
        this.tvAlbumImportAllSel = tvAlbumImportAllSel;
        this.tvNoData = tvNoData;
        this.tvNoPermission = tvNoPermission;
        this.tvAlbumImportPrivacy = tvAlbumImportPrivacy;
        this.tvAlbumImportPublic = tvAlbumImportPublic;
    }
}
