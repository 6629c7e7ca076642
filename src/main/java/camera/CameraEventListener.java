/*
 * Forwards CameraView recording events to one of two screens chosen by caseNumber: 2 for TakeVideo
 * and 3 for VideoShoot. Any other number makes every callback do nothing. Start and end swap the
 * record button's icon and start or stop the screen's recording timer. A taken video goes either
 * to the composition screen or to shared storage.
 */
package camera;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;

import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.TakeVideoActivity;
import flc.ast.activity.VideoShootActivity;

import gohe.hema.spbjq.R;

import stark.common.basic.utils.FileP2pUtil;

/**
 * The camera screens' recordings: while one runs, its time counts and the record button shows
 * "stop"; a finished recording goes on (TakeVideo's to TakeCompActivity, VideoShoot's to shared
 * storage).
 */
public class CameraEventListener extends CameraListener {
    /**
     * Cast to the screen named by caseNumber, so a mismatched pair fails with ClassCastException
     * on the first event.
     */
    private final Object host;
    private final int caseNumber;

    public CameraEventListener(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    @Override
    public void onVideoRecordingStart() {
        // iv_stop is shown while recording and iv_record once it ends, and the timer follows the
        // same start/stop pairing.
        if (caseNumber == 2) {
            TakeVideoActivity a = (TakeVideoActivity) host;
            a.mDataBinding.ivRecord.setImageResource(R.drawable.iv_stop);
            TakeVideoActivity.startRecordTime(a);
        } else if (caseNumber == 3) {
            VideoShootActivity a = (VideoShootActivity) host;
            a.mDataBinding.ivShootStart.setImageResource(R.drawable.iv_stop);
            VideoShootActivity.startRecordTime(a);
        }
    }

    @Override
    public void onVideoRecordingEnd() {
        if (caseNumber == 2) {
            TakeVideoActivity a = (TakeVideoActivity) host;
            a.mDataBinding.ivRecord.setImageResource(R.drawable.iv_record);
            TakeVideoActivity.stopRecordTime(a);
        } else if (caseNumber == 3) {
            VideoShootActivity a = (VideoShootActivity) host;
            a.mDataBinding.ivShootStart.setImageResource(R.drawable.iv_record);
            VideoShootActivity.stopRecordTime(a);
        }
    }

    @Override
    public void onVideoTaken(@NonNull VideoResult result) {
        if (caseNumber == 2) {
            TakeVideoActivity a = (TakeVideoActivity) host;
            // The path goes through TakeCompActivity's static field, so it must be set before
            // startActivity for the new screen to find it.
            TakeCompActivity.videoPath = result.getFile().getPath();
            a.startActivity(TakeCompActivity.class);
        } else if (caseNumber == 3) {
            // copyPrivateVideoToPublic returns null on failure. A null result picks save_fail, and
            // anything else picks save_success.
            boolean saved = FileP2pUtil.copyPrivateVideoToPublic((VideoShootActivity) host, result.getFile().getPath()) != null;
            ToastUtils.showShort(saved ? R.string.save_success : R.string.save_fail);
        }
    }
}
