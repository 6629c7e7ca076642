package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.core.EditListener;

import VideoHandle.OnEditorListener;

import callbacks.UpendCallback;

import flc.ast.BaseAc;
import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.VideoBgActivity;

import gohe.hema.spbjq.R;

/**
 * The editing screens' ffmpeg results. As an OnEditorListener (on ffmpeg's background thread):
 * progress in the screen's dialog; the written file (path) becomes the screen's result and plays; a
 * failure closes the dialog with a message. As an EditListener (on the main thread, case 19,
 * PlayFormat, where path is the chosen suffix): progress in the conversion dialog; the converted
 * file is saved under the chosen name; a failure ends the dialog.
 */
public class ResultCallback implements OnEditorListener, EditListener {
    private final Object host;
    private final String path;
    private final int caseNumber;

    /**
     * The last parameter is not stored.
     */
    public ResultCallback(Object host, String path, int caseNumber, boolean unused) {
        this.host = host;
        this.path = path;
        this.caseNumber = caseNumber;
    }

    /**
     * OnEditorListener's result, which arrives on ffmpeg's thread. The host must be a BaseAc, or
     * the cast throws before anything reaches the UI thread.
     */
    @Override
    public void onSuccess() {
        BaseAc<?> a = (BaseAc<?>) host;
        // Dialogs, views and the player may only be touched on the main thread, so all of this is
        // posted there.
        a.runOnUiThread(() -> {
            a.dismissDialog();
            // Only case 20 (VideoBg) takes the output into its screen; every other case only
            // closes the dialog and shows the toast.
            if (caseNumber == 20) {
                VideoBgActivity bg = (VideoBgActivity) host;
                // Static, so the path is shared by every VideoBg instance and outlives this one.
                VideoBgActivity.outPath = path;
                UpendCallback.play(bg.mDataBinding.videoView, bg.mDataBinding.ivPlay, R.drawable.iv_stop, path);
                VideoBgActivity.startProgressUpdate(bg);
            }
            ToastUtils.showShort(R.string.edit_suc);
        });
    }

    @Override
    public void onFailure() {
        BaseAc<?> a = (BaseAc<?>) host;
        a.runOnUiThread(() -> {
            a.dismissDialog();
            ToastUtils.showShort(R.string.edit_fail);
        });
    }

    @Override
    public void onProgress(float progress) {
        BaseAc<?> a = (BaseAc<?>) host;
        // Progress comes as a fraction and is truncated to a whole percent: 0.375 shows 37, and
        // 0.999 shows 99.
        a.runOnUiThread(() -> a.showDialog(a.getString(R.string.edit_ing, (int) (progress * 100))));
    }

    /**
     * EditListener's callbacks arrive on the main thread, so they call straight into the
     * PlayFormat host without posting. The host must be a PlayFormatActivity here.
     */
    @Override
    public void onProgress(int progress) {
        PlayFormatActivity.showProgress((PlayFormatActivity) host, progress);
    }

    @Override
    public void onFailed(String message) {
        // The failure message is not shown; the screen only learns that the conversion failed.
        PlayFormatActivity.showEnd((PlayFormatActivity) host, false);
    }

    @Override
    public void onSuccess(String outPath) {
        // Here path holds the chosen suffix, not a file, and is passed along with the converted
        // file.
        PlayFormatActivity.saveConverted((PlayFormatActivity) host, outPath, path);
    }
}
