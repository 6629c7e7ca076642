/*
 * Rotates the clip named by the static videoPath and previews it in a VideoView whose seek bar
 * counts whole seconds. The left and right choices set flag to 0 or 1, and llImage toggles
 * isImage. On commit these become a degree of 90 or 270 plus a boolean, applied to an EpVideo run
 * by EpEditor.exec. Playback progress is a single Runnable posted on mHandler, started in onResume
 * and on play, and removed in onStop and on pause. Static accessors let code outside the activity
 * reach that handler and start or stop the updates.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.valtaza.ve.VideoEditor;

import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.databinding.ActivityVideoRotateBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import callbacks.UpendCallback;
import listeners.ClickListener;
import player.CompletionListener;
import results.EditorResultListener;
import tasks.UpdateTimeTask;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {

    /**
     * Must be set before the activity starts; initData reads it, and if it is null or empty, no
     * duration is read and the player is never configured.
     */
    public static String videoPath;
    /**
     * 0 selects left, the default, and 1 selects right; btnCommit maps 0 to 90 degrees and 1 to
     * 270.
     */
    private int flag = 0;
    private Handler mHandler = new Handler();
    /**
     * Posting and removing must use this same instance, or removeCallbacks in stopTime would not
     * find it.
     */
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 25); //更新时间线程
    /**
     * Toggled by llImage and passed as the second argument of rotation(), so it is read only at
     * commit time.
     */
    private boolean isImage;
    /**
     * Duration in milliseconds; both the seek bar maximum and the total-time label derive from it.
     */
    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 23));
        mDataBinding.llLeft.setOnClickListener(this);
        mDataBinding.llRight.setOnClickListener(this);
        mDataBinding.llImage.setOnClickListener(this);
        mDataBinding.btnCommit.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.btnPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    private void setPlayer() {
        // The seek bar counts whole seconds: 42000 ms gives a maximum of 42.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000)); //设置eSeekBar最大值
        mDataBinding.tvCurrentTime.setText("00:00"); //规定时间格式为分:秒
        // TimeUtil.getMmss is given milliseconds and fills the label that sits beside the "00:00"
        // start value.
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 7));
        mDataBinding.videoView.setVideoPath(videoPath); //VideoView加载选择的视频
        mDataBinding.videoView.seekTo(1); //跳转到第一帧，显示为第一帧内容
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 8)); //播放完成的监听事件，播放完成后重新绘制界面
    }

    @Override
    public void onResume() { //立即开始播放视频
        super.onResume();
        // Runs on every return to the foreground, so playback restarts near the beginning and
        // progress updates resume with the playing icon a041.
        mDataBinding.videoView.seekTo(1); //跳转到第一帧，显示为第一帧内容
        mDataBinding.btnPlay.setImageResource(R.drawable.a041);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the progress Runnable while the screen is hidden; the video itself is not paused
        // here.
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llImage://切换图片选项
                if (isImage) {
                    isImage = false;
                    mDataBinding.ivImage.setBackground(null);
                } else {
                    isImage = true;
                    mDataBinding.ivImage.setBackgroundResource(R.drawable.squarefullyellow);
                }
                break;
            case R.id.llLeft://向左旋转
                flag = 0;
                // Clears both highlights first so only the chosen direction stays marked.
                clearSelection();
                mDataBinding.ivLeft.setBackgroundResource(R.drawable.squarefullyellow);
                break;
            case R.id.llRight://向右旋转
                flag = 1;
                clearSelection();
                mDataBinding.ivRight.setBackgroundResource(R.drawable.squarefullyellow);
                break;
            case R.id.btnCommit://提交旋转
                // Example: right chosen with the image toggle on gives startRotate(270, true); the
                // same toggle with left gives startRotate(90, true).
                if (flag == 0) {
                    if (isImage) {
                        startRotate(90, true);
                    } else {
                        startRotate(90, false);
                    }
                } else if (flag == 1) {
                    if (isImage) {
                        startRotate(270, true);
                    } else {
                        startRotate(270, false);
                    }
                }
                break;
            case R.id.btnPlay://暂停播放按钮
                // The icon and the timer follow the player state: a038 with no updates while
                // paused, a041 with updates while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.btnPlay.setImageResource(R.drawable.a038);
                    mDataBinding.videoView.pause(); //点击后设置显示图片，并暂停播放
                    stopTime();
                } else {
                    mDataBinding.btnPlay.setImageResource(R.drawable.a041);
                    mDataBinding.videoView.start(); //点击后设置显示图片，并开始播放
                    startTime();
                }
                break;
            case R.id.tvSave://保存视频
                saveVideo();
                break;
        }
    }

    //图片选中框
    private void clearSelection() {
        mDataBinding.ivLeft.setBackground(null);
        mDataBinding.ivRight.setBackground(null);
    }

    //调用EpEditor进行视频旋转
    private void startRotate(int degree, boolean isImg) {
        showDialog(getString(R.string.rotate_video) + "0" + getString(R.string.rotate_tip));
        EpVideo video = new EpVideo(videoPath);
        video.rotation(degree, isImg);
        // The output path is generated from the source path, and the same string goes to both the
        // output option and the result listener.
        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // EditorResultListener receives the output path, VideoEditor.editor and an UpendCallback
        // bound to this activity.
        EpEditor.exec(video, new EpEditor.OutputOption(outputPath),
                new EditorResultListener(12, outputPath, VideoEditor.editor, new UpendCallback(this, 26)));
    }

    //开始更新播放时间
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    //停止更新播放时间
    private void stopTime() {
        // Removes every pending post of this Runnable from mHandler.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    //显示保存提示，1秒后执行保存
    private void saveVideo() {
        showDialog(getString(R.string.save_video));
        // Uses a new Handler rather than mHandler, so stopTime cannot cancel the pending save.
        new Handler().postDelayed(new SaveRotateTask(this), 1000);
    }

    public static Handler getHandler(VideoRotateActivity activity) {
        return activity.mHandler;
    }

    public static void startProgressUpdate(VideoRotateActivity activity) {
        activity.startTime();
    }

    public static void stopProgressUpdate(VideoRotateActivity activity) {
        activity.stopTime();
    }

}
