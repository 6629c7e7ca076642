package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pattern lock: a square grid of dots that the finger joins. The pattern is the list of the dots'
 * indices (row by row from 0) in the order joined; one with fewer than the minimum dots is dropped.
 * In mode 0 the pattern is drawn twice and the reset listener hears whether both were equal; in mode
 * 1 the verify listener hears whether it equals the answer.
 */
public class GestureLockLayout extends View {

    /**
     * Changing mode drops a first drawing still waiting for its repeat, so a pair never spans two
     * modes.
     */
    public static final int RESET_MODE = 0;
    public static final int VERIFY_MODE = 1;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> path = new ArrayList<>();
    private List<Integer> firstPath;
    private String answer = "";
    private int dotCount = 3;
    private int minCount = 3;
    private int mode = RESET_MODE;
    private float touchX;
    private float touchY;
    private GestureLockResetListener resetListener;
    private GestureLockVerifyListener verifyListener;

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.parseColor("#FF1E88E5"));
        linePaint.setColor(Color.parseColor("#FF1E88E5"));
        linePaint.setStrokeWidth(8);
    }

    /** Dots per side of the grid. */
    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
        firstPath = null;
        reset();
    }

    /** The pattern to check in mode 1, in the List.toString form, e.g. "[0, 4, 8]". */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setOnLockResetListener(GestureLockResetListener listener) {
        resetListener = listener;
    }

    public void setOnLockVerifyListener(GestureLockVerifyListener listener) {
        verifyListener = listener;
    }

    /** Clears the pattern on the grid. */
    public void reset() {
        path.clear();
        invalidate();
    }

    private float cell() {
        // The grid is square and fits the shorter side: a 300x450 view with 3 dots per side gives
        // cells of 100.
        return Math.min(getWidth(), getHeight()) / (float) dotCount;
    }

    /** The index of the dot under (x, y), or -1. */
    private int dotAt(float x, float y) {
        float cell = cell();
        int column = (int) (x / cell);
        int row = (int) (y / cell);
        // Before layout the cell is 0, so no touch hits a dot. Column and row are only trusted
        // after this check.
        if (cell <= 0 || column < 0 || row < 0 || column >= dotCount || row >= dotCount) {
            return -1;
        }
        float dx = x - (column + 0.5f) * cell;
        float dy = y - (row + 0.5f) * cell;
        // A touch hits only within a third of a cell of the dot's centre, compared squared. With
        // cells of 90 the radius is 30, so the gaps between dots join nothing.
        return dx * dx + dy * dy <= cell * cell / 9 ? row * dotCount + column : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No break: the press falls through to the move case, so the dot under the finger
                // at touch-down is the first one joined.
                path.clear();
            case MotionEvent.ACTION_MOVE:
                int dot = dotAt(touchX, touchY);
                // A dot joins only once. Crossing it again adds nothing, and neither does passing
                // over it between two move events.
                if (dot >= 0 && !path.contains(dot)) {
                    path.add(dot);
                }
                break;
            case MotionEvent.ACTION_UP:
                finish();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void finish() {
        if (path.size() < minCount) {
            reset();
            return;
        }
        // A copy, so clearing the grid afterwards leaves what the listener and firstPath hold
        // unchanged.
        List<Integer> drawn = new ArrayList<>(path);
        if (mode == VERIFY_MODE) {
            if (verifyListener != null) {
                // Compared as text, so the answer must match List.toString exactly, spaces
                // included.
                verifyListener.onGestureFinished(drawn.toString().equals(answer));
            }
        } else if (firstPath == null) {
            firstPath = drawn;
            // The first drawing vanishes from the grid. The second, and any drawing in mode 1,
            // stays shown until reset.
            reset();
        } else {
            boolean equal = firstPath.equals(drawn);
            // Cleared before the listener runs, so the next drawing starts a new pair whatever the
            // outcome.
            firstPath = null;
            if (resetListener != null) {
                resetListener.onGestureReset(equal, drawn);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cell();
        for (int i = 0; i < dotCount * dotCount; i++) {
            // Joined dots are drawn at twice the radius of the others.
            canvas.drawCircle((i % dotCount + 0.5f) * cell, (i / dotCount + 0.5f) * cell,
                    path.contains(i) ? cell / 5 : cell / 10, dotPaint);
        }
        for (int i = 1; i < path.size(); i++) {
            int from = path.get(i - 1);
            int to = path.get(i);
            canvas.drawLine((from % dotCount + 0.5f) * cell, (from / dotCount + 0.5f) * cell,
                    (to % dotCount + 0.5f) * cell, (to / dotCount + 0.5f) * cell, linePaint);
        }
    }

    /** Hears the second drawing in mode 0: whether it equals the first, and the pattern. */
    public interface GestureLockResetListener {
        void onGestureReset(boolean equal, List<Integer> list);
    }

    /** Hears a drawing in mode 1: whether it equals the answer. */
    public interface GestureLockVerifyListener {
        void onGestureFinished(boolean matched);
    }
}
