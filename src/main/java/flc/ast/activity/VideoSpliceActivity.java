/*
 * Joins several clips into one. listSplice starts with the static videoPath and is shown in a
 * horizontal RecyclerView through VideoSpliceAdapter, while the first clip plays in a VideoView
 * with a seconds-based seek bar and a progress Runnable on mHandler. SelVideoActivity is launched
 * with "Again" set for two request codes: 1002 inserts the returned path at the front, and 1003
 * replaces the item tapped earlier, found through selPosition. Commit copies the list in order and
 * hands it to VideoEditor.editor.mergeVideos with an UpendCallback.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import gohe.hema.spbjq.R;
import flc.ast.adapter.VideoSpliceAdapter;
import flc.ast.databinding.ActivityVideoSpliceBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import callbacks.UpendCallback;
import listeners.ClickListener;
import player.CompletionListener;
import tasks.UpdateTimeTask;

public class VideoSpliceActivity extends BaseAc<ActivityVideoSpliceBinding> {

    /**
     * Must be set before launch; when it is empty, initData leaves both the list and the player
     * untouched.
     */
    public static String videoPath;
    /**
     * List order is the order handed to mergeVideos.
     */
    private List<String> listSplice = new ArrayList<>();
    private Handler mHandler = new Handler();
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 0); //更新时间线程
    private VideoSpliceAdapter spliceAdapter;
    /**
     * Set when an item is tapped and read when the 1003 result arrives, because onActivityResult
     * receives only the request code.
     */
    private int selPosition;
    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.activity_video_splice;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 26));
        mDataBinding.btnPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.btnCommit.setOnClickListener(this);
        mDataBinding.llAdd.setOnClickListener(this);
        mDataBinding.rvSplice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        spliceAdapter = new VideoSpliceAdapter();
        mDataBinding.rvSplice.setAdapter(spliceAdapter);
        spliceAdapter.setOnItemClickListener(this);
        spliceAdapter.addChildClickViewIds(R.id.ivItemSpliceDelete);
        spliceAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        // The source clip becomes the first item; the preview keeps playing only this path, even
        // after clips are added.
        listSplice.add(videoPath);
        spliceAdapter.setList(listSplice);
        setPlayer();
    }

    private void setPlayer() {
        // The seek bar counts whole seconds: 42000 ms gives a maximum of 42.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000)); //设置eSeekBar最大值
        mDataBinding.tvCurrentTime.setText("00:00"); //规定时间格式为分:秒
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 8));
        mDataBinding.videoView.setVideoPath(videoPath); //VideoView加载选择的视频
        mDataBinding.videoView.seekTo(1); //跳转到第一帧，显示为第一帧内容
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 10)); //播放完成的监听事件，播放完成后重新绘制界面
    }

    @Override
    public void onResume() { //立即开始播放视频
        super.onResume();
        mDataBinding.videoView.seekTo(1); //跳转到第一帧，显示为第一帧内容
        mDataBinding.btnPlay.setImageResource(R.drawable.a041);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                String path = (String) data.getSerializableExtra("VideoPath");
                // Inserting at 0 shifts existing clips right: [A] plus B gives [B, A], and the
                // highlight moves to index 0.
                listSplice.add(0, path);
                spliceAdapter.selPos = 0;
                spliceAdapter.setList(listSplice);
                spliceAdapter.notifyDataSetChanged();
            } else if (requestCode == 1003) {
                String path = (String) data.getSerializableExtra("VideoPath");
                // Replaces the clip in place, so the list size is unchanged.
                listSplice.set(selPosition, path);
                spliceAdapter.selPos = 0;
                spliceAdapter.setList(listSplice);
                spliceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llAdd://增加视频
                Intent intent = new Intent(mContext, SelVideoActivity.class);
                // The same "Again" extra is sent for both the add request and the replace request.
                intent.putExtra("Again", true);
                startActivityForResult(intent, 1002);
                break;
            case R.id.btnCommit://提交视频
                mergeVideo();
                break;
            case R.id.btnPlay://暂停播放按钮
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.btnPlay.setImageResource(R.drawable.a038);
                    mDataBinding.videoView.pause(); //点击后设置显示图片，并暂停播放
                    stopTime();
                } else {
                    mDataBinding.btnPlay.setImageResource(R.drawable.a041);
                    mDataBinding.videoView.start(); //点击后设置显示图片，并开始播放
                    startTime();
                }
                break;
            case R.id.tvSave://保存视频
                saveVideo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selPosition = position;
        Intent intent = new Intent(mContext, SelVideoActivity.class);
        intent.putExtra("Again", true);
        startActivityForResult(intent, 1003);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivItemSpliceDelete:
                // This child view swaps the tapped clip with the one after it; at position 0, A,
                // B, C becomes B, A, C. The last clip has none after it.
                if (position + 1 < listSplice.size()) {
                    swapVideo(position, position + 1);
                }
                break;
        }
    }

    //进行视频合并
    private void mergeVideo() {
        // A merge needs at least two clips; with fewer, only R.string.splice_tip is passed to
        // ToastUtils.showShort and nothing is merged.
        if (listSplice.size() < 2) {
            ToastUtils.showShort(R.string.splice_tip);
            return;
        }
        // A separate ArrayList is built, so later edits to listSplice do not change the list
        // handed to the merge.
        ArrayList<String> tempPath = new ArrayList<>();
        for (String item : listSplice) {
            tempPath.add(item);
        }
        VideoEditor.editor.mergeVideos(tempPath, new UpendCallback(this, 27));
    }

    //交换两个视频的位置
    private void swapVideo(int pos1, int pos2) {
        // A swap through a temporary value; both indexes must be valid, which the caller ensures
        // by checking position + 1 against the size.
        String path = listSplice.get(pos1);
        listSplice.set(pos1, listSplice.get(pos2));
        listSplice.set(pos2, path);
        // The highlight is reset to the first item after every swap.
        spliceAdapter.selPos = 0;
        spliceAdapter.setList(listSplice);
        spliceAdapter.notifyDataSetChanged();
    }

    //开始更新播放时间
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    //停止更新播放时间
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    //显示保存提示，1秒后执行保存
    private void saveVideo() {
        showDialog(getString(R.string.save_video));
        // A new Handler is used rather than mHandler, so stopTime cannot cancel the pending save.
        new Handler().postDelayed(new SaveSpliceTask(this), 1000);
    }

    public static Handler getHandler(VideoSpliceActivity activity) {
        return activity.mHandler;
    }

    public static void startProgressUpdate(VideoSpliceActivity activity) {
        activity.startTime();
    }

    public static void stopProgressUpdate(VideoSpliceActivity activity) {
        activity.stopTime();
    }

}
