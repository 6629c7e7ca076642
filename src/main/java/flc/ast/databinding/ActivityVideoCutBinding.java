/*
 * Holds references to a VideoView, a SeekBar, a BottomTrackContainer, three ImageViews and three
 * TextViews, each assigned once by the constructor from the mapped bindings array of
 * ActivityVideoCutBindingImpl.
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
 * View references for cutting a video; each field is named after its view's id.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotal;

    /**
     * This is the only view here from the bottomtrackviewlib library, and the subclass takes it
     * from slot 8.
     */
    @NonNull
    public final BottomTrackContainer videoTrack;

    @NonNull
    public final VideoView videoView;

    /**
     * The parameter order matches slots 1 to 9. Same-typed neighbours such as the three TextViews
     * would bind to the wrong fields without a compile error if they were reordered.
     */
    public ActivityVideoCutBinding(Object obj, View view, int localFieldCount, ImageView ivConfirm, ImageView ivExit, ImageView ivPlay, SeekBar seekBar, TextView tvSave, TextView tvTime, TextView tvTotal, BottomTrackContainer videoTrack, VideoView videoView) {
        super(obj, view, localFieldCount);
        this.ivConfirm = ivConfirm;
        this.ivExit = ivExit;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.videoTrack = videoTrack;
        this.videoView = videoView;
    }
}
