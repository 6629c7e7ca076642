/*
 * Keeps seven final view references for one picture album, set once by the constructor. Screen
 * code reads add, back and delete buttons, empty and title layouts, the picture list and the album
 * name text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for one picture album.
 */
public abstract class ActivityPicAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final StkRecycleView rvPic;

    @NonNull
    public final TextView tvAlbumName;

    /**
     * ivAdd, ivBack and ivDelete are all ImageViews, and llEmpty and llTitle both LinearLayouts. A
     * swap inside either group compiles and wires the wrong view, so callers must keep this order.
     */
    public ActivityPicAlbumBinding(Object obj, View view, int i, ImageView ivAdd, ImageView ivBack, ImageView ivDelete, LinearLayout llEmpty, LinearLayout llTitle, StkRecycleView rvPic, TextView tvAlbumName) {
        super(obj, view, i);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.llEmpty = llEmpty;
        this.llTitle = llTitle;
        this.rvPic = rvPic;
        this.tvAlbumName = tvAlbumName;
    }
}
