/*
 * Records video with CameraView once the camera and microphone permissions have been requested,
 * with the result going to PermissionCallback. One button starts a video snapshot into a newly
 * generated file path, or stops the recording already running. Another button switches between the
 * back and front cameras. A seconds counter, mTakeTime, is driven by UpdateTimeTask on mhandler.
 * The static wrappers expose camera setup, timer start and stop, the handler and the counter to
 * outside helper classes.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import camera.CameraEventListener;
import camera.WidthSizeFilter;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.databinding.ActivityTakeVideoBinding;

import java.io.File;

import listeners.ClickListener;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;
import tasks.UpdateTimeTask;

public class TakeVideoActivity extends BaseAc<ActivityTakeVideoBinding> {

    /**
     * Created in initView, so startRecordTime and stopRecordTime need initView to have run first.
     */
    private Handler mhandler;
    /**
     * The seconds recorded in the current take. startRecordTime resets it to 0 and addTakeTime
     * raises it by one.
     */
    private int mTakeTime;

    private final Runnable mUpdateRecordTimeTask = new UpdateTimeTask(this, 17);

    private void getPermission() {
        // Asks for both permissions at once, showing the take_video_hint text as the reason.
        StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .reqPermissionDesc(getString(R.string.take_video_hint))
                .callback(new PermissionCallback(this))
                .request();
    }

    /**
     * Matches only on an exact width. With width 1080, a 1080x1920 size matches and a 1088x1920
     * size does not.
     */
    public static boolean matchesWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.VIDEO);
        // Ties the camera's opening and closing to this activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int width = DensityUtil.getWith(mContext);
        // The cap is the screen's pixel count. A 1080x2340 screen gives 2,527,200, and any size
        // with a larger area is left out.
        SizeSelector maxAreaSelector = SizeSelectors.maxArea(width * DensityUtil.getHeight(mContext));
        // Both selectors must accept a size for it to be used.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(maxAreaSelector, SizeSelectors.withFilter(new WidthSizeFilter(width, 2))));
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
    }

    private void startRecordTime() {
        mTakeTime = 0;
        // Removing first means a second start does not leave two copies of the task queued. The
        // first tick comes after one second, so the counter's first value, 1, matches one elapsed
        // second.
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
        mhandler.postDelayed(mUpdateRecordTimeTask, 1000L);
    }

    private void stopRecordTime() {
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_take_video;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 18));
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivFacing.setOnClickListener(this);
        mhandler = new Handler();
        mTakeTime = 0;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFacing:
                // Any facing other than BACK switches to BACK, so the button flips between the two
                // cameras.
                Facing facing = mDataBinding.cameraView.getFacing();
                if (facing == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.ivRecord:
                // isTakingVideo decides whether the one record button stops or starts.
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                } else {
                    // When no path can be generated, nothing is recorded and the click is ignored.
                    // takeVideoSnapshot records from the preview stream.
                    String videoPath = WorkPathUtil.generateVideoFilePath(null);
                    if (videoPath != null) {
                        mDataBinding.cameraView.takeVideoSnapshot(new File(videoPath));
                    }
                }
                break;
        }
    }

    public static void initCameraView(TakeVideoActivity activity) {
        activity.initCameraView();
    }

    public static void startRecordTime(TakeVideoActivity activity) {
        activity.startRecordTime();
    }

    public static void stopRecordTime(TakeVideoActivity activity) {
        activity.stopRecordTime();
    }

    public static Handler getHandler(TakeVideoActivity activity) {
        return activity.mhandler;
    }

    /** One more second of recording: the seconds recorded so far. */
    public static int addTakeTime(TakeVideoActivity activity) {
        // The pre-increment returns the updated value, so the first call after a reset gives 1.
        return ++activity.mTakeTime;
    }
}
