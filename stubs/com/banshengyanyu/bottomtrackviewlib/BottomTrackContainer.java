package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

/**
 * Stand-in for the clip-track library's track container: holds one clip track for the loaded video
 * (the stand-in has the clip mode only).
 */
public class BottomTrackContainer extends FrameLayout {

    private final ClipVideoTrackView clipVideoTrackView;

    public BottomTrackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipVideoTrackView = new ClipVideoTrackView(context);
        addView(clipVideoTrackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /** Shows the video's length with the clip range [start, end] in ms. */
    public void loadVideo(String path, long duration, boolean showThumbnails, long start, long end, float speed) {
        clipVideoTrackView.setRange(duration, start, end);
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        clipVideoTrackView.listener = listener;
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipVideoTrackView;
    }
}
