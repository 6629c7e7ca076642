/*
 * Keeps eight final view references for one picture's screen, set once by the constructor. Screen
 * code reads the back button, the picture, the collect icon, the title layout, and collect,
 * delete, privacy and share texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one picture and its actions.
 */
public abstract class ActivityPicDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPicDetail;

    @NonNull
    public final ImageView ivPicDetailCollect;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvPicDetailCollect;

    @NonNull
    public final TextView tvPicDetailDelete;

    @NonNull
    public final TextView tvPicDetailPrivacy;

    @NonNull
    public final TextView tvPicDetailShare;

    /**
     * Parameters bind by position: three ImageViews, a LinearLayout, then four TextViews. Swapping
     * ivBack, ivPicDetail or ivPicDetailCollect, or any two of the TextViews, still compiles but
     * mixes up their fields.
     */
    public ActivityPicDetailBinding(Object obj, View view, int i, ImageView ivBack, ImageView ivPicDetail, ImageView ivPicDetailCollect, LinearLayout llTitle, TextView tvPicDetailCollect, TextView tvPicDetailDelete, TextView tvPicDetailPrivacy, TextView tvPicDetailShare) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.ivPicDetail = ivPicDetail;
        this.ivPicDetailCollect = ivPicDetailCollect;
        this.llTitle = llTitle;
        this.tvPicDetailCollect = tvPicDetailCollect;
        this.tvPicDetailDelete = tvPicDetailDelete;
        this.tvPicDetailPrivacy = tvPicDetailPrivacy;
        this.tvPicDetailShare = tvPicDetailShare;
    }
}
