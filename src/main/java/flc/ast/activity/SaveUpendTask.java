package flc.ast.activity;

/**
 * Saves the reversed video of VideoUpendActivity to shared storage.
 */
public class SaveUpendTask implements Runnable {
    private final VideoUpendActivity activity;

    public SaveUpendTask(VideoUpendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the static path when the task runs, not when it is created.
        SaveVideoTask.save(activity, VideoUpendActivity.videoPath);
    }
}
