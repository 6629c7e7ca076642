/*
 * Holds references to nine views of one layout, a VideoView, two ImageViews, three SeekBars and
 * three TextViews, so screen code can reach them without lookups by id. Each field is final and
 * set once by the constructor, which a generated subclass calls after locating the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the video-to-GIF screen; each field is named after its view's id.
 */
public abstract class ActivityVideoGifBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivVideoGifBack;

    @NonNull
    public final SeekBar sbFrame;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final SeekBar sbSpeed;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvInterval;

    @NonNull
    public final TextView tvVideoGifConfirm;

    @NonNull
    public final VideoView videoView;

    /**
     * Hands the binding component, root and count of observable fields to ViewDataBinding before
     * storing the views in parameter order; the subclass in this package passes 0 for the count.
     */
    public ActivityVideoGifBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, ImageView ivVideoGifBack, SeekBar sbFrame, SeekBar sbProgress, SeekBar sbSpeed, TextView tvDuration, TextView tvInterval, TextView tvVideoGifConfirm, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivVideoGifBack = ivVideoGifBack;
        this.sbFrame = sbFrame;
        this.sbProgress = sbProgress;
        this.sbSpeed = sbSpeed;
        this.tvDuration = tvDuration;
        this.tvInterval = tvInterval;
        this.tvVideoGifConfirm = tvVideoGifConfirm;
        this.videoView = videoView;
    }
}
