/*
 * Works in two stages. doBackground renders tvText to a bitmap, saves it as a PNG under "/myTemp"
 * and emits its path. accept then builds an EpEditor job that draws that PNG over
 * ViewTextActivity.videoPath into a new work path. Progress, failure and success come back through
 * the EditListener methods. On success the static videoPath is replaced with the output, so the
 * later save uses the video with its text.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.EditListener;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import callbacks.UpendCallback;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import results.EditorResultListener;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Burns ViewText's text into its video: the text layer over the player becomes a picture, which is
 * drawn over the whole video at the video's size; the result becomes the screen's video and plays.
 */
public class VideoTextTask implements RxUtil.Callback<String>, EditListener {
    private final ViewTextActivity activity;

    public VideoTextTask(ViewTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // view2Bitmap captures tvText exactly as it is laid out and drawn at this moment.
        Bitmap text = ImageUtils.view2Bitmap(activity.mDataBinding.tvText);
        String picture = FileUtil.generateFilePath("/myTemp", ".png");
        ImageUtils.save(text, FileUtils.getFileByPath(picture), Bitmap.CompressFormat.PNG);
        emitter.onNext(picture);
    }

    @Override
    public void accept(String picture) {
        // The dialog starts at 0 percent, and onProgress rewrites it with each later value.
        activity.showDialog(activity.getString(R.string.edit_ing, 0));
        EpVideo video = new EpVideo(ViewTextActivity.videoPath);
        // The picture is placed at the top-left corner and sized to the video's full width and
        // height, so it covers the whole frame.
        video.addDraw(new EpDraw(picture, 0, 0, ViewTextActivity.getVideoWidth(activity), ViewTextActivity.getVideoHeight(activity), false));
        String outPath = WorkPathUtil.generateVideoFilePath(ViewTextActivity.videoPath);
        // 12, the output path, VideoEditor.editor and this task are handed to
        // EditorResultListener, which reports back through this task's EditListener methods.
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new EditorResultListener(12, outPath, VideoEditor.editor, this));
    }

    @Override
    public void onProgress(int progress) {
        activity.showDialog(activity.getString(R.string.edit_ing, progress));
    }

    @Override
    public void onFailed(String message) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.edit_fail);
    }

    @Override
    public void onSuccess(String path) {
        activity.dismissDialog();
        // SaveTextTask reads this static path, so a save after this point stores the edited
        // output.
        ViewTextActivity.videoPath = path;
        UpendCallback.play(activity.mDataBinding.videoView, activity.mDataBinding.ivPlay, R.drawable.iv_stop, path);
        // Playback restarts on the new file, so progress updates start again for it.
        ViewTextActivity.startProgressUpdate(activity);
        ToastUtils.showShort(R.string.edit_suc);
    }
}
