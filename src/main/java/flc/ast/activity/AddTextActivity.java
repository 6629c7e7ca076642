/*
 * Lets the user type text, pick its colour, lay it over a playing video and export the video with
 * that text burned in. initView reads the path and length from the intent and wires the player,
 * seek bar and colour grid; initData then fills the grid. A Handler-driven runnable keeps the time
 * label and seek bar in step every 500 ms during playback. Confirming copies the text and chosen
 * colour onto the sticker view. Saving captures that view as a PNG on a background thread and, if
 * the file was written, hands it with the video to EpEditor, whose result goes to ExportCallback.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.ColorItem;
import flc.ast.databinding.ActivityAddTextBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class AddTextActivity extends BaseAc<ActivityAddTextBinding> {
    /**
     * Pixel size of the video, set in onPrepared and used as the overlay size when exporting.
     */
    private int videoHeight;
    private int videoWidth;
    /**
     * Duration in milliseconds from the intent extra "Length", 0 when it is missing; the seek
     * bar's max is this value divided by 1000.
     */
    private Long videolength;
    private Handler mHandler;
    private String videopath;

    /**
     * Reposts itself every 500 ms until stopTime removes it. For example, at 65,000 ms into a
     * 150,000 ms video it shows 01:05/02:30 and sets the bar to 65.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(videolength, "mm:ss"));
            mDataBinding.sbProgress.setProgress((int) (mDataBinding.videoView.getCurrentPosition() / 1000));
            mHandler.postDelayed(this, 500);
        }
    };

    private TextColorAdapter colorAdapter;

    /**
     * True when the save button may start a save; cleared while a save runs, and set back in
     * accept when the picture could not be written.
     */
    private boolean isDownload = true;
    private List<ColorItem> listColor = new ArrayList<>();
    private String color = "";
    /**
     * Position of the selected colour; it starts at 0 to match the first item, which getTextData
     * creates selected.
     */
    private int oldposition = 0;


    @Override
    public int onCreate() {
        return R.layout.activity_add_text;
    }

    @Override
    public void initData() {
        getTextData();
    }
    /**
     * Needs colorAdapter, which initView creates. The first of the twelve colours starts selected
     * and becomes both the current colour and the input's text colour.
     */
    private void getTextData() {
        listColor.add(new ColorItem("#010101", true));
        listColor.add(new ColorItem("#FFFFFF", false));
        listColor.add(new ColorItem("#E0269E", false));
        listColor.add(new ColorItem("#ED3933", false));
        listColor.add(new ColorItem("#3D94FF", false));
        listColor.add(new ColorItem("#696969", false));
        listColor.add(new ColorItem("#F88B30", false));
        listColor.add(new ColorItem("#43AF58", false));
        listColor.add(new ColorItem("#87D13B", false));
        listColor.add(new ColorItem("#C6C6C6", false));
        listColor.add(new ColorItem("#52CED1", false));
        listColor.add(new ColorItem("#467219", false));

        colorAdapter.setList(listColor);
        color = listColor.get(0).color;
        mDataBinding.etText.setTextColor(Color.parseColor(color));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        setTitleBarColorBlack();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivAddTextPlay.setOnClickListener(this);
        mDataBinding.ivAddTextRight.setOnClickListener(this);
        mDataBinding.ivAddTextSave.setOnClickListener(this);
        videopath = getIntent().getStringExtra("Path");
        videolength = getIntent().getLongExtra("Length", 0L);
        setSticker();
        mHandler = new Handler();
        // The seek bar works in whole seconds: a 95,500 ms video gives a max of 95.
        mDataBinding.sbProgress.setMax((int) (videolength / 1000));
        mDataBinding.tvTime.setText("00:00/" + TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // progress is in seconds, seekTo takes milliseconds
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videopath);
        // Shows position 1 ms, the same spot that completion and onResume return to.
        mDataBinding.videoView.seekTo(1);
        // At the end of playback, the label, bar and play icon return to their start state and the
        // ticker stops, so the next play begins from 1 ms.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvTime.setText("00:00/" + TimeUtils.millis2String(videolength, "mm:ss"));
                mDataBinding.sbProgress.setProgress(0);
                mDataBinding.ivAddTextPlay.setImageResource(R.drawable.iv_play);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

    }

    /**
     * Works in two steps. doBackground renders stickerText into a bitmap, writes it as a
     * quality-100 PNG and emits whether the write succeeded. accept then starts the export on
     * success or re-enables the save button on failure. imagePath is set in the first step and
     * read in the second.
     */
    private void savevideo() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            public String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.stickerText);
                imagePath = FileUtil.generateFilePath("/image", ".png");
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                File file = FileUtils.getFileByPath(imagePath);
                boolean isSaved = false;
                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    Log.e("ImageUtils", "bitmap is empty.");
                } else if (bitmap.isRecycled()) {
                    Log.e("ImageUtils", "bitmap is recycled.");
                } else {
                    // replace any old file and make sure the parent folder exists
                    boolean created;
                    // An existing file is deleted first; if that delete or creating the parent
                    // folder fails, created stays false and nothing is written.
                    if (file != null && (!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                        try {
                            created = file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            created = false;
                        }
                    } else {
                        created = false;
                    }
                    if (!created) {
                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                    } else {
                        OutputStream stream = null;
                        try {
                            stream = new BufferedOutputStream(new FileOutputStream(file));
                            isSaved = bitmap.compress(format, 100, stream);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Emits once whatever the outcome, so accept always runs; the save button works again
                // at once when the picture failed, else when the export ends (ExportCallback).
                emitter.onNext(isSaved);
            }

            @Override
            public void accept(Boolean isSaved) {
                mDataBinding.ivAddTextSave.setEnabled(!isSaved);
                isDownload = !isSaved;
                if (isSaved) {
                    /*文字合成视频*/
                    EpDraw epDraw = new EpDraw(imagePath, 0, 0, videoWidth, videoHeight, false);
                    epDraw.setRotate(0.0);
                    // The output goes to a new .mp4 path under /appTmp, and ExportCallback is
                    // given that same path.
                    String savevideopath = FileUtil.generateFilePath("/appTmp", ".mp4");
                    EpVideo epVideo = new EpVideo(videopath);
                    epVideo.addDraw(epDraw);
                    EpEditor.exec(epVideo, new EpEditor.OutputOption(savevideopath), new ExportCallback(AddTextActivity.this, savevideopath));
                }
            }
        });
    }

    /**
     * Records the video's pixel size once it is prepared. After each layout, stickerContainer and
     * stickerText are sized to match the VideoView, so the captured text image covers the area the
     * video fills on screen; a view laid out from left 0 to right 1080 gives a width of 1080.
     */
    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.stickerContainer.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.stickerContainer.setLayoutParams(layoutParams);
                mDataBinding.stickerText.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddTextPlay:
                // Icon, playback and ticker change together: pausing stops the updates and
                // starting resumes them.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivAddTextPlay.setImageResource(R.drawable.iv_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivAddTextPlay.setImageResource(R.drawable.iv_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;

            case R.id.ivAddTextRight:
                // Empty input shows a short toast and leaves the sticker unchanged.
                if (TextUtils.isEmpty(mDataBinding.etText.getText().toString())) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u6587\u5b57");
                    return;
                }
                // A colour picked in the grid reaches the sticker only on this confirm, not on the
                // grid click itself.
                mDataBinding.stickerText.setTextColor(Color.parseColor(color));
                mDataBinding.stickerText.setText(mDataBinding.etText.getText().toString());
                mDataBinding.etText.setTextColor(Color.parseColor(color));
                break;

            case R.id.ivAddTextSave:
                // The help box is hidden first and savevideo runs 500 ms later, giving the sticker
                // time to redraw without it before it is captured.
                if (isDownload) {
                    mDataBinding.ivAddTextSave.setEnabled(false);
                    isDownload = false;
                    mDataBinding.stickerText.setShowHelpBox(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            savevideo();
                        }
                    }, 500);
                } else {
                    // When isDownload is false, a click only resets the flag and shows a toast;
                    // nothing is saved.
                    isDownload = true;
                    ToastUtils.showShort("\u89c6\u9891\u5df2\u4fdd\u5b58");
                }
                break;
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the self-reposting ticker so it stops updating the views after the activity
        // ends.
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unselects the previous item before selecting the new one; tapping the same item leaves
        // it selected, because the next lines set it back to true.
        colorAdapter.getItem(oldposition).selected = false;
        oldposition = position;
        colorAdapter.getItem(position).selected = true;
        color = colorAdapter.getItem(position).color;
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts playback from 1 ms with the stop icon shown and the ticker running.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivAddTextPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();
    }
}
