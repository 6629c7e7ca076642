package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop frame over the video: a rectangle inset from the view's edges by the margins; outside it
 * is dimmed. getCutArr gives the frame (left, top, right, bottom) in the view's coordinates, and
 * getRectWidth / getRectHeight the size of the view it is cut from.
 */
public class CutView extends View {

    private final Paint shade = new Paint();
    private final Paint frame = new Paint();
    private float left;
    private float top;
    private float right;
    private float bottom;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(Color.parseColor("#99000000"));
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
    }

    /** The frame's distance from the left, top, right and bottom edge. */
    public void setMargin(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        invalidate();
    }

    public float[] getCutArr() {
        // Right and bottom are margins, so each becomes a coordinate by subtracting from the size.
        // A 1080 x 1920 view with margins 100, 200, 100, 200 gives 100, 200, 980, 1720.
        return new float[]{left, top, getWidth() - right, getHeight() - bottom};
    }

    public int getRectWidth() {
        return getWidth();
    }

    public int getRectHeight() {
        return getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] cut = getCutArr();
        // Four shade strips: full-width bands above and below, then side strips between them, so
        // no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), cut[1], shade);
        canvas.drawRect(0, cut[3], getWidth(), getHeight(), shade);
        canvas.drawRect(0, cut[1], cut[0], cut[3], shade);
        canvas.drawRect(cut[2], cut[1], getWidth(), cut[3], shade);
        canvas.drawRect(cut[0], cut[1], cut[2], cut[3], frame);
    }
}
