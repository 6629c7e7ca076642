/*
 * Records video with CameraView. Setup is split in two steps: initData only asks for CAMERA and
 * RECORD_AUDIO through StkPermissionHelper with a PermissionCallback. The camera itself is
 * configured by initCameraView, reached through its static accessor. A start press stops an
 * ongoing recording, or else generates a file path and either records at once or, with the delay
 * on, runs a countdown on a worker thread while a snapshot task is posted for 3000 ms. Elapsed
 * recording time is kept in mTakeTime and driven by a Runnable on mhandler, both exposed through
 * static accessors.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.databinding.ActivityVideoShootBinding;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

import snapshot.DelayedSnapshotTask;
import snapshot.DelayedSnapshotVideoTask;

import camera.CameraEventListener;
import listeners.ClickListener;
import tasks.UpdateTimeTask;

/**
 * Camera screen with toggles for the torch, a 3 second delayed start and a second record button
 * gated by isTapToShoot; recordings are video snapshots written to generated file paths.
 */
public class VideoShootActivity extends BaseAc<ActivityVideoShootBinding> {

    /**
     * Created in initView; the record-time Runnable is posted to and removed from this handler
     * only.
     */
    private Handler mhandler;
    private boolean isLight = false; //是否开启闪光灯
    private boolean isDelay = false; //是否开启延迟拍摄
    private boolean isTapToShoot = false;
    /**
     * Seconds recorded so far; reset to 0 in initView and in startRecordTime, and incremented
     * through addTakeTime.
     */
    private int mTakeTime;
    /**
     * One shared instance, so removeCallbacks in startRecordTime and stopRecordTime can cancel it.
     */
    private final Runnable mUpdateRecordTimeTask = new UpdateTimeTask(this, 27);

