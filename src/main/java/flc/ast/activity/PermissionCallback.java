/*
 * Handles the answer to the camera permission request made by TakeVideoActivity and
 * VideoShootActivity; on grant it passes the host to that activity's static initCameraView.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import gohe.hema.spbjq.R;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The camera screens' camera and microphone permission: granted, the camera starts; denied, a
 * message says so.
 */
public class PermissionCallback extends StkPermissionHelper.ACallback {
    private final Object host;

    public PermissionCallback(Object host) {
        this.host = host;
    }

    @Override
    public void onGranted() {
        // The host is matched by class, and a host of any other class is ignored on grant.
        if (host instanceof TakeVideoActivity) {
            TakeVideoActivity.initCameraView((TakeVideoActivity) host);
        } else if (host instanceof VideoShootActivity) {
            VideoShootActivity.initCameraView((VideoShootActivity) host);
        }
    }

    @Override
    public void onDenied(boolean isNeverAsk) {
        // isNeverAsk is not read, so both kinds of denial get the same message.
        ToastUtils.showShort(R.string.no_permission);
    }
}
