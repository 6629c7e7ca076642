/*
 * Holds twelve final view references that a concrete subclass supplies once, through the
 * constructor, after it has found the views in the inflated layout. Nothing here reads or changes
 * the views; callers reach them through these fields, while the ViewDataBinding superclass keeps
 * the root view and the rebind scheduling.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for writing a text into a video; each field is named after its view's id.
 */
public abstract class ActivityViewTextBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivTextAdd;

    @NonNull
    public final StkRecycleView rvColor;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final VideoView videoView;

    /**
     * Each argument goes to the field of the same name, so the subclass must pass views in exactly
     * this order; swapping two of one type, such as two ImageViews, still compiles but wires the
     * wrong view. localFieldCount is passed on as the number of observable fields the superclass
     * must track.
     */
    public ActivityViewTextBinding(Object obj, View view, int localFieldCount, EditText etContent, ImageView ivConfirm, ImageView ivPlay, ImageView ivReturn, ImageView ivTextAdd, StkRecycleView rvColor, SeekBar seekBar, TextView tvSave, TextView tvText, TextView tvTime, TextView tvTotal, VideoView videoView) {
        super(obj, view, localFieldCount);
        this.etContent = etContent;
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.ivReturn = ivReturn;
        this.ivTextAdd = ivTextAdd;
        this.rvColor = rvColor;
        this.seekBar = seekBar;
        this.tvSave = tvSave;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.videoView = videoView;
    }
}
