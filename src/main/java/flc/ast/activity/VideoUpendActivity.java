/*
 * Plays a video and writes a reversed copy of it with EpEditor. initData reads the static
 * videoPath and sets up the seek bar, time labels and VideoView. ivConfirm starts the reversal
 * into a newly generated path, with results going to EditorResultListener and UpendCallback. One
 * Handler runs the progress task, which starts on play and resume and is removed on pause and
 * stop.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.valtaza.ve.VideoEditor;

import listeners.ClickListener;
import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.databinding.ActivityVideoUpendBinding;
import results.EditorResultListener;
import player.CompletionListener;
import callbacks.UpendCallback;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import tasks.UpdateTimeTask;

public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {


    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 4);
    /**
     * Static; if it is null or empty, initData returns and leaves the player unset.
     */
    public static String videoPath;

    private long videoLength;
    private Handler mHandler = new Handler();

    /**
     * Shows the saving dialog, then runs SaveUpendTask after 1000 ms on a new Handler.
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new SaveUpendTask(this), 1000);
    }

    private void setPlayer() {
        // The seek bar max is in whole seconds, taken from the duration in milliseconds.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTime.setText("00:00");
        mDataBinding.tvTotal.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 10));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 12));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void startUpend() {
        VideoEditor editor = VideoEditor.editor;
        UpendCallback callback = new UpendCallback(this, 28);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The output path is generated from the source path, so the original file is not the
        // output target.
        EpEditor.reverse(videoPath, outPath, true, true, new EditorResultListener(12, outPath, editor, callback));
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Gives helper classes that hold only the activity access to its private handler and to
     * progress start and stop.
     */
    public static Handler getHandler(VideoUpendActivity activity) {
        return activity.mHandler;
    }

    public static void startProgressUpdate(VideoUpendActivity activity) {
        activity.startTime();
    }

    public static void stopProgressUpdate(VideoUpendActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivReturn.setOnClickListener(new ClickListener(this, 28));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                // Nothing here pauses playback or stops the progress task before the reversal
                // starts.
                startUpend();
                break;
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tv_save:
                saveVideo();
                break;
        }

    }

    @Override
    public void onResume() {
        // Every resume restarts from 1 ms and starts both playback and the progress task.
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes any pending progress callback once the activity is no longer visible.
        stopTime();

    }

}
