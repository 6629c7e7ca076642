/*
 * Holds eight view references for the collected-video sheet: one ImageView, one RoundImageView and
 * six TextViews. A concrete subclass finds the views and passes them to the constructor once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * View references for the action sheet of one collected video.
 */
public abstract class DialogCollectEditStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivVideoCollect;

    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final TextView tvFolder;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    /**
     * Arguments are stored by position into the same-named fields, so the subclass must keep this
     * order. This matters most among the six TextViews, where a swap still type-checks. The value
     * i is forwarded as the observable-field count.
     */
    public DialogCollectEditStyleBinding(Object obj, View view, int i, ImageView ivVideoCollect, RoundImageView ivImg, TextView tvFolder, TextView tvInfo, TextView tvShare, TextView tvDuration, TextView tvName, TextView tvSize) {
        super(obj, view, i);
        this.ivVideoCollect = ivVideoCollect;
        this.ivImg = ivImg;
        this.tvFolder = tvFolder;
        this.tvInfo = tvInfo;
        this.tvShare = tvShare;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
