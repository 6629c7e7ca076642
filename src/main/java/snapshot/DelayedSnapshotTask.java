package snapshot;

import android.view.View;

import java.io.File;

import flc.ast.activity.VideoShootActivity;

/**
 * The end of VideoShoot's delayed start (case 3): the countdown goes and the recording starts into
 * the given file.
 */
public class DelayedSnapshotTask implements Runnable {
    private final VideoShootActivity activity;
    private final String path;

    public DelayedSnapshotTask(int caseNumber, VideoShootActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        // The countdown is hidden first, even when no path is given.
        activity.mDataBinding.tvShootCountdown.setVisibility(View.GONE);
        // With a null path the delay ends without recording; otherwise the camera records into
        // that file.
        if (path != null) {
            activity.mDataBinding.cameraView.takeVideoSnapshot(new File(path));
        }
    }
}
