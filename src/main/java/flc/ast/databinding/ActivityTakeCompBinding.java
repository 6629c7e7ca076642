/*
 * Holds references to a VideoView, a SeekBar, two ImageViews and five TextViews, each assigned
 * once by the constructor from the mapped bindings array.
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
 * View references for keeping a recording; each field is named after its view's id.
 */
public abstract class ActivityTakeCompBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvSaveType0;

    @NonNull
    public final TextView tvSaveType2;

    @NonNull
    public final TextView tvSaveType1;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final VideoView videoView;

    /**
     * The parameter order is the slot order used by ActivityTakeCompBindingImpl. tvSaveType2 comes
     * before tvSaveType1, so slot 5 feeds tvSaveType2 and slot 6 feeds tvSaveType1. Because both
     * are TextViews, swapping the arguments would swap the two views without any error.
     */
    public ActivityTakeCompBinding(Object obj, View view, int localFieldCount, ImageView ivBack, ImageView ivPlay, SeekBar seekBar, TextView tvSaveType0, TextView tvSaveType2, TextView tvSaveType1, TextView tvTime, TextView tvTotal, VideoView videoView) {
        super(obj, view, localFieldCount);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvSaveType0 = tvSaveType0;
        this.tvSaveType2 = tvSaveType2;
        this.tvSaveType1 = tvSaveType1;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.videoView = videoView;
    }
}
