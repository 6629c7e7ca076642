// Stand-in for the EpMedia ffmpeg wrapper library's editor callback.
package VideoHandle;

/**
 * Stand-in for the EpMedia ffmpeg wrapper library's editor callback. {@link EpEditor} calls it from
 * its background thread: progress from 0 to 1 while ffmpeg runs, then success or failure.
 */
public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
