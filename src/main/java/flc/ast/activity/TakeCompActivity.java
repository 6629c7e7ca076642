/*
 * Plays the recorded video named by the static videoPath, with a seek bar and two time labels kept
 * current by an UpdateTimeTask that runs on mHandler. The play button pauses or resumes playback
 * and stops or restarts that task with it. Each of the three save buttons shows a progress dialog
 * and, half a second later, runs MoveToAlbumTask with its own type code of 0, 1 or 2. The static
 * accessors at the end hand the handler, the video length and a way to stop the updates to code
 * outside the class.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;


import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.databinding.ActivityTakeCompBinding;

import listeners.ClickListener;
import player.CompletionListener;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import tasks.UpdateTimeTask;

public class TakeCompActivity extends BaseAc<ActivityTakeCompBinding> {

    private Handler mHandler = new Handler();
    private long videoLength;
    /**
     * The caller must set this before launching. A null or empty value makes initData return
     * early, so the duration stays 0 and the player is never set up.
     */
    public static String videoPath;

    /**
     * Built once, so the instance that startTime posts is the same one that stopTime removes.
     */
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 15);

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
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 17));
        mDataBinding.tvSaveType0.setOnClickListener(this);
        mDataBinding.tvSaveType1.setOnClickListener(this);
        mDataBinding.tvSaveType2.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    /**
     * Uses a new Handler rather than mHandler, so stopTime does not cancel a save that is already
     * waiting.
     */
    private void moveToAlbum(String message, int type) {
        showDialog(message);
        new Handler().postDelayed(new MoveToAlbumTask(this, type), 500L);
    }

    private void setPlayer() {
        // The seek bar counts whole seconds: 42000 ms gives a maximum of 42.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTime.setText("00:00");
        mDataBinding.tvTotal.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Puts playback at 1 ms, the same start point that onResume seeks to again.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes any pending progress update, so none runs while the activity is hidden.
        stopTime();
    }

    private void startTime() {
        // post, not postDelayed, so the first refresh of the labels happens at once.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_take_comp;
    }

    @Override
    public void onClickCallback(View view) {
        // The case order does not matter. Each save button maps to a fixed type: tvSaveType0 gives
        // 0, tvSaveType1 gives 1 and tvSaveType2 gives 2.
        switch (view.getId()) {
            case R.id.tvSaveType0:
                moveToAlbum(getString(R.string.save_album_ing), 0);
                break;
            case R.id.tvSaveType2:
                moveToAlbum(getString(R.string.save_album_ing), 2);
                break;
            case R.id.tvSaveType1:
                moveToAlbum(getString(R.string.save_album_ing), 1);
                break;
            case R.id.ivPlay:
                // One button does both jobs, and isPlaying picks the branch. The icon, the player
                // and the update task always change together.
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
        }
    }

    /**
     * The static accessors expose private state to helper classes that are built with this
     * activity.
     */
    public static Handler getHandler(TakeCompActivity activity) {
        return activity.mHandler;
    }

    public static void stopProgressUpdate(TakeCompActivity activity) {
        activity.stopTime();
    }

    public static long getVideoLength(TakeCompActivity activity) {
        return activity.videoLength;
    }
}
