/*
 * Keeps fourteen final view references for choosing files to send, all set once by the
 * constructor. Audio, picture and video each have an ImageView, an StkLinearLayout and a TextView.
 * Screen code reads these, along with the back button, the title, the send text and the two
 * containers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * View references for choosing files to send: three tabs over one container and the send button.
 */
public abstract class ActivityFileTransferBinding extends ViewDataBinding {

    /**
     * container is an StkEvent1Container and flContainer a FrameLayout, so their types keep the
     * two apart at a call.
     */
    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * The per-kind views are grouped by view type rather than by kind. The ImageViews come first,
     * then the StkLinearLayouts, then the TextViews, each in audio, picture, video order.
     */
    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final StkLinearLayout llAudio;

    @NonNull
    public final StkLinearLayout llPicture;

    @NonNull
    public final StkLinearLayout llVideo;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvFileTransferTitle;

    @NonNull
    public final TextView tvPicture;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final TextView tvVideo;

    /**
     * Five TextViews are passed in a row, tvAudio through tvVideo, and three ImageViews and three
     * StkLinearLayouts also sit side by side. Any swap inside such a run compiles, so callers must
     * keep this exact order.
     */
    public ActivityFileTransferBinding(Object obj, View view, int i, StkEvent1Container container, FrameLayout flContainer, ImageView ivAudio, ImageView ivBack, ImageView ivPicture, ImageView ivVideo, StkLinearLayout llAudio, StkLinearLayout llPicture, StkLinearLayout llVideo, TextView tvAudio, TextView tvFileTransferTitle, TextView tvPicture, TextView tvTransfer, TextView tvVideo) {
        super(obj, view, i);
        this.container = container;
        this.flContainer = flContainer;
        this.ivAudio = ivAudio;
        this.ivBack = ivBack;
        this.ivPicture = ivPicture;
        this.ivVideo = ivVideo;
        this.llAudio = llAudio;
        this.llPicture = llPicture;
        this.llVideo = llVideo;
        this.tvAudio = tvAudio;
        this.tvFileTransferTitle = tvFileTransferTitle;
        this.tvPicture = tvPicture;
        this.tvTransfer = tvTransfer;
        this.tvVideo = tvVideo;
    }
}
