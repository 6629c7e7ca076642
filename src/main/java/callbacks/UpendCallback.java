/*
 * Handles the editor's callbacks for the rotate (26), splice (27) and upend (28) screens. On
 * success the new file is stored in that screen's static videoPath, played, and its progress
 * updates start. As a ClipVideoListener it feeds VideoCut's clip sliders into the cut range and
 * ignores the crop and split sliders. The UI calls have no runOnUiThread, so every callback must
 * arrive on the main thread.
 */
package callbacks;

import android.widget.ImageView;
import android.widget.VideoView;

import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.core.EditListener;

import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoUpendActivity;

import gohe.hema.spbjq.R;

/**
 * The editing screens' edit results (case 25: VideoCut's track sliders instead). An edit shows its
 * progress in the screen's dialog; its result becomes the screen's video and plays; a failure
 * closes the dialog with a message.
 */
public class UpendCallback implements EditListener, ClipVideoListener {
    /**
     * Cast to the concrete screen that caseNumber names, so the two must match or a
     * ClassCastException follows.
     */
    private final Object host;
    private final int caseNumber;

    public UpendCallback(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    @Override
    public void onProgress(int progress) {
        // Rotation builds its text by concatenation: the rotate_video string, the raw progress
        // number, then rotate_tip. Every other case formats progress into edit_ing.
        if (caseNumber == 26) {
            VideoRotateActivity a = (VideoRotateActivity) host;
            a.showDialog(a.getString(R.string.rotate_video) + progress + a.getString(R.string.rotate_tip));
        } else {
            flc.ast.BaseAc<?> a = (flc.ast.BaseAc<?>) host;
            a.showDialog(a.getString(R.string.edit_ing, progress));
        }
    }

    @Override
    public void onFailed(String message) {
        ((flc.ast.BaseAc<?>) host).dismissDialog();
        ToastUtils.showShort(R.string.edit_fail);
    }

    @Override
    public void onSuccess(String path) {
        ((flc.ast.BaseAc<?>) host).dismissDialog();
        // Case 25 and any other number go to default. These only close the dialog and show the
        // success toast, with no playback.
        switch (caseNumber) {
            case 26: {
                VideoRotateActivity a = (VideoRotateActivity) host;
                VideoRotateActivity.videoPath = path;
                // The rotate and splice screens use btnPlay with the a041 icon, while upend uses
                // ivPlay with iv_stop. This follows each layout's own play button.
                play(a.mDataBinding.videoView, a.mDataBinding.btnPlay, R.drawable.a041, path);
                VideoRotateActivity.startProgressUpdate(a);
                break;
            }
            case 27: {
                VideoSpliceActivity a = (VideoSpliceActivity) host;
                VideoSpliceActivity.videoPath = path;
                play(a.mDataBinding.videoView, a.mDataBinding.btnPlay, R.drawable.a041, path);
                VideoSpliceActivity.startProgressUpdate(a);
                break;
            }
            case 28: {
                VideoUpendActivity a = (VideoUpendActivity) host;
                VideoUpendActivity.videoPath = path;
                play(a.mDataBinding.videoView, a.mDataBinding.ivPlay, R.drawable.iv_stop, path);
                VideoUpendActivity.startProgressUpdate(a);
                break;
            }
            default:
                break;
        }
        ToastUtils.showShort(R.string.edit_suc);
    }

    /** Plays the edit's result from its start. */
    public static void play(VideoView player, ImageView button, int pauseIcon, String path) {
        // Replaces whatever the player had loaded. The seek goes to 1 ms before start(). The
        // button then gets the given pause icon, since the video is now playing.
        player.setVideoPath(path);
        player.seekTo(1);
        player.start();
        button.setImageResource(pauseIcon);
    }

    /**
     * Both clip sliders pass the current left and right positions, so moving either end always
     * updates the whole range at once.
     */
    @Override
    public void clipLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
        VideoCutActivity.setCutRange((VideoCutActivity) host, left, right);
    }

    @Override
    public void clipRightSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
        VideoCutActivity.setCutRange((VideoCutActivity) host, left, right);
    }

    /**
     * The crop and split sliders are not used by any screen wired to this listener, so their
     * callbacks do nothing.
     */
    @Override
    public void cropFirstLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void cropFirstRightSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void cropSecondLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void cropSecondRightSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void splitFirstSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void splitSecondSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }
}
