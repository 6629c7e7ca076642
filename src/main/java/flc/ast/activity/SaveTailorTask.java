package flc.ast.activity;

/**
 * Saves the cropped video of VideoTailorActivity to shared storage.
 */
public class SaveTailorTask implements Runnable {
    private final VideoTailorActivity activity;

    public SaveTailorTask(VideoTailorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the static path when the task runs, not when it is created.
        SaveVideoTask.save(activity, VideoTailorActivity.savePath);
    }
}
