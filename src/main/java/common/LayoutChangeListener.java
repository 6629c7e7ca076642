/*
 * Resizes the overlay to the width and height of the view it listens to each time that view is
 * laid out. Case 1 sizes the crop frame on VideoTailor and case 2 sizes the text on ViewText. Any
 * other case number does nothing.
 */
package common;

import android.view.View;
import android.view.ViewGroup;

import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.ViewTextActivity;

/**
 * Keeps the view laid over an editing screen's player (the crop frame, the text) the player's size.
 */
public class LayoutChangeListener implements View.OnLayoutChangeListener {
    private final Object host;
    private final int caseNumber;

    public LayoutChangeListener(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View over;
        // The overlay is looked up on each call, so it always follows the host's current binding.
        switch (caseNumber) {
            case 1:
                over = ((VideoTailorActivity) host).mDataBinding.cutView;
                break;
            case 2:
                over = ((ViewTextActivity) host).mDataBinding.tvText;
                break;
            default:
                return;
        }
        ViewGroup.LayoutParams params = over.getLayoutParams();
        // Changes are applied only when the size differs, because setLayoutParams asks for another
        // layout pass; without the check each pass would trigger the next one. For example, a
        // player laid out from 0 to 1080 by 0 to 608 sets the overlay to 1080×608 once, and later
        // passes with the same size leave it alone.
        if (params.width != right - left || params.height != bottom - top) {
            params.width = right - left;
            params.height = bottom - top;
            over.setLayoutParams(params);
        }
    }
}
