package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import flc.ast.BaseAc;

import gohe.hema.spbjq.R;

import stark.common.basic.utils.FileP2pUtil;

/**
 * The export of AddText's and VideoSticker's video (ffmpeg, on its background thread): progress in
 * the screen's dialog; at the end the video goes to shared storage, the dialog closes and the save
 * button works again.
 */
public class ExportCallback implements OnEditorListener {
    private final BaseAc<?> activity;
    private final String outputPath;

    public ExportCallback(BaseAc<?> activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    /** For the sticker saver: the sticker picture, which is not needed once drawn, comes first. */
    public ExportCallback(StickerVideoSaver saver, String stickerPath, String outputPath) {
        this(saver.activity, outputPath);
    }

    /**
     * The copy runs on ffmpeg's thread, before the switch to the main thread, so the file work
     * stays off the UI. Only its result goes into the lambda.
     */
    @Override
    public void onSuccess() {
        boolean saved = FileP2pUtil.copyPrivateVideoToPublic(activity, outputPath) != null;
        activity.runOnUiThread(() -> {
            finish();
            ToastUtils.showShort(saved ? R.string.save_success : R.string.save_fail);
        });
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(() -> {
            finish();
            ToastUtils.showShort(R.string.save_fail);
        });
    }

    @Override
    public void onProgress(float progress) {
        // Truncated to a whole percent: 0.999 shows 99.
        activity.runOnUiThread(() -> activity.showDialog(activity.getString(R.string.edit_ing, (int) (progress * 100))));
    }

    /**
     * Both success and failure call this, so the button never stays disabled after an export ends.
     * Screens other than AddText and VideoSticker only get the dialog closed.
     */
    private void finish() {
        activity.dismissDialog();
        if (activity instanceof AddTextActivity) {
            ((AddTextActivity) activity).mDataBinding.ivAddTextSave.setEnabled(true);
        } else if (activity instanceof VideoStickerActivity) {
            ((VideoStickerActivity) activity).mDataBinding.ivVideoStickerSticker.setEnabled(true);
        }
    }
}
