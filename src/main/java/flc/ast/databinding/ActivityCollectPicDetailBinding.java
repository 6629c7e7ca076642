/*
 * Keeps eight final view references for the collected-picture screen, set once by the constructor.
 * Screen code reads them: four ImageViews for back, collect, the picture and info, and four
 * TextViews for collect, delete, privacy and share.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one collected picture and its actions.
 */
public abstract class ActivityCollectPicDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPicDetailBack;

    @NonNull
    public final ImageView ivPicDetailCollect;

    @NonNull
    public final ImageView ivPicDetail;

    @NonNull
    public final ImageView ivPicDetailInfo;

    @NonNull
    public final TextView tvPicDetailCollect;

    @NonNull
    public final TextView tvPicDetailDelete;

    @NonNull
    public final TextView tvPicDetailPrivacy;

    @NonNull
    public final TextView tvPicDetailShare;

    /**
     * The views come as four ImageViews, then four TextViews. Within each group only this
     * parameter order tells the fields apart, because a swap of same-typed arguments still
     * compiles.
     */
    public ActivityCollectPicDetailBinding(Object obj, View view, int i, ImageView ivPicDetailBack, ImageView ivPicDetailCollect, ImageView ivPicDetail, ImageView ivPicDetailInfo, TextView tvPicDetailCollect, TextView tvPicDetailDelete, TextView tvPicDetailPrivacy, TextView tvPicDetailShare) {
        super(obj, view, i);
        this.ivPicDetailBack = ivPicDetailBack;
        this.ivPicDetailCollect = ivPicDetailCollect;
        this.ivPicDetail = ivPicDetail;
        this.ivPicDetailInfo = ivPicDetailInfo;
        this.tvPicDetailCollect = tvPicDetailCollect;
        this.tvPicDetailDelete = tvPicDetailDelete;
        this.tvPicDetailPrivacy = tvPicDetailPrivacy;
        this.tvPicDetailShare = tvPicDetailShare;
    }
}
