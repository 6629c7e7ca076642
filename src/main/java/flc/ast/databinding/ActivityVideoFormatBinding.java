/*
 * Holds references to a StkRelativeLayout, a VideoView, a SeekBar, two ImageViews and seven
 * TextViews, each assigned once by the constructor from the mapped bindings array of
 * ActivityVideoFormatBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references for the format conversion screen; each field is named after its view's id.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final ImageView ivPlay;

    /**
     * This field is typed TextView, matching the subclass's cast of slot 3.
     */
    @NonNull
    public final TextView ivStart;

    @NonNull
    public final ImageView ivVideoFormatBack;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFormat;

    @NonNull
    public final TextView tvFrame;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvResolution;

    @NonNull
    public final VideoView videoView;

    /**
     * The twelve view parameters follow slots 1 to 12. With six TextViews in a row from tvCode to
     * tvResolution, reordering them here without the same change in the subclass would compile and
     * mix up the fields.
     */
    public ActivityVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView ivPlay, TextView ivStart, ImageView ivVideoFormatBack, SeekBar sbProgress, TextView tvCode, TextView tvDuration, TextView tvFormat, TextView tvFrame, TextView tvName, TextView tvResolution, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPlay = ivPlay;
        this.ivStart = ivStart;
        this.ivVideoFormatBack = ivVideoFormatBack;
        this.sbProgress = sbProgress;
        this.tvCode = tvCode;
        this.tvDuration = tvDuration;
        this.tvFormat = tvFormat;
        this.tvFrame = tvFrame;
        this.tvName = tvName;
        this.tvResolution = tvResolution;
        this.videoView = videoView;
    }
}
