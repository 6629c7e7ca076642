/*
 * Previews the video at the static sVideoPath and turns it into a GIF with
 * VideoEditor.editor.covertVideo2Gif. Two seek bars set mFrame and mSpeed. save passes both to the
 * editor together with the player view's size, halved when the view is large. Progress is shown in
 * a loading dialog; on success the output is copied to public storage and HomeActivity opens. Play
 * and pause also start and stop a polling loop that keeps the time label and progress bar in step.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.EditListener;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityVideoGifBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;

public class VideoGifActivity extends BaseAc<ActivityVideoGifBinding> {
    /**
     * Must be set before the activity starts; setup, polling and save all read it.
     */
    public static String sVideoPath;

    private Handler mHandler;
    /**
     * Shown in the label at setup and used as is until the frame bar is moved, since the bar
     * listeners run only on change.
     */
    private int mFrame = 10;
    /**
     * Passed unchanged to the editor until the speed bar moves.
     */
    private float mSpeed = 1.0f;

    /**
     * Polls the playback position every 500 ms while the task is posted. It is removed on pause,
     * completion, resume and destroy.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.duration_style))
                    + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            // Reposts unconditionally, so the loop runs until removeCallbacks is called.
            mHandler.postDelayed(this, 500L);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_gif;
    }

    @Override
    public void initData() {
        mDataBinding.tvInterval.setText(getString(R.string.interval_tip, mFrame));
        mDataBinding.sbFrame.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Computed by ProgressConvertUtil from the progress with arguments 5, 15 and 100;
                // the float result is truncated to an int.
                mFrame = (int) ProgressConvertUtil.progress2value(progress, 5, 15, 100);
                mDataBinding.tvInterval.setText(getString(R.string.interval_tip, mFrame));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Speed comes from the same converter with arguments 0.3, 2 and 100 and stays a
                // float.
                mSpeed = ProgressConvertUtil.progress2value(progress, 0.3f, 2, 100);
                // Only mSpeed changes here; the label is rewritten with the current mFrame.
                mDataBinding.tvInterval.setText(getString(R.string.interval_tip, mFrame));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoGifBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvVideoGifConfirm.setOnClickListener(this);

        mHandler = new Handler();
        // Provisional maximum from the file's metadata, replaced by the player's duration once the
        // player is prepared.
        mDataBinding.sbProgress.setMax((int) MediaUtil.getDuration(sVideoPath));
        mDataBinding.tvDuration.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));

        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);

        // On completion the label shows the full duration twice, the icon resets, playback rewinds
        // to 1 ms and polling stops.
        mDataBinding.videoView.setOnCompletionListener(mp -> {
            mDataBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style))
                + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
            mDataBinding.ivPlay.setSelected(false);
            mp.seekTo(1);
            stopTime();
        });

        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mDataBinding.sbProgress.setMax(mp.getDuration());
            mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume returns playback to 1 ms and puts the icon and polling into the paused
        // state.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setSelected(false);
        stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvVideoGifConfirm:
                save();
                break;
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setSelected(true);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    private void save() {
        // Width and height come from the on-screen view, not from the video frame.
        int w = mDataBinding.videoView.getWidth();
        int h = mDataBinding.videoView.getHeight();
        // Halve the GIF size for large videos
        if (w * h > 518400) {
            // For example, a 1080x608 view has 656640 pixels and becomes 540x304, while a 720x405
            // view has 291600 and keeps its size.
            w /= 2;
            h /= 2;
        }
        // Shows the dialog at 0% before the editor starts; onProgress then rewrites it with each
        // new percent.
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        VideoEditor.editor.covertVideo2Gif(sVideoPath, w, h, mFrame, mSpeed, new EditListener() {
            @Override
            public void onProgress(int percent) {
                showDialog(getString(R.string.ve_handle_percent_format, percent + "%"));
            }

            @Override
            public void onSuccess(String outputPath) {
                // The editor's output path is published as is, with no copy or rename in this
                // activity.
                dismissDialog();
                ToastUtils.showShort(getString(R.string.save_success));
                FileP2pUtil.copyPrivateImgToPublic(mContext, outputPath);
                startActivity(HomeActivity.class);
            }

            @Override
            public void onFailed(String errMsg) {
                // errMsg is dropped; only a fixed failure toast is shown.
                dismissDialog();
                ToastUtils.showShort(getString(R.string.ve_covert_gif_fail_tip));
            }
        });
    }
}
