package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import gohe.hema.spbjq.R;

/**
 * Second step of the save: once the text is drawn over the video, that video becomes the one
 * saveGIF2 turns into the GIF. The editor calls back on its own thread; the work goes to the main
 * thread.
 */
public class SaveGifEditorListener implements OnEditorListener {
    private final SaveGifTask task;
    private final String videoPath;

    public SaveGifEditorListener(SaveGifTask task, String videoPath) {
        this.task = task;
        this.videoPath = videoPath;
    }

    @Override
    public void onSuccess() {
        task.activity.runOnUiThread(() -> {
            // The shared path is set first, then saveGIF2 runs, so these two lines must keep this
            // order.
            GifMakeActivity.sVideoPath = videoPath;
            task.activity.saveGIF2();
        });
    }

    @Override
    public void onFailure() {
        task.activity.runOnUiThread(() -> {
            // On failure the dialog closes and the GIF step is never reached.
            task.activity.dismissDialog();
            ToastUtils.showShort(R.string.ve_covert_gif_fail_tip);
        });
    }

    @Override
    public void onProgress(float progress) {
    }
}
