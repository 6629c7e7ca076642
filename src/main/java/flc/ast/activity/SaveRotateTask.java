package flc.ast.activity;

/**
 * Saves the turned video of VideoRotateActivity to shared storage.
 */
public class SaveRotateTask implements Runnable {
    private final VideoRotateActivity activity;

    public SaveRotateTask(VideoRotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the static path when the task runs, not when it is created.
        SaveVideoTask.save(activity, VideoRotateActivity.videoPath);
    }
}
