/*
 * Runs after TakeComp's recording to store TakeCompActivity.videoPath by the chosen type, then
 * closes the activity's dialog and shows one short message. The gallery copy reports its real
 * outcome. The album types instead read the stored VideoItem list, append one item and write the
 * whole list back.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.VideoItem;

import gohe.hema.spbjq.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.SPUtil;

/**
 * Keeps TakeComp's recording: type 0 copies it into the gallery (shared storage), 1 adds it to the
 * public album, 2 to the private album (the albums' stored video list).
 */
public class MoveToAlbumTask implements Runnable {
    private final TakeCompActivity activity;
    private final int type;

    public MoveToAlbumTask(TakeCompActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // Starts true because the album branches have no result to check, so they always report
        // success.
        boolean saved = true;
        if (type == 0) {
            // A null from the copy counts as a failed save.
            saved = FileP2pUtil.copyPrivateVideoToPublic(activity, TakeCompActivity.videoPath) != null;
        } else {
            Type listType = new TypeToken<List<VideoItem>>() {
            }.getType();
            List<VideoItem> list = (List<VideoItem>) SPUtil.getObject(activity, listType);
            // On the first album save nothing is stored yet, so an empty list is started.
            if (list == null) {
                list = new ArrayList<>();
            }
            // The last two flags follow the type: type 1 gives true, false and type 2 gives false,
            // true.
            list.add(new VideoItem(TakeCompActivity.videoPath, TakeCompActivity.getVideoLength(activity), false, type == 1, type == 2));
            SPUtil.putObject(activity, list, listType);
        }
        activity.dismissDialog();
        ToastUtils.showShort(saved ? R.string.save_success : R.string.save_fail);
    }
}
