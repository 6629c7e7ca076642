/*
 * Holds references to fourteen views of one layout: a VideoView, a SeekBar, five ImageViews, three
 * LinearLayouts and four TextViews. The fields are final and assigned once by the constructor,
 * which a generated subclass calls with views it has already located; nothing here reads or
 * changes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for turning a video.
 */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {

    /**
     * Declared as a TextView, the same type as tvSave, tvCurrentTime and tvTotalTime.
     */
    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final VideoView videoView;

    /**
     * obj is the binding component, view the inflated root and i the number of observable fields;
     * the three go to ViewDataBinding unchanged, and the fourteen views are then stored in the
     * order given.
     */
    public ActivityVideoRotateBinding(Object obj, View view, int i, TextView btnCommit, ImageView btnPlay, ImageView ivBack, ImageView ivImage, ImageView ivLeft, ImageView ivRight, LinearLayout llImage, LinearLayout llLeft, LinearLayout llRight, SeekBar seekBar, TextView tvCurrentTime, TextView tvSave, TextView tvTotalTime, VideoView videoView) {
        super(obj, view, i);
        this.btnCommit = btnCommit;
        this.btnPlay = btnPlay;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llImage = llImage;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvSave = tvSave;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
