/*
 * Holds typed references to the seven views of a single-picture screen: an image view for the
 * picture, a back button, an image view and a label named for collecting, and labels named for
 * delete, move and share. The generated subclass passes the views in, and the constructor stores
 * each one in a final field without configuring it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one private picture; each field is named after its view's id.
 */
public abstract class ActivityPriPicDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPriPicDetailCollect;

    @NonNull
    public final ImageView ivPriPicDetailImg;

    @NonNull
    public final TextView tvPriPicDetailCollect;

    @NonNull
    public final TextView tvPriPicDetailDelete;

    @NonNull
    public final TextView tvPriPicDetailMove;

    @NonNull
    public final TextView tvPriPicDetailShare;

    /**
     * The order must match the subclass's casts of slots 1 to 7. localFieldCount passes straight
     * through to the base class, and the subclass gives 0.
     */
    public ActivityPriPicDetailBinding(Object obj, View view, int localFieldCount, ImageView ivBack, ImageView ivPriPicDetailCollect, ImageView ivPriPicDetailImg, TextView tvPriPicDetailCollect, TextView tvPriPicDetailDelete, TextView tvPriPicDetailMove, TextView tvPriPicDetailShare) {
        super(obj, view, localFieldCount);
        this.ivBack = ivBack;
        this.ivPriPicDetailCollect = ivPriPicDetailCollect;
        this.ivPriPicDetailImg = ivPriPicDetailImg;
        this.tvPriPicDetailCollect = tvPriPicDetailCollect;
        this.tvPriPicDetailDelete = tvPriPicDetailDelete;
        this.tvPriPicDetailMove = tvPriPicDetailMove;
        this.tvPriPicDetailShare = tvPriPicDetailShare;
    }
}
