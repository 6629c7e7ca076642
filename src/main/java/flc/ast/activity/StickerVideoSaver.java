/*
 * Exports the video with the chosen sticker burned in, as a two-step RxUtil callback. doBackground
 * writes the selected drawable to a PNG and emits its path. accept takes the sticker's placement
 * from the activity's sticker view, maps it into video pixels and hands the edit to EpEditor. It
 * reads and writes package fields of VideoStickerActivity, so the video size, path and selected
 * icon must already be set.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.RectF;

import com.valtaza.imgedit.view.StickerItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

public class StickerVideoSaver implements RxUtil.Callback<String> {
    public final VideoStickerActivity activity;

    public StickerVideoSaver(VideoStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        //用户选择的图片的url
        String stickerPath = VideoStickerActivity.getDrawableUrl(activity.mContext, activity.selectStickerIcon);
        // The emitted path is the stickerPath that accept receives.
        emitter.onNext(stickerPath);
    }

    @Override
    public void accept(String stickerPath) {
        LinkedHashMap<Integer, StickerItem> bank = activity.mDataBinding.customStickersView.getBank();
        // Each pass overwrites activity.item, so the last sticker in the bank's insertion order is
        // the one exported, along with its rotation.
        for (Integer id : bank.keySet()) {
            activity.item = bank.get(id);
            activity.rotateAngle = activity.item.rotateAngle;
        }

        RectF stickerRect = activity.item.rect;
        // Maps the on-screen sticker rectangle into source-video coordinates, using the view and
        // the video size captured when the player was prepared.
        RectF realRect = ViewUtil.getRealRect(activity.mDataBinding.videoViewSticker, activity.videoWidth, activity.videoHeight, stickerRect);
        //贴纸叠加位置与大小
        EpDraw epDraw = new EpDraw(stickerPath, (int) realRect.left, (int) realRect.top, realRect.width(), realRect.height(), false);
        epDraw.setRotate(activity.rotateAngle);

        //生成输出文件路径
        String outputPath = FileUtil.generateFilePath("/appTmp", ".mp4");
        //源视频作为编辑实例
        EpVideo epVideo = new EpVideo(activity.videopath);
        //添加贴图水印效果
        epVideo.addDraw(epDraw);

        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputPath);
        // The sticker button is locked before the asynchronous export starts; ExportCallback gets
        // this saver plus both paths.
        activity.mDataBinding.ivVideoStickerSticker.setEnabled(false);
        EpEditor.exec(epVideo, outputOption, new ExportCallback(this, stickerPath, outputPath));
    }

}
