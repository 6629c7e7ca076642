/*
 * Lets the user type a line of text, choose its color from a palette and show it over a playing
 * video, then starts VideoTextTask through RxUtil. initData sets up the player, registers the
 * listeners in setSticker, and fills fourteen colors, with black first and selected. ivTextAdd
 * copies the typed text into tvText and clears the input, and a palette tap recolors tvText. Other
 * classes read and write the video's width and height through static accessors; the handler and
 * progress start and stop are exposed the same way.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.LayoutChangeListener;
import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.ColorItem;
import flc.ast.databinding.ActivityViewTextBinding;
import listeners.ClickListener;
import player.CompletionListener;
import player.PreparedListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import tasks.UpdateTimeTask;

public class ViewTextActivity extends BaseAc<ActivityViewTextBinding> {

    /**
     * Static; it must be set before initData runs, or nothing is set up.
     */
    public static String videoPath;
    private TextColorAdapter colorAdapter;
    /**
     * Selected palette index; 0 matches the black entry, which is created selected.
     */
    private int oldPosition = 0;
    /**
     * Not assigned in this class; setVideoWidth and setVideoHeight write them.
     */
    private int videoWidth;
    private int videoHeight;
    private long videoLength;

    private List<ColorItem> listColor = new ArrayList<>();

    private Handler mHandler = new Handler();
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 6);

    /**
     * Static accessors let classes that hold the activity reach its private video size and
     * handler, and start or stop progress updates.
     */
    public static void setVideoWidth(ViewTextActivity activity, int width) {
        activity.videoWidth = width;
    }

    public static void setVideoHeight(ViewTextActivity activity, int height) {
        activity.videoHeight = height;
    }

    public static Handler getHandler(ViewTextActivity activity) {
        return activity.mHandler;
    }

    public static int getVideoHeight(ViewTextActivity activity) {
        return activity.videoHeight;
    }

    public static int getVideoWidth(ViewTextActivity activity) {
        return activity.videoWidth;
    }

    public static void startProgressUpdate(ViewTextActivity activity) {
        activity.startTime();
    }

    public static void stopProgressUpdate(ViewTextActivity activity) {
        activity.stopTime();
    }

    /**
     * Shows the saving dialog, then runs SaveTextTask 1000 ms later on a new Handler.
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new SaveTextTask(this), 1000);
    }

    private void setPlayer() {
        // The seek bar counts whole seconds of the millisecond duration.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTime.setText("00:00");
        mDataBinding.tvTotal.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 11));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 13));
    }

    /**
     * Registers this activity's prepared and layout-change listeners; initData calls it after the
     * path check.
     */
    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 1));
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeListener(this, 2));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void videoText() {
        RxUtil.create(new VideoTextTask(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_view_text;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        setSticker();
        //初始化文字颜色数据
        listColor.add(new ColorItem("#000000", true));
        listColor.add(new ColorItem("#FFFFFF", false));
        listColor.add(new ColorItem("#D8D8D8", false));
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
        Log.e("TAG", "initData: " + listColor.size());
        // colorAdapter is created in initView, which must have run before this line.
        colorAdapter.setList(listColor);
        // The starting text color matches the first, preselected palette entry.
        mDataBinding.tvText.setTextColor(Color.parseColor("#000000"));

    }

    @Override
    public void initView() {
        mDataBinding.ivReturn.setOnClickListener(new ClickListener(this, 29));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivTextAdd.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                videoText();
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
            case R.id.ivTextAdd:
                // Only an empty field is rejected; whitespace-only text passes because the check
                // does not trim. Here the return has the same effect as break.
                if (mDataBinding.etContent.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_text));
                    return;
                }
                // Each add replaces the text shown in tvText rather than appending to it.
                mDataBinding.tvText.setText(mDataBinding.etContent.getText().toString());
                mDataBinding.etContent.setText("");

                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Clears the old selection and then marks the new one, redrawing both rows; tapping the
        // selected row again leaves it selected.
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(position);
        // Palette strings use the #RRGGBB form that Color.parseColor accepts.
        mDataBinding.tvText.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts from 1 ms and starts both playback and the progress task.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes any pending progress callback after the activity stops.
        stopTime();
    }
}
