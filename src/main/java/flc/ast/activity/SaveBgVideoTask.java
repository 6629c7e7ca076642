package flc.ast.activity;

/**
 * Saves the video on its background of VideoBgActivity to shared storage.
 */
public class SaveBgVideoTask implements Runnable {
    private final VideoBgActivity activity;

    public SaveBgVideoTask(VideoBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the static path when the task runs, not when it is created.
        SaveVideoTask.save(activity, VideoBgActivity.outPath);
    }
}
