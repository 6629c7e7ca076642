package flc.ast.activity;

/**
 * Saves the video with its text of ViewTextActivity to shared storage.
 */
public class SaveTextTask implements Runnable {
    private final ViewTextActivity activity;

    public SaveTextTask(ViewTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the static path when the task runs, not when it is created.
        SaveVideoTask.save(activity, ViewTextActivity.videoPath);
    }
}
