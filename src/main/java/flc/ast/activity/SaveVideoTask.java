package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import gohe.hema.spbjq.R;

import stark.common.basic.utils.FileP2pUtil;

/**
 * Saves VideoCut's result to shared storage; {@link #save} does it for the other editing screens'
 * Save*Task too: the copy, the end of the dialog and the message.
 */
public class SaveVideoTask implements Runnable {
    private final VideoCutActivity activity;

    public SaveVideoTask(VideoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        save(activity, VideoCutActivity.cutPath);
    }

    /**
     * Shared by every Save*Task. A null result from the copy counts as failure, and the dialog is
     * dismissed either way.
     */
    static void save(BaseAc<?> activity, String path) {
        boolean saved = FileP2pUtil.copyPrivateVideoToPublic(activity, path) != null;
        activity.dismissDialog();
        ToastUtils.showShort(saved ? R.string.save_success : R.string.save_fail);
    }
}
