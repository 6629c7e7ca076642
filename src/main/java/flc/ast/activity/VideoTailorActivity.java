/*
 * Lets the user pick a crop frame over a playing video and crops the file to it. initData loads
 * the static videoPath, sets up the VideoView and seek bar, and fills a six-entry preset list;
 * tapping a preset moves the cut view's margins through setView. onPrepared stores the source
 * video's pixel size, which getCropValueInfo needs to turn the on-screen cut rectangle into source
 * pixels before tailorVideo hands it to EpEditor. One Handler runs the progress task: play and
 * resume start it, and pause, confirm and stop remove it.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.ve.VideoEditor;
import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.RatioItem;
import callback.TailorCallback;
import common.LayoutChangeListener;
import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.adapter.TailorAdapter;
import flc.ast.databinding.ActivityVideoTailorBinding;
import listeners.ClickListener;
import player.CompletionListener;
import results.EditorResultListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import tasks.UpdateTimeTask;

public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> implements MediaPlayer.OnPreparedListener {


    /**
     * Static and shared by every instance; videoPath must be set before initData runs, or the
     * screen stays empty, and initData copies it into savePath.
     */
    public static String videoPath;
    public static String savePath;
    /**
     * Source video size in pixels, reported by onPrepared; they stay -1 until the player is
     * prepared, and getCropValueInfo scales by them.
     */
    protected int mVideoOriWidth = -1;
    protected int mVideoOriHeight = -1;
    private Handler mHandler = new Handler();
    private long videoLength;
    private TailorAdapter tailorAdapter;
    /**
     * Index of the selected preset so the next tap can clear it; 0 matches the first item, which
     * initData creates selected.
     */
    private int oldPosition = 0;

    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 2);

    /**
     * Takes each edge of the cut view as a fraction of the visible area and scales it by the
     * original size. Example: rectWidth 1000, left 250, right 750 and source width 1920 give x =
     * 480 and w = 960.
     */
    private Rect getCropValueInfo() {
        float[] cutArr = mDataBinding.cutView.getCutArr();
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];
        int rectWidth = mDataBinding.cutView.getRectWidth();    //可视区域宽
        int rectHeight = mDataBinding.cutView.getRectHeight();   //可视化区域高度
        //截取到的视频大小
        int w = (int) ((right / rectWidth - left / rectWidth) * mVideoOriWidth);
        int h = (int) ((bottom / rectHeight - top / rectHeight) * mVideoOriHeight);
        //截取起点坐标
        int x = (int) (mVideoOriWidth * (left / rectWidth));

        int y = (int) (mVideoOriHeight * (top / rectHeight));
        //right、bottom 存放截取宽高
        return new Rect(x, y, w, h);
    }

    /**
     * Shows the saving dialog, then runs SaveTailorTask 1000 ms later on a new Handler created on
     * the calling thread.
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new SaveTailorTask(this), 1000);
    }

    private void setPlayer() {
        // The seek bar counts whole seconds: a 125000 ms video gives a max of 125.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTime.setText("00:00");
        mDataBinding.tvTotal.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 9));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 11));
    }

    /**
     * The default margins reduce to the VideoView's own left and top, since getRight minus
     * getWidth equals getLeft and getBottom minus getHeight equals getTop. Position 0 keeps these
     * defaults, and so does any position outside 1 to 5. Positions 1 to 5 use fixed pixel margins
     * that are equal on both sides; for example, position 2 gives 200 horizontally and 100
     * vertically.
     */
    private void setView(int position) {
        int left = mDataBinding.videoView.getLeft();
        int right = mDataBinding.videoView.getRight() - mDataBinding.videoView.getWidth();
        int top = mDataBinding.videoView.getTop();
        int bottom = mDataBinding.videoView.getBottom() - mDataBinding.videoView.getHeight();
        int m = 0, n = 0;
        switch (position) {
            case 1:
                m = 100;
                n = 100;
                left = m;
                right = m;
                top = n;
                bottom = n;
                break;
            case 2:
                m = 200;
                n = 100;
                left = m;
                right = m;
                top = n;
                bottom = n;
                break;
            case 3:
                m = 300;
                n = 100;
                left = m;
                right = m;
                top = n;
                bottom = n;
                break;
            case 4:
                m = 150;
                n = 100;
                left = m;
                right = m;
                top = n;
                bottom = n;
                break;
            case 5:
                m = 120;
                n = 100;
                left = m;
                right = m;
                top = n;
                bottom = n;
                break;
        }
        mDataBinding.cutView.setMargin(left, top, right, bottom);
    }

    /**
     * stopTime removes pending posts of this same Runnable instance, so both must use the one
     * final field.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Crops to the on-screen frame and writes the result to a new path derived from videoPath. The
     * Rect carries width and height in right and bottom, so crop receives width, height, x, y in
     * that order.
     */
    private void tailorVideo() {
        Rect cropValueInfo = getCropValueInfo();
        VideoEditor editor = VideoEditor.editor;
        TailorCallback callback = new TailorCallback(this, 26);
        EpVideo video = new EpVideo(videoPath);
        video.crop(cropValueInfo.right, cropValueInfo.bottom, cropValueInfo.left, cropValueInfo.top);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new EditorResultListener(12, outPath, editor, callback));
    }

    /**
     * Gives helper classes that hold only the activity access to its private handler and to
     * progress start and stop.
     */
    public static Handler getHandler(VideoTailorActivity activity) {
        return activity.mHandler;
    }

    public static void startProgressUpdate(VideoTailorActivity activity) {
        activity.startTime();
    }

    public static void stopProgressUpdate(VideoTailorActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }

    @Override
    public void initData() {
        // Without a path the player and the ratio list are left empty.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        savePath = videoPath;
        setPlayer();
        // The indices of these six presets are the positions that setView switches on.
        List<RatioItem> list = new ArrayList<>();
        list.add(new RatioItem("原图", R.drawable.ratio_original, true));
        list.add(new RatioItem("1:1", R.drawable.ratio_1_1, false));
        list.add(new RatioItem("1:2", R.drawable.ratio_1_2, false));
        list.add(new RatioItem("1:3", R.drawable.ratio_1_3, false));
        list.add(new RatioItem("2:3", R.drawable.ratio_2_3, false));
        list.add(new RatioItem("3:4", R.drawable.ratio_3_4, false));
        // tailorAdapter is created in initView, so that method must have run before this line.
        tailorAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.ivReturn.setOnClickListener(new ClickListener(this, 27));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.videoView.setOnPreparedListener(this);
        mDataBinding.rvRatio.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        tailorAdapter = new TailorAdapter();
        mDataBinding.rvRatio.setAdapter(tailorAdapter);
        tailorAdapter.setOnItemClickListener(this);
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                // Stops playback and the progress task before cropping starts.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                }
                tailorVideo();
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Clears the old selection and then sets the new one, redrawing both rows. Tapping the
        // selected row again clears it and re-selects it, so it stays selected.
        tailorAdapter.getItem(oldPosition).selected = false;
        tailorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        tailorAdapter.getItem(position).selected = true;
        tailorAdapter.notifyItemChanged(position);
        setView(position);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // These are the native video dimensions, not the view's size.
        mVideoOriWidth = mp.getVideoWidth();
        mVideoOriHeight = mp.getVideoHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts from 1 ms, starts playback and the progress task, and shows the
        // stop icon.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // No progress callback stays pending once the activity is stopped.
        stopTime();
    }
}
