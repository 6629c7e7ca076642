package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Stand-in for the image-edit library's sticker view: stickers added as bitmaps appear in the
 * middle; one finger drags the sticker under it, two fingers scale it. getBank() gives the stickers
 * by id in the order added.
 */
public class StickerView extends View {

    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint box = new Paint();
    private StickerItem current;
    private boolean showHelpTool = true;
    private float lastX;
    private float lastY;
    private float lastSpan;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        box.setStyle(Paint.Style.STROKE);
        box.setColor(Color.WHITE);
        box.setStrokeWidth(3);
    }

    public void addSticker(Bitmap bitmap) {
        current = new StickerItem(bitmap, (getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        bank.put(bank.size() + 1, current);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    /** Whether the frame around the chosen sticker shows. */
    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = null;
                for (StickerItem item : bank.values()) {
                    if (item.rect.contains(event.getX(), event.getY())) {
                        current = item;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return current != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                if (event.getPointerCount() > 1 && lastSpan > 0) {
                    float scale = span(event) / lastSpan;
                    current.matrix.postScale(scale, scale, current.rect.centerX(), current.rect.centerY());
                    lastSpan = span(event);
                } else {
                    current.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                current.update();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
            if (showHelpTool && item == current) {
                canvas.drawRect(item.rect, box);
            }
        }
    }
}