    @Override
    public int onCreate() {
        return R.layout.activity_video_shoot;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 24));
        mDataBinding.ivShootStart.setOnClickListener(this);
        mDataBinding.ivShootLight.setOnClickListener(this);
        mDataBinding.ivShootDelay.setOnClickListener(this);
        mDataBinding.shootVideo.setOnClickListener(this);
        mDataBinding.ivShootChu.setOnClickListener(this);
        mhandler = new Handler();
        mTakeTime = 0;
    }

    @Override
    public void initData() {
        // No camera setup happens here; only the permission request is issued.
        getPermission();
    }

    //获取权限
    private void getPermission() {
        // The description string is shown with the request, and the outcome is delivered to a
        // PermissionCallback holding this activity.
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.app_per_use)).
                callback(new PermissionCallback(this))
                .request();
    }

    //判断相机宽度
    private static boolean isWidthMatch(int width, Size s) {
        // Exact width match; used as a filter when the picture size is chosen.
        return s.getWidth() == width;
    }

    //相机初始化
    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE); //设置拍照模式
        // Lets CameraView open and close the camera with this activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this); //设置相机周期所有者
        int screenWidth = DensityUtil.getWith(mContext);
        // Example: a 1080 by 2340 screen gives a maximum area of 2,527,200 pixels. Combined with
        // the filter below, only sizes exactly 1080 wide and no larger than that area pass.
        SizeSelector maxArea = SizeSelectors.maxArea(screenWidth * DensityUtil.getHeight(mContext));
        SizeSelector sameWidth = SizeSelectors.withFilter(size -> isWidthMatch(screenWidth, size));
        SizeSelector result = SizeSelectors.and(maxArea, sameWidth);
        mDataBinding.cameraView.setPictureSize(result);
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 3));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShootLight://开启关闭闪光灯
                if (isLight) { //关闭闪光灯
                    isLight = false;
                    mDataBinding.cameraView.setFlash(Flash.OFF);
                    mDataBinding.ivShootLight.setImageResource(R.drawable.a063);
                } else {      //开启闪光灯
                    isLight = true;
                    // TORCH keeps the light on steadily, which suits recording, instead of firing
                    // once per shot.
                    mDataBinding.cameraView.setFlash(Flash.TORCH);
                    mDataBinding.ivShootLight.setImageResource(R.drawable.a062);
                }
                break;
            case R.id.ivShootDelay://开启关闭延迟拍摄
                if (isDelay) { //关闭延迟拍摄
                    isDelay = false;
                    mDataBinding.ivShootDelay.setImageResource(R.drawable.a037);
                } else {      //开启延迟拍摄
                    isDelay = true;
                    mDataBinding.ivShootDelay.setImageResource(R.drawable.a064);
                }
                break;
            case R.id.ivShootChu:
                if (isTapToShoot) {
                    isTapToShoot = false;
                    mDataBinding.ivShootChu.setImageResource(R.drawable.a042);
                } else {
                    isTapToShoot = true;
                    mDataBinding.ivShootChu.setImageResource(R.drawable.a043);
                }
                break;
            case R.id.ivShootStart: { //录制视频
                // The same button both starts and stops a recording; the early return keeps a stop
                // from generating a new file path.
                if (mDataBinding.cameraView.isTakingVideo()) { //开始录制停止按钮
                    mDataBinding.cameraView.stopVideo(); //停止拍视频
                    return;
                }
                String videoPath = WorkPathUtil.generateVideoFilePath(null); //生成视频文件路径
                if (isDelay) { //延迟拍摄
                    // The countdown runs on its own thread because it sleeps between steps. The
                    // snapshot is timed separately, by a 3000 ms post on a new Handler, and the
                    // two stay aligned only because both span three seconds.
                    new Thread(() -> countdownLoop()).start(); //线程开启计时
                    new Handler().postDelayed(new DelayedSnapshotTask(3, this, videoPath), 3000);
                    return;
                }
                if (videoPath != null) {
                    mDataBinding.cameraView.takeVideoSnapshot(new File(videoPath)); //录制视频并保存
                }
                break;
            }
            case R.id.shootVideo:
                // With tap-to-shoot off, a press on this view does nothing.
                if (isTapToShoot) {
                    if (mDataBinding.cameraView.isTakingVideo()) { //判断是否正在拍视频
                        mDataBinding.cameraView.stopVideo(); //停止拍视频
                        return;
                    }
                    String videoPath = WorkPathUtil.generateVideoFilePath(null); //生成视频文件路径
                    if (isDelay) { //延迟拍摄
                        new Thread(() -> tapToShootCountdownLoop()).start(); //线程开启计时
                        // Differs from the ivShootStart path only in using
                        // DelayedSnapshotVideoTask and countdown mode 1.
                        new Handler().postDelayed(new DelayedSnapshotVideoTask(3, this, videoPath), 3000);
                        return;
                    }
                    if (videoPath != null) {
                        mDataBinding.cameraView.takeVideoSnapshot(new File(videoPath)); //录制视频并保存
                    }
                }
                break;
            default:
                break;
        }
    }

    //延迟计时
    private void countdownLoop() {
        // i takes the values 3, 2 and 1, and each is posted to the UI thread as a CountdownTask in
        // mode 0 one second apart. An interrupt ends only that second's sleep early; the loop
        // still continues.
        for (int i = 3; i != 0; i--) {
            try {
                runOnUiThread(new CountdownTask(this, i, 0));
                Thread.sleep(1000); //线程睡眠延迟操作
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    //延迟计时
    private void tapToShootCountdownLoop() {
        // Same 3, 2, 1 sequence as countdownLoop, but with mode 1.
        for (int i = 3; i != 0; i--) {
            try {
                runOnUiThread(new CountdownTask(this, i, 1));
                Thread.sleep(1000); //线程睡眠延迟操作
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    //开启计时
    private void startRecordTime() {
        // The counter is reset so each recording counts from zero. Removing any pending post first
        // leaves a single queued tick, which arrives after 1000 ms.
        mTakeTime = 0;
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
        mhandler.postDelayed(mUpdateRecordTimeTask, 1000); //线程延迟
    }

    //停止计时
    private void stopRecordTime() {
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
    }



    public static void initCameraView(VideoShootActivity activity) {
        activity.initCameraView();
    }

    public static void startRecordTime(VideoShootActivity activity) {
        activity.startRecordTime();
    }

    public static void stopRecordTime(VideoShootActivity activity) {
        activity.stopRecordTime();
    }

    public static Handler getHandler(VideoShootActivity activity) {
        return activity.mhandler;
    }

    /** One more second of recording: the seconds recorded so far. */
    public static int addTakeTime(VideoShootActivity activity) {
        // Pre-increment returns the new value: a count of 0 becomes and returns 1.
        return ++activity.mTakeTime;
    }
}
