/*
 * Plays the video named by videoPath and loads it into a clip track whose listener, UpendCallback,
 * is built with this activity. The start and end times used for cutting, held in milliseconds,
 * begin as the whole video and are changed only through setCutRange. Confirm calls
 * VideoEditor.editor.cut on the source with that range and passes the result to TailorCallback.
 * Save shows a dialog and runs SaveVideoTask one second later. Progress updates use a single
 * UpdateTimeTask on mHandler.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import callbacks.UpendCallback;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;


import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.databinding.ActivityVideoCutBinding;

import listeners.ClickListener;
import player.CompletionListener;
import com.valtaza.ve.VideoEditor;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import callback.TailorCallback;
import tasks.UpdateTimeTask;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> {

    /**
     * Created only in setPlayer, which initData reaches only for a non-empty videoPath. startTime
     * and stopTime both use it.
     */
    private Handler mHandler;
    private long videoLength;
    private long mCutEndTime;
    private long mCutStartTime;

    public static String videoPath = "";
    /**
     * initData sets this to the source path, and the track loads from it.
     */
    public static String cutPath = "";

    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 20);

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        cutPath = videoPath;
        // The track receives the whole file length and a factor of 1.0F.
        mDataBinding.videoTrack.loadVideo(cutPath, videoLength, true, 0, videoLength, 1.0F);
        // The default range covers the whole clip. A 42000 ms video gives start 0 and end 42000.
        mCutEndTime = videoLength;
        mCutStartTime = 0;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivExit.setOnClickListener(new ClickListener(this, 20));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.videoTrack.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.videoTrack.setMode(TrackModel.ClipMode.CLIP);
        // Edits made on the track come back through this listener.
        mDataBinding.videoTrack.setClipVideoListener(new UpendCallback(this, 25));
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The seek bar counts whole seconds: a duration of 42000 ms gives a maximum of 42.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTime.setText("00:00");
        mDataBinding.tvTotal.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 4));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Puts playback at 1 ms, the same start point that onResume seeks to again.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 5));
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
        stopTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                saveVideo();
                break;
            case R.id.ivConfirm:
                cutVideo();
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
        }
    }

    private void cutVideo() {
        // Cuts the source named by videoPath, not cutPath, using whatever range is stored at the
        // moment of the click.
        VideoEditor.editor.cut(videoPath, mCutStartTime, mCutEndTime, new TailorCallback(this, 24));
    }


    public static Handler getHandler(VideoCutActivity activity) {
        return activity.mHandler;
    }

    public static void startProgressUpdate(VideoCutActivity activity) {
        activity.startTime();
    }

    public static void stopProgressUpdate(VideoCutActivity activity) {
        activity.stopTime();
    }

    /**
     * Stores both values exactly as given, with no check here that start comes before end.
     */
    public static void setCutRange(VideoCutActivity activity, long start, long end) {
        activity.mCutStartTime = start;
        activity.mCutEndTime = end;
    }

    private void saveVideo() {
        showDialog(getString(R.string.save_album_ing));
        // A new Handler rather than mHandler, so stopTime does not cancel a pending save.
        new Handler().postDelayed(new SaveVideoTask(this), 1000);
    }
}
