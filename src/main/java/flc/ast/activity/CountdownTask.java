package flc.ast.activity;

import android.view.View;

/**
 * One second of VideoShoot's delayed start: the countdown shows the seconds left (mode 0 for the
 * record button, 1 for tap-to-shoot, both on the same countdown view).
 */
public class CountdownTask implements Runnable {
    private final VideoShootActivity activity;
    private final int seconds;
    private final int mode;

    public CountdownTask(VideoShootActivity activity, int seconds, int mode) {
        this.activity = activity;
        this.seconds = seconds;
        this.mode = mode;
    }

    /**
     * Touches views, so it must run on the main thread. The countdown view shows the seconds as
     * given: 3 shows "3".
     */
    @Override
    public void run() {
        activity.mDataBinding.tvShootCountdown.setVisibility(View.VISIBLE);
        activity.mDataBinding.tvShootCountdown.setText(String.valueOf(seconds));
    }
}
