package com.valtaza.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Stand-in for the image-edit library's sticker: its picture, where it is drawn (matrix, and rect:
 * its bounds in the sticker view) and its turn in degrees.
 */
public class StickerItem {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public final RectF rect = new RectF();
    public float rotateAngle;

    StickerItem(Bitmap bitmap, float x, float y) {
        this.bitmap = bitmap;
        matrix.setTranslate(x, y);
        update();
    }

    /** Recomputes rect from the matrix. */
    void update() {
        rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
    }
}
