/*
 * Joins two videos into one. The first clip comes from the launching intent; tapping either
 * thumbnail opens SelectVideoActivity in "Again" mode, and onActivityResult puts the returned clip
 * into slot 1 or slot 2 depending on isSel. One VideoView previews the clips in order: setPlayer
 * loads a clip, and its completion listener moves from clip 1 to clip 2 when a second clip exists.
 * mHandler repeats mTaskUpdateTime between startTime and stopTime to keep the label and seek bar
 * in step. Save passes both paths to VideoEditor.mergeVideos and, on success, copies the result to
 * public storage through FileP2pUtil before re-enabling the button.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.EditListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoSplitBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ToastUtil;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {

    /**
     * Slot 1 is filled when the screen opens and slot 2 stays null until a clip is chosen;
     * swapping and saving both need the two paths to be non-empty.
     */
    private String videopath1, videopath2;
    /**
     * Lengths are in milliseconds and stay paired with their paths, including through a swap.
     */
    private Long videolength1, videolength2;
    private Handler mHandler;
    /**
     * Every 500 ms it updates the time label (against the playing clip's length) and the seek bar,
     * in whole seconds.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoSplitTime.setText(TimeUtils.millis2String(mDataBinding.videoViewSplit.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(play == 0 ? videolength1 : videolength2, "mm:ss"));
            mDataBinding.sbVideoSplit.setProgress((int) (mDataBinding.videoViewSplit.getCurrentPosition() / 1000));
            mHandler.postDelayed(this, 500);
        }
    };
    private List<String> listSplit = new ArrayList<>();
    /**
     * True when the slot-1 thumbnail was tapped; onActivityResult uses it to decide which slot the
     * returned clip replaces.
     */
    private boolean isSel = false;
    /**
     * 0 while clip 1 is loaded and 1 while clip 2 is; the time task uses it to choose which length
     * to show, and the completion listener uses it to decide whether to play the next clip.
     */
    private int play = 0;
    /**
     * Toggles on each save tap: the first tap starts a save, and the next tap only shows the saved
     * message. A failed join or a change of clips makes the next tap save again.
     */
    private boolean isDownload = true;

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        setTitleBarColorBlack();
        mDataBinding.ivVideoSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivVideoSplitPlay.setOnClickListener(this);
        mDataBinding.ivVideoSplitSave.setOnClickListener(this);
        mDataBinding.ivVideoSplitExchange.setOnClickListener(this);
        mDataBinding.ivVideoSplitImg1.setOnClickListener(this);
        mDataBinding.ivVideoSplitImg2.setOnClickListener(this);

        videopath1 = getIntent().getStringExtra("Path");
        // A missing extra gives 0, which makes the seek bar's maximum 0.
        videolength1 = getIntent().getLongExtra("Length", 0);
        Glide.with(mContext).load(videopath1).into(mDataBinding.ivVideoSplitImg1);

        mHandler = new Handler();
        setPlayer(videopath1, videolength1);
        mDataBinding.sbVideoSplit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // progress is in seconds, the player seeks in milliseconds
                mDataBinding.videoViewSplit.seekTo(seekBar.getProgress() * 1000);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {

    }

    private void gotoSelect() {
        Intent intent = new Intent(mContext, SelectVideoActivity.class);
        intent.putExtra("Flag", "VideoSplit");
        intent.putExtra("Again", true);
        // The matching code 1001 is checked in onActivityResult; cancelled results and other codes
        // are ignored.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // A new clip makes the next save tap start a fresh join.
            isDownload = true;
            if (isSel) {
                videopath1 = data.getStringExtra("Path");
                videolength1 = data.getLongExtra("Length", 0);
                setPlayer(videopath1, videolength1);
                Glide.with(mContext).load(videopath1).into(mDataBinding.ivVideoSplitImg1);
            } else {
                videopath2 = data.getStringExtra("Path");
                videolength2 = data.getLongExtra("Length", 0);
                // After clip 2 is replaced, clip 1 is loaded again so the preview runs from the
                // start of the sequence.
                play = 0;//从第一个视频开始播放
                setPlayer(videopath1, videolength1);
                Glide.with(mContext).load(videopath2).into(mDataBinding.ivVideoSplitImg2);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoSplitImg1:
                isSel = true;
                gotoSelect();
                break;
            case R.id.ivVideoSplitImg2:
                isSel = false;
                gotoSelect();
                break;
            case R.id.ivVideoSplitExchange:
                if (TextUtils.isEmpty(videopath1) || TextUtils.isEmpty(videopath2)) {
                    ToastUtils.showShort("请添加视频");
                    return;
                } else {
                    // Paths and lengths are swapped together so each length stays with its own
                    // video, and the preview goes back to the new clip 1.
                    String temp = videopath2;
                    videopath2 = videopath1;
                    videopath1 = temp;
                    Long tempLength = videolength2;
                    videolength2 = videolength1;
                    videolength1 = tempLength;
                    isDownload = true;
                    play = 0;
                    setPlayer(videopath1, videolength1);
                    Glide.with(mContext).load(videopath1).into(mDataBinding.ivVideoSplitImg1);
                    Glide.with(mContext).load(videopath2).into(mDataBinding.ivVideoSplitImg2);
                }
                break;
            case R.id.ivVideoSplitPlay:
                // A progress of 0 counts as a fresh start, and clip 1 is reloaded and played;
                // otherwise the button pauses or resumes the loaded clip. Because completion
                // resets the progress to 0, a tap after the sequence ends starts again from clip
                // 1.
                if (mDataBinding.sbVideoSplit.getProgress() == 0) {
                    play = 0;
                    setPlayer(videopath1, videolength1);
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_stop);
                    mDataBinding.videoViewSplit.start();
                    startTime();
                } else {
                    if (mDataBinding.videoViewSplit.isPlaying()) {
                        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play);
                        mDataBinding.videoViewSplit.pause();
                        stopTime();
                    } else {
                        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_stop);
                        mDataBinding.videoViewSplit.start();
                        startTime();
                    }
                }
                break;
            case R.id.ivVideoSplitSave:
                if (TextUtils.isEmpty(videopath1) || TextUtils.isEmpty(videopath2)) {
                    ToastUtils.showShort("请添加视频");
                    return;
                } else {
                    if (isDownload) {
                        // The button is disabled at once so another tap cannot start a second
                        // join; onFailed re-enables it, and so does the end of the copy.
                        mDataBinding.ivVideoSplitSave.setEnabled(false);
                        isDownload = false;
                        savevideo();
                    } else {
                        isDownload = true;
                        ToastUtils.showShort("视频已保存");
                    }
                }
                break;
        }
    }

    private void savevideo() {
        listSplit.clear();
        // Exactly two entries are added, clip 1 first, which sets the order of the joined video.
        listSplit.add(videopath1);
        listSplit.add(videopath2);
        if (listSplit.size() == 2) {
            ArrayList<String> list = new ArrayList<>();
            for (String string : listSplit) {
                list.add(string);
            }
            mDataBinding.ivVideoSplitSave.setEnabled(false);
            EditListener callback = new EditListener() {
                @Override
                public void onProgress(int progress) {
                    // Each progress report replaces the dialog text with the current percentage.
                    showDialog("正在拼接视频" + progress + "%");
                }

                @Override
                public void onFailed(String message) {
                    isDownload = true;
                    dismissDialog();
                    ToastUtils.showShort("保存失败");
                    mDataBinding.ivVideoSplitSave.setEnabled(true);
                }

                @Override
                public void onSuccess(String path) {
                    // The dialog stays open until the copy to public storage returns, so the
                    // success toast only appears after the copy.
                    RxUtil.create(new RxUtil.Callback<Uri>() {
                        @Override
                        public void doBackground(ObservableEmitter<Uri> emitter) {
                            emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, path));
                        }

                        @Override
                        public void accept(Uri uri) {
                            dismissDialog();
                            ToastUtils.showShort("保存成功");
                            mDataBinding.ivVideoSplitSave.setEnabled(true);
                        }
                    });
                }
            };
            VideoEditor.editor.mergeVideos(list, callback);
        } else {
            ToastUtil.shortToast(mContext, "请选择两个要拼接视频");
        }
    }

    /**
     * Sets the seek bar maximum to the length in whole seconds. Seeking to 1 ms shows the first
     * frame without starting playback.
     */
    private void setPlayer(String path, Long length) {
        // For example, 95,400 ms gives a maximum of 95, and the time task divides the play
        // position the same way, so progress and maximum are in the same unit.
        mDataBinding.sbVideoSplit.setMax((int) (length / 1000));
        mDataBinding.tvVideoSplitTime.setText("00:00/" + TimeUtils.millis2String(length, "mm:ss"));
        mDataBinding.videoViewSplit.setVideoPath(path);
        mDataBinding.videoViewSplit.seekTo(1);

        // The listener is replaced on every call and keeps this call's length for resetting the
        // label.
        mDataBinding.videoViewSplit.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoSplitTime.setText("00:00/" + TimeUtils.millis2String(length, "mm:ss"));
                mDataBinding.sbVideoSplit.setProgress(0);
                // At the end of clip 1 with clip 2 present, play becomes 1 and clip 2 starts. At
                // the end of clip 2, or of clip 1 alone, the preview rests on the first frame and
                // the ticker stops.
                if (play == 0 && !TextUtils.isEmpty(videopath2)) {
                    play = 1;
                    setPlayer(videopath2, videolength2);
                    mDataBinding.videoViewSplit.start();
                    startTime();
                } else {
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play);
                    mediaPlayer.seekTo(1);
                    stopTime();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back, including after the selector closes, the loaded clip
        // plays from its start and the ticker runs.
        mDataBinding.videoViewSplit.seekTo(1);
        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoViewSplit.start();
        startTime();

    }

    private void startTime() {
        // The task runs at once and then posts itself again; stopTime removes the pending post,
        // which ends the loop.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loop so the task does not keep posting itself and touching views after the
        // screen is destroyed.
        stopTime();
    }
}
