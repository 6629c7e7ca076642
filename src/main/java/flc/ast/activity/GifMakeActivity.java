/*
 * Plays the video at sVideoPath with a text sticker on top of it and lets the user type the
 * sticker text and choose its colour. Confirming shows a progress dialog and runs SaveGifTask,
 * which captures the sticker as an image and overlays it on a temporary video. saveGIF2 converts
 * the video at sVideoPath to a GIF with VideoEditor, copies the result to public storage and then
 * opens HomeActivity. videoWidth and videoHeight are set when the player is prepared, and both the
 * overlay and the GIF size depend on them.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.EditListener;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.ColorItem;
import flc.ast.databinding.ActivityGifMakeBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class GifMakeActivity extends BaseAc<ActivityGifMakeBinding> {

    /**
     * Static input that must be set before this activity starts, because initView reads it at once
     * for the duration and for playback.
     */
    public static String sVideoPath;

    private TextColorAdapter colorAdapter;
    /**
     * Index of the highlighted colour. It starts at 0 to match the first ColorItem, which initData
     * creates already selected.
     */
    private int oldPosition;
    private Handler mHandler;
    /**
     * Filled in onPrepared and read by SaveGifTask and saveGIF2. They stay 0 until the player has
     * prepared.
     */
    int videoWidth;
    int videoHeight;

    @Override
    public int onCreate() {
        return R.layout.activity_gif_make;
    }

    @Override
    public void initView() {
        mDataBinding.ivGifMakeBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvGifMakeConfirm.setOnClickListener(this);
        // Nine columns, so the 17 colours fill one full row of 9 and 8 cells of a second row.
        mDataBinding.rvColorList.setLayoutManager(new GridLayoutManager(mContext, 9));
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mHandler = new Handler();
        // Initial maximum comes from the file's metadata. onPrepared resets it later from the
        // player's own duration.
        mDataBinding.sbProgress.setMax((int) MediaUtil.getDuration(sVideoPath));
        mDataBinding.tvDuration.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));

        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Seeks to 1 ms so that a frame is shown before play is pressed. onCompletion and onResume
        // do the same to rewind.
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of playback the label reads full/full, the play icon resets, the
                // player rewinds and the periodic updates stop.
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)) + "/"
                    + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
                mDataBinding.ivPlay.setSelected(false);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.sbProgress.setMax(mp.getDuration());
                mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());

                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });

        // Keeps the sticker view exactly the size of the video view. For example, a 1080x608 video
        // view gives a 1080x608 sticker view, so the captured image lines up with the video area.
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.txtStickerView.getLayoutParams();
                params.width = right - left;
                params.height = bottom - top;
                mDataBinding.txtStickerView.setLayoutParams(params);
            }
        });

        mDataBinding.etTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                mDataBinding.txtStickerView.setText("" + text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initData() {
        List<ColorItem> coverBeans = new ArrayList<>();
        // Black starts selected, which matches oldPosition 0 and the black sticker text set below.
        coverBeans.add(new ColorItem("#000000", true));
        coverBeans.add(new ColorItem("#FFFFFF", false));
        coverBeans.add(new ColorItem("#E12D2D", false));
        coverBeans.add(new ColorItem("#FFA8A8", false));
        coverBeans.add(new ColorItem("#FFB652", false));
        coverBeans.add(new ColorItem("#FFF62C", false));
        coverBeans.add(new ColorItem("#79BA56", false));
        coverBeans.add(new ColorItem("#35B9B0", false));
        coverBeans.add(new ColorItem("#3F68BC", false));
        coverBeans.add(new ColorItem("#9F45F1", false));
        coverBeans.add(new ColorItem("#E85C90", false));
        coverBeans.add(new ColorItem("#C0C0C0", false));
        coverBeans.add(new ColorItem("#CA58C9", false));
        coverBeans.add(new ColorItem("#8A72E1", false));
        coverBeans.add(new ColorItem("#46D5AF", false));
        coverBeans.add(new ColorItem("#5E8C4F", false));
        coverBeans.add(new ColorItem("#BEE29E", false));
        colorAdapter.setList(coverBeans);

        mDataBinding.txtStickerView.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * While the video plays, this updates the time label and seek bar every 500 ms. It reposts
     * itself even when paused, so only stopTime ends the loop.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {

                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.duration_style)) + "/"
                    + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // Uses post rather than postDelayed, so the first update happens right away instead of
        // after 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View v) {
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
            case R.id.tvGifMakeConfirm:
                saveGIF();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending updates so the runnable no longer touches views after the screen is
        // destroyed.
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old row, marks the tapped row and refreshes both rows. Tapping the current
        // colour clears it and then sets it again, so it stays selected.
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(oldPosition).selected = true;
        colorAdapter.notifyItemChanged(oldPosition);
        mDataBinding.txtStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(oldPosition).color));
    }

    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    public void saveGIF() {
        showDialog(getString(R.string.saving));
        // The dialog shown above is closed by SaveGifTask when the image save fails, or later by
        // the saveGIF2 listener.
        RxUtil.create(new SaveGifTask(this));
    }

    /**
     * Halves both sides when the pixel count is over 720x720. For 1920x1080, 2,073,600 is above
     * 518,400, so the GIF is 960x540. 1280x720 gives 921,600, also over, so it becomes 640x360.
     * 720x720 stays as it is.
     */
    final void saveGIF2() {
        int tmpWidth = videoWidth;
        int tmpHeight = videoHeight;
        if (tmpWidth * tmpHeight > 720 * 720) {
            tmpWidth /= 2;
            tmpHeight /= 2;
        }
        EditListener listener = new EditListener() {
            @Override
            public void onFailed(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.ve_covert_gif_fail_tip);
            }

            @Override
            public void onSuccess(String path) {
                // The copy to public storage happens in the Rx callback. The empty emission only
                // triggers accept, which shows the toast, opens HomeActivity and closes the
                // dialog.
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        FileP2pUtil.copyPrivateImgToPublic(mContext, path);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object o) {
                        ToastUtils.showShort(R.string.save_success);
                        startActivity(HomeActivity.class);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
            }
        };
        // Results come back only through the listener: on failure the dialog closes with a toast,
        // and progress updates are ignored.
        VideoEditor.editor.covertVideo2Gif(GifMakeActivity.sVideoPath, tmpWidth, tmpHeight, 10, 1.0f, listener);
    }
}
