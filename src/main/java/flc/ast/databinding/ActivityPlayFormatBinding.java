/*
 * Holds typed references to 22 views of one screen: a VideoView, a SeekBar, text labels, five
 * LinearLayout containers, back and pause image views, and five image views named for 3GP, AVI,
 * MKV, MOV and MP4. The generated subclass locates the views and passes them to the constructor,
 * which stores each one in a final field. No listener, text or selection state is set here, so the
 * owning screen must drive all of it.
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
 * View references for converting a video with a preview; each field is named after its view's id.
 */
public abstract class ActivityPlayFormatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final LinearLayout llFormatFbl;

    @NonNull
    public final LinearLayout llFormatMl;

    @NonNull
    public final LinearLayout llFormatRenameChange;

    @NonNull
    public final LinearLayout llFormatChips;

    @NonNull
    public final LinearLayout llFormatZl;

    /**
     * Only the SeekBar is held here; the owner must supply its range and its listener.
     */
    @NonNull
    public final SeekBar sbFormat;

    @NonNull
    public final TextView tvFormatFbl;

    @NonNull
    public final TextView tvFormatName;

    /**
     * The five format image views are separate fields; the binding does not record which of them
     * is chosen.
     */
    @NonNull
    public final ImageView ivFormatSetThreeGp;

    @NonNull
    public final ImageView ivFormatSetAvi;

    @NonNull
    public final ImageView ivFormatSetMkv;

    @NonNull
    public final ImageView ivFormatSetMov;

    @NonNull
    public final ImageView ivFormatSetMp4;

    @NonNull
    public final TextView tvFormatMl;

    @NonNull
    public final TextView tvFormatConfirm;

    @NonNull
    public final TextView tvFormatOld;

    @NonNull
    public final TextView tvFormatCurrent;

    @NonNull
    public final TextView tvFormatTotal;

    @NonNull
    public final TextView tvFormatZl;

    /**
     * The VideoView is stored as found; no source is set and playback is not started here.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * The parameter order must equal the subclass's cast order for slots 1 to 22. The format image
     * views come after tvFormatName, not next to ivBack, so any new view must be added in the same
     * position in both lists.
     */
    public ActivityPlayFormatBinding(Object obj, View view, int localFieldCount, ImageView ivBack, ImageView ivPause, LinearLayout llFormatFbl, LinearLayout llFormatMl, LinearLayout llFormatRenameChange, LinearLayout llFormatChips, LinearLayout llFormatZl, SeekBar sbFormat, TextView tvFormatFbl, TextView tvFormatName, ImageView ivFormatSetThreeGp, ImageView ivFormatSetAvi, ImageView ivFormatSetMkv, ImageView ivFormatSetMov, ImageView ivFormatSetMp4, TextView tvFormatMl, TextView tvFormatConfirm, TextView tvFormatOld, TextView tvFormatCurrent, TextView tvFormatTotal, TextView tvFormatZl, VideoView videoView) {
        // localFieldCount is forwarded to the base class; the subclass passes 0.
        super(obj, view, localFieldCount);
        this.ivBack = ivBack;
        this.ivPause = ivPause;
        this.llFormatFbl = llFormatFbl;
        this.llFormatMl = llFormatMl;
        this.llFormatRenameChange = llFormatRenameChange;
        this.llFormatChips = llFormatChips;
        this.llFormatZl = llFormatZl;
        this.sbFormat = sbFormat;
        this.tvFormatFbl = tvFormatFbl;
        this.tvFormatName = tvFormatName;
        this.ivFormatSetThreeGp = ivFormatSetThreeGp;
        this.ivFormatSetAvi = ivFormatSetAvi;
        this.ivFormatSetMkv = ivFormatSetMkv;
        this.ivFormatSetMov = ivFormatSetMov;
        this.ivFormatSetMp4 = ivFormatSetMp4;
        this.tvFormatMl = tvFormatMl;
        this.tvFormatConfirm = tvFormatConfirm;
        this.tvFormatOld = tvFormatOld;
        this.tvFormatCurrent = tvFormatCurrent;
        this.tvFormatTotal = tvFormatTotal;
        this.tvFormatZl = tvFormatZl;
        this.videoView = videoView;
    }
}
