/*
 * Plays a video passed in through the intent, lets the user place one of eight bundled stickers
 * over it, and saves a new video with the sticker drawn in. initView reads the path and length,
 * then wires the player, seek bar and sticker grid, and initData fills the grid. Picking a sticker
 * records its resource id and adds it to an overlay that is kept the same size as the video view.
 * A Handler ticker refreshes the time label and seek bar every 500 ms during playback. Saving
 * hands off to StickerVideoSaver, which reads this activity's package fields.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.StickerItem;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityVideoStickerBinding;

import gohe.hema.spbjq.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {
    private StickerAdapter stickerAdapter;
    /**
     * Flips on each save-button click: true means the next click starts an export, false means it
     * only re-arms and shows the saved toast.
     */
    private boolean isDownload = true;
    private List<StickerBean> listSticker = new ArrayList<>();
    /**
     * Resource id of the most recently picked sticker; the saver writes this drawable out as the
     * overlay image.
     */
    Integer selectStickerIcon;
    String videopath;
    /**
     * Filled by StickerVideoSaver with the last sticker in the overlay's bank.
     */
    StickerItem item;
    float rotateAngle;
    /**
     * Pixel size of the source video, set when the player is prepared and used to map the sticker
     * rectangle into video coordinates.
     */
    int videoWidth;
    int videoHeight;
    /**
     * Milliseconds from the Length extra, 0 if the intent lacks it.
     */
    private Long videolength; //视频时长
    private Handler mHandler;

    /**
     * 更新视频进度条
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Label shows current/total as mm:ss, e.g. 65000 ms of a 125000 ms video gives
            // 01:05/02:05.
            mDataBinding.tvVideoStickerTime.setText(TimeUtils.millis2String(mDataBinding.videoViewSticker.getCurrentPosition(), "mm:ss")
                    + "/" + TimeUtils.millis2String(videolength, "mm:ss"));
            // Progress is the current position in whole seconds, as the seek bar max is.
            mDataBinding.sbVideoSticker.setProgress(
                    (int) (mDataBinding.videoViewSticker.getCurrentPosition() / 1000));
            // Reposts itself, so it keeps ticking until stopTime removes it.
            mHandler.postDelayed(this, 500);
        }
    };

    private void getData() {
        listSticker.add(new StickerBean(R.drawable.tz1, false));
        listSticker.add(new StickerBean(R.drawable.tz2, false));
        listSticker.add(new StickerBean(R.drawable.tz3, false));
        listSticker.add(new StickerBean(R.drawable.tz4, false));
        listSticker.add(new StickerBean(R.drawable.tz5, false));
        listSticker.add(new StickerBean(R.drawable.tz6, false));
        listSticker.add(new StickerBean(R.drawable.tz7, false));
        listSticker.add(new StickerBean(R.drawable.tz8, false));
        // All eight stickers start unselected.
        stickerAdapter.setList(listSticker);
    }

    public static String getDrawableUrl(Context context, @DrawableRes int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // The cast needs a bitmap-backed drawable resource.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        // A millisecond timestamp names the file, so each call writes a new PNG in the app's files
        // directory.
        String imageName = System.currentTimeMillis() + ".png";
        String filePath = context.getFilesDir() + File.separator + imageName;
        try {
            OutputStream fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    private void savevideo() {
        // Runs the saver's doBackground, whose emitted path goes to its accept.
        RxUtil.create(new StickerVideoSaver(this));
    }

    private void setSticker() {
        mDataBinding.videoViewSticker.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Captured here so the saver can scale the on-screen sticker rectangle to real
                // video pixels.
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
            }
        });

        mDataBinding.videoViewSticker.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The overlay and the text view share one params object sized to the video view's
                // new bounds, so sticker coordinates line up with the view passed to getRealRect.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.customStickersView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.customStickersView.setLayoutParams(layoutParams);
                mDataBinding.tvVideoStickerView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 设置tvt视频更新时间
     */
    private void startTime() {
        // The first tick runs at once; the task reposts itself after that.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 停止更新
     */
    private void stopTime() {
        // Removes pending ticks so the label and seek bar stop updating.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(VideoStickerActivity.this, mDataBinding.container);
        setTitleBarColorBlack();
        mDataBinding.ivVideoStickerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoStickerSave.setOnClickListener(this);
        mDataBinding.ivVideoStickerSticker.setOnClickListener(this);
        // Path and length come from the launching intent's Path and Length extras.
        videopath = getIntent().getStringExtra("Path");//获取视频路径
        videolength = getIntent().getLongExtra("Length", 0);//获取视频时长
        setSticker();

        mHandler = new Handler();
        //设置进度条最大值position = 秒数
        mDataBinding.sbVideoSticker.setMax((int) (videolength / 1000));
        mDataBinding.tvVideoStickerTime.setText("00:00" + "/" + TimeUtils.millis2String(videolength, "mm:ss"));

        mDataBinding.sbVideoSticker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //接收seekbar的position（秒），换算为毫秒后传入mediaplay的seekto方法
                mDataBinding.videoViewSticker.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoViewSticker.setVideoPath(videopath);
        // Seeking to 1 ms shows the first frame instead of a blank view.
        mDataBinding.videoViewSticker.seekTo(1);

        //设置播放结束监听 - 播放至结束
        mDataBinding.videoViewSticker.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the label, seek bar and icon are reset and the player rewinds to 1
                // ms before the ticker stops.
                mDataBinding.tvVideoStickerTime.setText("00:00" + "/" + TimeUtils.millis2String(videolength, "mm:ss"));
                mDataBinding.sbVideoSticker.setProgress(0);
                mDataBinding.ivVideoStickerSave.setImageResource(R.drawable.iv_play); //设置播放按钮
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });

        // Stickers are laid out four per row.
        mDataBinding.rvVideoStickerList.setLayoutManager(new GridLayoutManager(mContext, 4));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvVideoStickerList.setAdapter(stickerAdapter);
        // Sticker taps are routed to onItemClickCallback.
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the ticker here keeps the Handler from rerunning the task after the views are
        // gone.
        stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoStickerPlay:
                // Toggles playback, starting or stopping the ticker to match.
                if (mDataBinding.videoViewSticker.isPlaying()) { //如果视频播放中
                    mDataBinding.ivVideoStickerSave.setImageResource(R.drawable.iv_play);
                    mDataBinding.videoViewSticker.pause(); //暂停
                    stopTime();
                } else {
                    mDataBinding.ivVideoStickerSave.setImageResource(R.drawable.iv_stop);
                    mDataBinding.videoViewSticker.start(); //播放
                    startTime();
                }
                break;
            case R.id.ivVideoStickerSave:
                // First click hides the helper and text boxes and locks the sticker button, then
                // waits 500 ms before exporting so the hidden state is applied first.
                if (isDownload) {
                    mDataBinding.ivVideoStickerSticker.setEnabled(false);
                    isDownload = false;
                    mDataBinding.customStickersView.setShowHelpToolFlag(false);
                    mDataBinding.tvVideoStickerView.setShowHelpBox(false);
                    //隐藏辅助框后延时保存
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            savevideo();
                        }
                    }, 500);
                } else {
                    // The following click only re-arms the flag and shows the saved toast.
                    isDownload = true;
                    ToastUtils.showShort("视频已保存");
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StickerBean stickerBean = stickerAdapter.getItem(position);
        // Stored so the saver writes this same drawable; each pick adds another sticker, but the
        // export uses the last one in the bank.
        selectStickerIcon = stickerBean.icon;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), selectStickerIcon);
        mDataBinding.customStickersView.addSticker(bitmap);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts playback from 1 ms and restarts the ticker.
        mDataBinding.videoViewSticker.seekTo(1);
        mDataBinding.ivVideoStickerSave.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoViewSticker.start();
        startTime();
    }
}
