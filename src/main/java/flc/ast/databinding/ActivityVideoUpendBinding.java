/*
 * Holds references to eight views of one layout: a VideoView, a SeekBar, three ImageViews and
 * three TextViews. The fields are final and set once by the constructor, which a generated
 * subclass calls after finding the views.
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
 * View references for reversing a video; each field is named after its view's id.
 */
public abstract class ActivityVideoUpendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Filled from the view with id tv_save, as tvTime and tvTotal come from tv_time and tv_total.
     */
    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final VideoView videoView;

    /**
     * Hands component, root and localFieldCount to ViewDataBinding before the views are stored.
     */
    public ActivityVideoUpendBinding(Object obj, View view, int localFieldCount, ImageView ivConfirm, ImageView ivPlay, ImageView ivReturn, SeekBar seekBar, TextView tvSave, TextView tvTime, TextView tvTotal, VideoView videoView) {
        super(obj, view, localFieldCount);
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.ivReturn = ivReturn;
        this.seekBar = seekBar;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.videoView = videoView;
    }
}
