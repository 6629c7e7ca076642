// Stand-in for the video editor library's edit callback.
package com.valtaza.ve.core;

/**
 * Stand-in for the video editor library's edit callback. {@link com.valtaza.ve.VideoEditor} calls it
 * on the main thread: progress in percent while ffmpeg runs, then the failure message or the path of
 * the written file.
 */
public interface EditListener {

    void onProgress(int percent);

    void onFailed(String msg);

    void onSuccess(String outputPath);
}
