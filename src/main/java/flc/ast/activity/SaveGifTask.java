/*
 * Saves the text sticker in two steps for GifMakeActivity. doBackground renders the sticker view
 * to a temporary PNG and emits whether the save worked. accept then draws that PNG over the video
 * at sVideoPath into a temporary MP4 using EpEditor. imagePath carries the file from the first
 * step to the second.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SaveGifTask implements RxUtil.Callback {
    public final GifMakeActivity activity;
    /**
     * Set in doBackground and read in accept. It only points to a saved file when the emitted
     * result was true.
     */
    public String imagePath;

    public SaveGifTask(GifMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // A failed PNG save ends the task here, with no edit started, and closes the progress dialog.
        if (!(Boolean) o) {
            activity.dismissDialog();
            return;
        }

        // Places the PNG at 0,0 stretched to the video's own pixel size, so the capture, which is
        // the size of the view, covers the whole frame.
        EpDraw draw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
        draw.setRotate(0);
        String videoPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpVideo epVideo = new EpVideo(GifMakeActivity.sVideoPath);
        epVideo.addDraw(draw);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(videoPath);
        EpEditor.exec(epVideo, outputOption, new SaveGifEditorListener(this, videoPath));
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        boolean result = false;
        //截图前隐藏辅助框
        activity.mDataBinding.txtStickerView.setShowHelpBox(false);
        Bitmap tmpStickerBmp = ImageUtils.view2Bitmap(activity.mDataBinding.txtStickerView);

        // Copies the capture into a new bitmap of the same size and config, and that copy is what
        // gets saved as PNG.
        Bitmap outputBmp = Bitmap.createBitmap(tmpStickerBmp.getWidth(),
            tmpStickerBmp.getHeight(), tmpStickerBmp.getConfig());
        Canvas canvas = new Canvas(outputBmp);
        canvas.drawBitmap(tmpStickerBmp, 0, 0, null);

        imagePath = FileUtil.generateFilePath("/myTemp", ".png");
        result = ImageUtils.save(outputBmp, FileUtils.getFileByPath(imagePath), Bitmap.CompressFormat.PNG);

        emitter.onNext(result);
    }
}
