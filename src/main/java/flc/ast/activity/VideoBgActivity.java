/*
 * Plays the video named by videoPath and offers 14 background colours in a 7-column grid, where
 * exactly one colour is marked selected at a time. Confirm passes the source video and the chosen
 * colour to EpEditor.insertBgColor with fixed sizes of 800 and 1080, writing to a new temp file.
 * The result goes to ResultCallback together with that temp path. Save shows a dialog and runs
 * SaveBgVideoTask one second later. Progress updates follow the same pattern as in the other
 * player screens: a single UpdateTimeTask posted on mHandler and removed again on pause or onStop.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;


import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.ColorItem;
import flc.ast.databinding.ActivityVideoBgBinding;

import java.util.ArrayList;
import java.util.List;

import listeners.ClickListener;
import player.CompletionListener;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import tasks.UpdateTimeTask;

public class VideoBgActivity extends BaseAc<ActivityVideoBgBinding> {

    private TextColorAdapter colorAdapter;
    private Handler mHandler = new Handler();
    /**
     * The index of the selected colour. Its default of 0 matches the white item that initData
     * marks selected.
     */
    private int oldPosition;
    private long videoLength;

    /**
     * initData sets outPath to the source path, so until something replaces it, it names the
     * unedited video.
     */
    public static String videoPath, outPath;
    /**
     * White by default, matching the first swatch, which starts out selected.
     */
    private String bgColor = "#FFFFFF";
    private List<ColorItem> listColor = new ArrayList();

    /**
     * The single Runnable instance that startTime posts and stopTime removes.
     */
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 18);

    @Override
    public void initData() {
        // A null or empty path skips the player setup and also leaves the colour list empty.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        outPath = videoPath;
        setPlayer();
        // Only the first entry starts as selected, which agrees with bgColor and oldPosition.
        listColor.add(new ColorItem("#FFFFFF", true));
        listColor.add(new ColorItem("#D8D8D8", false));
        listColor.add(new ColorItem("#2D2D2D", false));
        listColor.add(new ColorItem("#FF8F8F", false));
        listColor.add(new ColorItem("#FFBE46", false));
        listColor.add(new ColorItem("#FFEB47", false));
        listColor.add(new ColorItem("#9BDC3D", false));
        listColor.add(new ColorItem("#45C965", false));
        listColor.add(new ColorItem("#4FADB6", false));
        listColor.add(new ColorItem("#3C49DD", false));
        listColor.add(new ColorItem("#6140AA", false));
        listColor.add(new ColorItem("#C050DE", false));
        listColor.add(new ColorItem("#E74F8E", false));
        listColor.add(new ColorItem("#C82222", false));
        // colorAdapter is created in initView, so initView must have run before this line.
        colorAdapter.setList(listColor);
    }

    @Override
    public void initView() {
        mDataBinding.ivExit.setOnClickListener(new ClickListener(this, 19));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        // Seven columns, so the 14 colours fill two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    private void setPlayer() {
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTime.setText("00:00");
        mDataBinding.tvTotal.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                saveVideo();
                break;
            case R.id.ivConfirm:
                videoBg();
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selection moves by clearing the old item and marking the new one, refreshing both
        // rows. Tapping the item already selected clears it and then marks it again, so it stays
        // selected.
        bgColor = colorAdapter.getItem(position).color;
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(position);
    }

    private void videoBg() {
        // The source is VideoBgActivity.videoPath; tempPath is the new temp output file.
        String tempPath = FileUtil.generateFilePath("/myTemp", getString(R.string.video_filter));
        // The 800 and 1080 values are passed unchanged, whatever the size of the source video.
        // tempPath goes to ResultCallback as well, so the callback knows which file the result was
        // written to.
        EpEditor.insertBgColor(VideoBgActivity.videoPath, 800, 1080, bgColor, tempPath, new ResultCallback(this, tempPath, 20, false));
    }


    public static Handler getHandler(VideoBgActivity activity) {
        return activity.mHandler;
    }

    public static void startProgressUpdate(VideoBgActivity activity) {
        activity.startTime();
    }

    public static void stopProgressUpdate(VideoBgActivity activity) {
        activity.stopTime();
    }

    private void saveVideo() {
        showDialog(getString(R.string.save_album_ing));
        // A new Handler rather than mHandler, so stopTime does not cancel a pending save. The
        // dialog stays up during the 1000 ms wait.
        new Handler().postDelayed(new SaveBgVideoTask(this), 1000);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_bg;
    }
}
