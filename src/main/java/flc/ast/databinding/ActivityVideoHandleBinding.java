/*
 * Holds references to thirteen views of one layout: a VideoView, a SeekBar, a
 * BottomTrackContainer, two ImageViews, five TextViews and three plain Views. Each field is final
 * and set once by the constructor, which a generated subclass calls with the views it found in the
 * inflated tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackContainer;

/**
 * View references for the screen that cuts the clip for a GIF.
 */
public abstract class ActivityVideoHandleBinding extends ViewDataBinding {

    /**
     * Filled from the view whose layout id is ivVideoHandleBack.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Filled from the view whose layout id is sbProgress.
     */
    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final BottomTrackContainer trackView;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvVideoHandleConfirm;

    @NonNull
    public final VideoView videoView;

    /**
     * Typed as plain View, so only View methods are reachable here without a cast.
     */
    @NonNull
    public final View viewTime1;

    @NonNull
    public final View viewTime2;

    @NonNull
    public final View viewTime3;

    /**
     * Passes the component, root and observable-field count to ViewDataBinding first, then stores
     * the views in parameter order.
     */
    public ActivityVideoHandleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivPlay, SeekBar progressBar, BottomTrackContainer trackView, TextView tvPlayTime, TextView tvTime1, TextView tvTime2, TextView tvTime3, TextView tvVideoHandleConfirm, VideoView videoView, View viewTime1, View viewTime2, View viewTime3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.progressBar = progressBar;
        this.trackView = trackView;
        this.tvPlayTime = tvPlayTime;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvVideoHandleConfirm = tvVideoHandleConfirm;
        this.videoView = videoView;
        this.viewTime1 = viewTime1;
        this.viewTime2 = viewTime2;
        this.viewTime3 = viewTime3;
    }
}
