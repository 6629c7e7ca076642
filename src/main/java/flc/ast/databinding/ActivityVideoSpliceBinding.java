/*
 * Holds references to ten views of one layout: a VideoView, a SeekBar, a StkRecycleView, a
 * LinearLayout, two ImageViews and four TextViews. The fields are final and assigned once by the
 * constructor, which a generated subclass calls with views it has already found.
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

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for joining videos.
 */
public abstract class ActivityVideoSpliceBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final StkRecycleView rvSplice;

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
     * obj, view and i are the binding component, root and observable-field count; they go to
     * ViewDataBinding first, then each view is stored in the order given.
     */
    public ActivityVideoSpliceBinding(Object obj, View view, int i, TextView btnCommit, ImageView btnPlay, ImageView ivBack, LinearLayout llAdd, StkRecycleView rvSplice, SeekBar seekBar, TextView tvCurrentTime, TextView tvSave, TextView tvTotalTime, VideoView videoView) {
        super(obj, view, i);
        this.btnCommit = btnCommit;
        this.btnPlay = btnPlay;
        this.ivBack = ivBack;
        this.llAdd = llAdd;
        this.rvSplice = rvSplice;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvSave = tvSave;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
