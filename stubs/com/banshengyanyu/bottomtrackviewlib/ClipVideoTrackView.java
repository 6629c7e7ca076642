package com.banshengyanyu.bottomtrackviewlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

/**
 * Stand-in for the clip-track library's clip track: a bar over the video's length with a left and a
 * right slider; dragging the nearer slider, or setting a clip duration, reports the range in ms.
 */
public class ClipVideoTrackView extends View {

    private final Paint paint = new Paint();
    private long duration;
    private long left;
    private long right;
    ClipVideoListener listener;

    public ClipVideoTrackView(Context context) {
        super(context);
    }

    void setRange(long duration, long left, long right) {
        this.duration = duration;
        this.left = left;
        this.right = right;
        invalidate();
    }

    /** Keeps the left slider and puts the right one that many ms after it (within the video). */
    public void setClipDuration(long clipMs) {
        right = Math.min(left + clipMs, duration);
        report(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || duration == 0) {
            return false;
        }
        long ms = (long) (Math.max(0, Math.min(event.getX(), getWidth())) * duration / getWidth());
        boolean moveLeft = Math.abs(ms - left) < Math.abs(ms - right);
        if (moveLeft) {
            left = Math.min(ms, right);
        } else {
            right = Math.max(ms, left);
        }
        report(moveLeft);
        return true;
    }

    private void report(boolean leftMoved) {
        invalidate();
        if (listener == null) {
            return;
        }
        if (leftMoved) {
            listener.clipLeftSliderChange(0, left, right, left, right);
        } else {
            listener.clipRightSliderChange(0, left, right, left, right);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (duration > 0) {
            paint.setColor(Color.parseColor("#0D4EFB"));
            canvas.drawRect(getWidth() * left / (float) duration, 0, getWidth() * right / (float) duration, getHeight(), paint);
        }
    }
}
