/*
 * Holds typed references to the 29 views of a playback screen: image views, containers, a
 * RecyclerView, a SeekBar, text labels and a VideoView. The generated subclass finds each view
 * once through the data binding library and passes them all to the constructor, which stores each
 * one in a final field. Callers then reach a view through its field instead of looking it up in
 * the tree. This class sets no text, listener or state on any view, so the owning screen must
 * configure all of them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for the player; each field is named after its view's id.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlayBack;

    @NonNull
    public final ImageView ivPlayInfo;

    @NonNull
    public final ImageView ivPlayLast;

    @NonNull
    public final ImageView ivPlayList;

    @NonNull
    public final ImageView ivPlayLock;

    @NonNull
    public final ImageView ivPlayMore;

    @NonNull
    public final ImageView ivPlayNext;

    @NonNull
    public final ImageView ivPlayShare;

    @NonNull
    public final ImageView ivPlayStart;

    @NonNull
    public final LinearLayout llPlayBottom;

    @NonNull
    public final RelativeLayout rlPlayInfo;

    @NonNull
    public final RelativeLayout rlPlayList;

    @NonNull
    public final RelativeLayout rlPlayMore;

    @NonNull
    public final RelativeLayout rlPlayTop;

    /**
     * This field holds only the RecyclerView reference; nothing here gives it an adapter or a
     * layout manager, so the owner must set both before any rows appear.
     */
    @NonNull
    public final RecyclerView rvPlayList;

    /**
     * Only the SeekBar widget is held here; the owner must set its range, its progress and its
     * change listener.
     */
    @NonNull
    public final SeekBar sbPlay;

    @NonNull
    public final TextView tvInfoCreateTime;

    @NonNull
    public final TextView tvInfoDuration;

    @NonNull
    public final TextView tvInfoFileName;

    @NonNull
    public final TextView tvInfoFormat;

    @NonNull
    public final TextView tvInfoLocation;

    @NonNull
    public final TextView tvPlayClear;

    @NonNull
    public final TextView tvPlayCurrent;

    @NonNull
    public final TextView tvPlayName;

    @NonNull
    public final TextView tvPlayOverall;

    @NonNull
    public final TextView tvPlaySpeed;

    @NonNull
    public final TextView tvResolution;

    @NonNull
    public final TextView tvSize;

    /**
     * The VideoView is stored as it was found; no source is set and playback is not started here.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * The argument order is the contract with the generated subclass, which passes views cast from
     * slots 1 to 29 in this same order. If two views of the same type are swapped, the wrong view
     * is bound without any error. If the types do not match, the subclass fails with a
     * ClassCastException.
     */
    public ActivityPlayBinding(Object obj, View view, int localFieldCount, ImageView ivPlayBack, ImageView ivPlayInfo, ImageView ivPlayLast, ImageView ivPlayList, ImageView ivPlayLock, ImageView ivPlayMore, ImageView ivPlayNext, ImageView ivPlayShare, ImageView ivPlayStart, LinearLayout llPlayBottom, RelativeLayout rlPlayInfo, RelativeLayout rlPlayList, RelativeLayout rlPlayMore, RelativeLayout rlPlayTop, RecyclerView rvPlayList, SeekBar sbPlay, TextView tvInfoCreateTime, TextView tvInfoDuration, TextView tvInfoFileName, TextView tvInfoFormat, TextView tvInfoLocation, TextView tvPlayClear, TextView tvPlayCurrent, TextView tvPlayName, TextView tvPlayOverall, TextView tvPlaySpeed, TextView tvResolution, TextView tvSize, VideoView videoView) {
        // localFieldCount goes to the base class, which uses it to size its tracking of observable
        // fields; the subclass passes 0.
        super(obj, view, localFieldCount);
        this.ivPlayBack = ivPlayBack;
        this.ivPlayInfo = ivPlayInfo;
        this.ivPlayLast = ivPlayLast;
        this.ivPlayList = ivPlayList;
        this.ivPlayLock = ivPlayLock;
        this.ivPlayMore = ivPlayMore;
        this.ivPlayNext = ivPlayNext;
        this.ivPlayShare = ivPlayShare;
        this.ivPlayStart = ivPlayStart;
        this.llPlayBottom = llPlayBottom;
        this.rlPlayInfo = rlPlayInfo;
        this.rlPlayList = rlPlayList;
        this.rlPlayMore = rlPlayMore;
        this.rlPlayTop = rlPlayTop;
        this.rvPlayList = rvPlayList;
        this.sbPlay = sbPlay;
        this.tvInfoCreateTime = tvInfoCreateTime;
        this.tvInfoDuration = tvInfoDuration;
        this.tvInfoFileName = tvInfoFileName;
        this.tvInfoFormat = tvInfoFormat;
        this.tvInfoLocation = tvInfoLocation;
        this.tvPlayClear = tvPlayClear;
        this.tvPlayCurrent = tvPlayCurrent;
        this.tvPlayName = tvPlayName;
        this.tvPlayOverall = tvPlayOverall;
        this.tvPlaySpeed = tvPlaySpeed;
        this.tvResolution = tvResolution;
        this.tvSize = tvSize;
        this.videoView = videoView;
    }
}
