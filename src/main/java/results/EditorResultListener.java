package results;

import android.os.Handler;
import android.os.Looper;

import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.EditListener;

import VideoHandle.OnEditorListener;

/**
 * Hands an ffmpeg run's result (on its background thread) to an editor callback on the main thread:
 * progress in percent, then the written file's path or a failure.
 */
public class EditorResultListener implements OnEditorListener {
    /**
     * Every callback goes through the main looper, so the editor callback can touch views and runs
     * in posting order.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String outPath;
    private final EditListener callback;

    public EditorResultListener(int caseNumber, String outPath, VideoEditor editor, EditListener callback) {
        this.outPath = outPath;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        main.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        // A failure also reports the intended output path.
        main.post(() -> callback.onFailed(outPath));
    }

    @Override
    public void onProgress(float progress) {
        // Progress arrives as a fraction and is cut to a whole percent: 0.257 gives 25.
        main.post(() -> callback.onProgress((int) (progress * 100)));
    }
}
