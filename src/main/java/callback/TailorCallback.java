/*
 * Handles the editor's callbacks for the cut screen (case 24) and the crop screen (case 26). The
 * case numbers belong to this class only: 26 means VideoRotate in UpendCallback. Views are touched
 * directly, with no runOnUiThread, so the editor must call back on the main thread.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.core.EditListener;

import callbacks.UpendCallback;

import flc.ast.BaseAc;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoTailorActivity;

import gohe.hema.spbjq.R;

/**
 * The cut and crop results: progress in the screen's dialog; the cut clip or the cropped video
 * becomes the screen's result and plays; a failure closes the dialog with a message.
 */
public class TailorCallback implements EditListener {
    /**
     * Cast to BaseAc in every callback, and to the concrete screen on success, so a host of
     * another type throws ClassCastException.
     */
    private final Object host;
    private final int caseNumber;

    /**
     * Any caseNumber other than 24 or 26 still closes the dialog and shows the success toast, but
     * it plays nothing.
     */
    public TailorCallback(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    /**
     * The progress is used as the percentage as given, with no scaling (unlike ResultCallback's
     * float progress, which is multiplied by 100).
     */
    @Override
    public void onProgress(int progress) {
        BaseAc<?> a = (BaseAc<?>) host;
        a.showDialog(a.getString(R.string.edit_ing, progress));
    }

    @Override
    public void onFailed(String message) {
        ((BaseAc<?>) host).dismissDialog();
        ToastUtils.showShort(R.string.edit_fail);
    }

    @Override
    public void onSuccess(String path) {
        ((BaseAc<?>) host).dismissDialog();
        if (caseNumber == 24) {
            VideoCutActivity a = (VideoCutActivity) host;
            // The result path is stored in the screen's static field before playback starts, so
            // the screen can use the cut clip later.
            VideoCutActivity.cutPath = path;
            UpendCallback.play(a.mDataBinding.videoView, a.mDataBinding.ivPlay, R.drawable.iv_stop, path);
            VideoCutActivity.startProgressUpdate(a);
        } else if (caseNumber == 26) {
            VideoTailorActivity a = (VideoTailorActivity) host;
            VideoTailorActivity.savePath = path;
            UpendCallback.play(a.mDataBinding.videoView, a.mDataBinding.ivPlay, R.drawable.iv_stop, path);
            VideoTailorActivity.startProgressUpdate(a);
        }
        ToastUtils.showShort(R.string.edit_suc);
    }
}
