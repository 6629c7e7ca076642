/*
 * Holds references to ten views of one layout: a VideoView, a SeekBar, a CutView, a
 * StkRecycleView, three ImageViews and three TextViews. Each field is final and set once by the
 * constructor, which a generated subclass calls with views located in the inflated tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.CutView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for cropping a video; each field is named after its view's id.
 */
public abstract class ActivityVideoTailorBinding extends ViewDataBinding {

    @NonNull
    public final CutView cutView;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final StkRecycleView rvRatio;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Filled from the view with id tv_save; tvTime and tvTotal likewise come from tv_time and
     * tv_total.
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
     * Passes the component, root and localFieldCount to ViewDataBinding before storing the views
     * in parameter order.
     */
    public ActivityVideoTailorBinding(Object obj, View view, int localFieldCount, CutView cutView, ImageView ivConfirm, ImageView ivPlay, ImageView ivReturn, StkRecycleView rvRatio, SeekBar seekBar, TextView tvSave, TextView tvTime, TextView tvTotal, VideoView videoView) {
        super(obj, view, localFieldCount);
        this.cutView = cutView;
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.ivReturn = ivReturn;
        this.rvRatio = rvRatio;
        this.seekBar = seekBar;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.videoView = videoView;
    }
}
