package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The click listeners of the editing screens, one case each: every case here is a screen's back
 * button.
 */
public class ClickListener implements View.OnClickListener {
    private final Object host;
    private final int caseNumber;

    public ClickListener(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    @Override
    public void onClick(View v) {
        // Case numbers are this listener's own, and any other number does nothing. For the listed
        // ones host must be an Activity, or the cast throws.
        switch (caseNumber) {
            case 8: // PlayFormatActivity
            case 17: // TakeCompActivity
            case 18: // TakeVideoActivity
            case 19: // VideoBgActivity
            case 20: // VideoCutActivity
            case 23: // VideoRotateActivity
            case 24: // VideoShootActivity
            case 26: // VideoSpliceActivity
            case 27: // VideoTailorActivity
            case 28: // VideoUpendActivity
            case 29: // ViewTextActivity
                ((Activity) host).onBackPressed();
                break;
            default:
                break;
        }
    }
}
