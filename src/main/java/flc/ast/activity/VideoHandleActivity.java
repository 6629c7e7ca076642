/*
 * Plays a video from a static path, lets the user mark a clip range on a track view, then cuts
 * that range and opens the GIF screen with the result. Callers must set sVideoPath before
 * launching, because setup, the ticker and the cut all read it. The track view's clip slider
 * callbacks store the range in tailorStartTime and tailorEndTime, and the confirm button passes
 * them to VideoEditor. A Handler reposts mTaskUpdateTime every 500 ms once started, refreshing the
 * time label and progress bar; play, pause, completion and destroy start or stop it.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.EditListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoHandleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.utils.MediaUtil;

public class VideoHandleActivity extends BaseAc<ActivityVideoHandleBinding> implements ClipVideoListener {

    /**
     * Static input shared with whoever launches this screen; the duration is recomputed from it on
     * every tick rather than cached.
     */
    public static String sVideoPath;
    /**
     * Clip start as last reported by the track view; both range fields stay 0 until a clip slider
     * moves, which cutVideo treats as no selection.
     */
    private long tailorStartTime;
    private long tailorEndTime;
    private long videoLength;
    /**
     * Created in initView with the no-argument constructor, so posts run on the looper of the
     * thread that calls initView.
     */
    private Handler mHandler;

    /**
     * Self-reposting ticker: it updates the label and bar only while the video plays, but reposts
     * itself either way, so it keeps running until stopTime removes it. Ten seconds of playback
     * gives about 20 updates.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            //设置进度条和文字显示
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.duration_style)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
                mDataBinding.progressBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_handle;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvVideoHandleConfirm.setOnClickListener(this);
        mDataBinding.tvTime1.setOnClickListener(this);
        mDataBinding.tvTime2.setOnClickListener(this);
        mDataBinding.tvTime3.setOnClickListener(this);

        mHandler = new Handler();
        // Initial max comes from the file so the bar has a range before the player is ready;
        // onPrepared later replaces it with the player's own duration.
        mDataBinding.progressBar.setMax((int) MediaUtil.getDuration(sVideoPath));
        // Shows zero elapsed against the total until the first tick overwrites it.
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Positions playback at 1 ms, the start of the video, before anything plays.
        mDataBinding.videoView.seekTo(1);
        // At the end, shows full duration over full duration, clears the play button's selected
        // state, rewinds to 1 ms and stops the ticker, which would otherwise keep reposting.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)) + "/"
                        + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
                mDataBinding.ivPlay.setSelected(false);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.progressBar.setMax(mp.getDuration());
                mDataBinding.progressBar.setProgress(mp.getCurrentPosition());
            }
        });
    }

    @Override
    public void initData() {
        // Fetched once and passed to the track view as the video length.
        videoLength = MediaUtil.getDuration(sVideoPath);
        // Puts the track view in clip mode; of the slider callbacks, only the two clip ones are
        // handled here.
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.loadVideo(sVideoPath, videoLength, true, (long) 0, videoLength, 1.0F);
        mDataBinding.trackView.setClipVideoListener(this);
    }

    /**
     * Both clip callbacks store left and right together, so moving either edge keeps the pair
     * consistent; the pic positions are ignored.
     */
    @Override
    public void clipLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
        this.tailorStartTime = left;
        this.tailorEndTime = right;
    }

    @Override
    public void clipRightSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
        this.tailorStartTime = left;
        this.tailorEndTime = right;
    }

    @Override
    public void onClickCallback(View v) {
        // The play button's selected state mirrors playback: set on start, cleared on pause and on
        // completion.
        switch (v.getId()) {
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
            case R.id.tvVideoHandleConfirm:
                cutVideo();
                break;
            // Each length button first resets all three indicator bars to the dark colour, then
            // highlights its own, so only the pressed one stays marked; it also sets the track's
            // clip duration to that button's value.
            case R.id.tvTime1:
                clearSelection();
                mDataBinding.viewTime1.setBackgroundColor(Color.parseColor("#0D4EFB"));
                mDataBinding.trackView.getClipVideoTrackView().setClipDuration(3750);
                break;
            case R.id.tvTime2:
                clearSelection();
                mDataBinding.viewTime2.setBackgroundColor(Color.parseColor("#0D4EFB"));
                mDataBinding.trackView.getClipVideoTrackView().setClipDuration(5750);
                break;
            case R.id.tvTime3:
                clearSelection();
                mDataBinding.viewTime3.setBackgroundColor(Color.parseColor("#0D4EFB"));
                mDataBinding.trackView.getClipVideoTrackView().setClipDuration(10750);
                break;
        }
    }

    private void cutVideo() {
        // Both zero is the default before any slider callback, so confirming without touching the
        // track shows the cut hint instead of cutting.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
            return;
        }
        // The editor reports back through the listener; each progress call reuses showDialog with
        // new text, e.g. p = 45 shows the cropping string followed by "45%".
        VideoEditor.editor.cut(sVideoPath, tailorStartTime, tailorEndTime, new EditListener() {
            @Override
            public void onProgress(int p) {
                showDialog(getString(R.string.corp_ing) + p + "%");
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.cut_def);
            }

            // The result path is stored in GifMakeActivity's static field before startActivity, so
            // it is already set when that screen launches.
            @Override
            public void onSuccess(String videoPath) {
                dismissDialog();
                ToastUtils.showShort(R.string.cut_suc);
                GifMakeActivity.sVideoPath = videoPath;
                startActivity(GifMakeActivity.class);

            }
        });
    }

    private void clearSelection() {
        mDataBinding.viewTime1.setBackgroundColor(Color.parseColor("#1D1F31"));
        mDataBinding.viewTime2.setBackgroundColor(Color.parseColor("#1D1F31"));
        mDataBinding.viewTime3.setBackgroundColor(Color.parseColor("#1D1F31"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume repositions playback to the start, not where it was left.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the self-reposting runnable stops updating this activity's
        // views once it is destroyed.
        stopTime();
    }

    /**
     * Posts without delay so the label refreshes as soon as play is pressed.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Crop and split slider events are ignored; only clip edges feed the cut range.
     */
    @Override
    public void cropFirstLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void cropFirstRightSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void cropSecondLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void cropSecondRightSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void splitFirstSliderChange(long videoId, long left, long right, long picLeft, long picRight) {
    }

    @Override
    public void splitSecondSliderChange(long videoId, long left, long right, long picLeft, long picRight) {

    }
}
