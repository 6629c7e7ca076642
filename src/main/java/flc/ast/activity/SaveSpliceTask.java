package flc.ast.activity;

/**
 * Saves the joined video of VideoSpliceActivity to shared storage.
 */
public class SaveSpliceTask implements Runnable {
    private final VideoSpliceActivity activity;

    public SaveSpliceTask(VideoSpliceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the static path when the task runs, not when it is created.
        SaveVideoTask.save(activity, VideoSpliceActivity.videoPath);
    }
}
