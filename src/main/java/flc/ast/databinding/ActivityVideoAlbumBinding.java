/*
 * Holds references to add, back and delete ImageViews, a LinearLayout, a FrameLayout, a
 * StkRecycleView and a TextView, each assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for one video album.
 */
public abstract class ActivityVideoAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * This FrameLayout is a child view whose id is root. It is not the binding's own root, which
     * ActivityVideoAlbumBindingImpl finds in slot 0 as a LinearLayout, so getRoot() and this field
     * are different views.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final StkRecycleView rvVideo;

    @NonNull
    public final TextView tvAlbumName;

    public ActivityVideoAlbumBinding(Object obj, View view, int i, ImageView ivAdd, ImageView ivBack, ImageView ivDelete, LinearLayout llEmpty, FrameLayout root, StkRecycleView rvVideo, TextView tvAlbumName) {
        super(obj, view, i);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.llEmpty = llEmpty;
        this.root = root;
        this.rvVideo = rvVideo;
        this.tvAlbumName = tvAlbumName;
    }
}
