/*
 * Plays a chosen video and lets the user pick a target container, an output name, a resolution, a
 * bitrate and a frame rate, then re-encodes the video with those settings. initView wires the taps
 * and builds the three choice dialogs, initData labels the screen from the static videoPath, and
 * onResume sets up and starts playback. Every tap then lands in onClickCallback. The choices are
 * held as strings in the sel* fields and newName. startConv will not run until all of them are
 * set; it then maps them to numbers and hands them to EpEditor.videoCompress. The public static
 * helpers let code outside the activity drive the progress dialog, the save step and playback
 * timing.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.ve.VideoEditor;

import callback.ResultCallback;
import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import gohe.hema.spbjq.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ActivityPlayFormatBinding;
import player.CompletionListener;
import listeners.ClickListener;
import results.EditorResultListener;
import tasks.UpdateTimeTask;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.container.StkRecycleView;

public class PlayFormatActivity extends BaseAc<ActivityPlayFormatBinding> {
    /**
     * Source video path, a public static field assigned outside this class. It is read by
     * initData, setPlayer, renameDialog and comVideo.
     */
    public static String videoPath;

    private Dialog myFormatTurnDialog;
    private Dialog myRenameDialog;
    private Dialog myFblDialog;
    private Dialog myMlDialog;
    private Dialog myZlDialog;
    /**
     * Created in setPlayer on each resume, so startTime and stopTime depend on onResume having run
     * first.
     */
    private Handler mHandler;
    /**
     * Duration from MediaUtil.getDuration; it sets both the seek bar maximum and the total time
     * label.
     */
    private long videoLength;
    private TextView dialogFormatTurnComp, dialogFormatTurnText, dialogFormatTurnTitle, dialogFormatPro;
    private ProgressBar pbFormat;
    private EditText dialogRename;

    /**
     * Each choice stays an empty string until picked, and startConv treats empty as not chosen.
     * selFbl, selMl and selZl hold item names exactly as listed in the dialogs, which getWidth,
     * getHeight, getMl and the frame-rate parse in comVideo match against.
     */
    private String selFormat = "";
    private String selFbl = "";
    private String selMl = "";
    private String selZl = "";
    private String newName = "";
    private FormatAdapter fblAdapter, mlAdapter, zlAdapter;
    private List<FormatBean> fblList = new ArrayList<>();
    private List<FormatBean> mlList = new ArrayList<>();
    private List<FormatBean> zlList = new ArrayList<>();
    /**
     * Highlighted row in each choice dialog. The value 0 matches the first item, which is created
     * selected. Each dialog's confirm button commits the item at this position.
     */
    private int oldPosition1 = 0;//分辨率选择
    private int oldPosition2 = 0;//码率选择
    private int oldPosition3 = 0;//帧率选择

    @Override
    public int onCreate() {
        return R.layout.activity_play_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 8));
        mDataBinding.ivPause.setOnClickListener(this);
        // Passing null still makes the container clickable, so taps on it are taken with no action
        // instead of reaching views beneath it.
        mDataBinding.llFormatChips.setOnClickListener(null);
        mDataBinding.ivFormatSetMp4.setOnClickListener(this);
        mDataBinding.ivFormatSetThreeGp.setOnClickListener(this);
        mDataBinding.ivFormatSetAvi.setOnClickListener(this);
        mDataBinding.ivFormatSetMkv.setOnClickListener(this);
        mDataBinding.ivFormatSetMov.setOnClickListener(this);
        mDataBinding.llFormatMl.setOnClickListener(this);
        mDataBinding.llFormatFbl.setOnClickListener(this);
        mDataBinding.llFormatRenameChange.setOnClickListener(this);
        mDataBinding.llFormatZl.setOnClickListener(this);
        mDataBinding.tvFormatConfirm.setOnClickListener(this);

        // The choice dialogs are built once here, so their lists are filled once. The rename and
        // progress dialogs are instead rebuilt each time they are needed.
        fblDialog();
        mlDialog();
        zlDialog();
    }

    @Override
    public void initData() {
        // With no path, the labels are left as they are and no duration is read.
        if (TextUtils.isEmpty(videoPath)) return;
        videoLength = MediaUtil.getDuration(videoPath);
        String s = FileUtils.getFileName(videoPath);
        // Everything after the last dot is taken as the extension, so a name such as "a.b.mp4"
        // gives "mp4"; with no dot, lastIndexOf returns -1 and the whole name is used.
        String s1 = s.substring(s.lastIndexOf(".") + 1, s.length());
        // Labels start as prompts; each is replaced when the matching choice is confirmed.
        mDataBinding.tvFormatName.setText(getString(R.string.enter_name));
        mDataBinding.tvFormatZl.setText(getString(R.string.choose_zl));
        mDataBinding.tvFormatFbl.setText(getString(R.string.choose_fbl));
        mDataBinding.tvFormatMl.setText(getString(R.string.choose_ml));
        mDataBinding.tvFormatOld.setText(getString(R.string.old_format) + s1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPause:
                // Pausing removes the timed update and resuming posts it again, so the update
                // runnable is only posted when playback starts.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPause.setImageResource(R.drawable.iv_boke2);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPause.setImageResource(R.drawable.iv_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.llFormatRenameChange:
                // Rebuilt on every open so that its suffix label reflects the current format
                // choice.
                renameDialog();
                myRenameDialog.show();
                break;
            case R.id.llFormatFbl:
                // The choice dialogs keep their highlighted row between opens; cancel closes
                // without touching the stored choice.
                myFblDialog.show();
                break;
            case R.id.llFormatMl:
                myMlDialog.show();
                break;
            case R.id.llFormatZl:
                myZlDialog.show();
                break;
            case R.id.ivFormatSetMp4:
                // clearFormat first resets all five buttons, so only the tapped one shows as
                // chosen.
                clearFormat();
                mDataBinding.ivFormatSetMp4.setBackgroundResource(R.drawable.sel_bg_format_next);
                selFormat = "mp4";
                break;
            case R.id.ivFormatSetAvi:
                clearFormat();
                mDataBinding.ivFormatSetAvi.setBackgroundResource(R.drawable.sel_bg_format_next);
                selFormat = "avi";
                break;
            case R.id.ivFormatSetMkv:
                clearFormat();
                mDataBinding.ivFormatSetMkv.setBackgroundResource(R.drawable.sel_bg_format_next);
                selFormat = "mkv";
                break;
            case R.id.ivFormatSetThreeGp:
                clearFormat();
                mDataBinding.ivFormatSetThreeGp.setBackgroundResource(R.drawable.sel_bg_format_next);
                selFormat = "3gp";
                break;
            case R.id.ivFormatSetMov:
                clearFormat();
                mDataBinding.ivFormatSetMov.setBackgroundResource(R.drawable.sel_bg_format_next);
                selFormat = "mov";
                break;
            case R.id.tvFormatConfirm:
                // The progress dialog is built before validation so that comVideo can show it. If
                // startConv stops early, the dialog is built but never shown.
                formatTurnDialog();
                startConv();
                break;
            // The finish button only becomes visible in showEnd, so this exit to the home screen
            // follows the end of a conversion.
            case R.id.tvFormatTurnComp:
                myFormatTurnDialog.dismiss();
                startActivity(HomeActivity.class);
                finish();
                break;
            //重命名弹窗取消
            case R.id.tv_canel:
                myRenameDialog.dismiss();
                break;
            //重命名弹窗确定
            case R.id.tv_sure:
                // The typed name is stored without a suffix; saveConverted appends one later. An
                // empty entry leaves newName empty, which startConv rejects.
                newName = dialogRename.getText().toString();
                mDataBinding.tvFormatName.setText(newName);
                myRenameDialog.dismiss();
                break;
            //分辨率弹窗取消
            case R.id.tv_canel_fbl:
                myFblDialog.dismiss();
                break;
            //分辨率弹窗确定
            case R.id.tv_sure_fbl:
                // Commits the highlighted row, which item taps move even if the dialog was then
                // cancelled. For example, tapping 720P and cancelling leaves oldPosition1 at 2, so
                // a later confirm stores 720P.
                selFbl = fblAdapter.getItem(oldPosition1).getName();
                mDataBinding.tvFormatFbl.setText(selFbl);
                myFblDialog.dismiss();
                break;
            //码率弹窗取消
            case R.id.tv_canel_ml:
                myMlDialog.dismiss();
                break;
            //码率弹窗确定
            case R.id.tv_sure_ml:
                selMl = mlAdapter.getItem(oldPosition2).getName();
                mDataBinding.tvFormatMl.setText(selMl);
                myMlDialog.dismiss();
                break;
            //帧率弹窗取消
            case R.id.tv_canel_zl:
                myZlDialog.dismiss();
                break;
            //帧率弹窗确定
            case R.id.tv_sure_zl:
                selZl = zlAdapter.getItem(oldPosition3).getName();
                mDataBinding.tvFormatZl.setText(selZl);
                myZlDialog.dismiss();
                break;
            default:
                break;
        }
    }

    //清空格式选中状态
    private void clearFormat() {
        mDataBinding.ivFormatSetMov.setBackgroundResource(R.drawable.sel_bg_format_none);
        mDataBinding.ivFormatSetMp4.setBackgroundResource(R.drawable.sel_bg_format_none);
        mDataBinding.ivFormatSetMkv.setBackgroundResource(R.drawable.sel_bg_format_none);
        mDataBinding.ivFormatSetAvi.setBackgroundResource(R.drawable.sel_bg_format_none);
        mDataBinding.ivFormatSetThreeGp.setBackgroundResource(R.drawable.sel_bg_format_none);
    }

    //格式转换进度弹窗
    private void formatTurnDialog() {
        // A new dialog on each call, and its views replace the fields that showProgress and
        // showEnd write to.
        myFormatTurnDialog = new Dialog(mContext, R.style.DialogStyle);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_turn, null);
        //将自定义的布局文件设置给dialog
        myFormatTurnDialog.setContentView(view1);
        //设置弹窗不可取消
        myFormatTurnDialog.setCancelable(false);
        //对dialog位置及大小的调整
        Window window1 = myFormatTurnDialog.getWindow();
        //设置dialog从底部弹出
        window1.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window1.getAttributes();
        //将dialog的宽设置为屏幕宽度的90%
        p.width = (int) (d.widthPixels * 0.9);
        window1.setAttributes(p);
        dialogFormatTurnTitle = view1.findViewById(R.id.tvPushMustTitle);
        dialogFormatTurnText = view1.findViewById(R.id.tvPushMustText);
        dialogFormatPro = view1.findViewById(R.id.tvFormatPro);
        dialogFormatTurnComp = view1.findViewById(R.id.tvFormatTurnComp);
        pbFormat = view1.findViewById(R.id.progress);
        // The finish button goes through onClickCallback like every other tap on this screen.
        dialogFormatTurnComp.setOnClickListener(this);
    }

    //重命名弹窗
    private void renameDialog() {
        // Runs on each rename tap, so each open gets a new dialog and a new EditText held in
        // dialogRename.
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        //将自定义的布局文件设置给dialog
        myRenameDialog.setContentView(view1);
        //设置点击外部区域布局消失
        myRenameDialog.setCancelable(true);
        //对dialog位置及大小的调整
        Window window1 = myRenameDialog.getWindow();
        //设置dialog从底部弹出
        window1.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window1.getAttributes();
        //将dialog的宽设置为屏幕宽度的90%
        p.width = (int) (d.widthPixels * 0.9);
        // With bottom gravity, y is the offset up from the bottom edge, lifting this dialog 50
        // pixels clear of it.
        p.y = 50;
        window1.setAttributes(p);
        ImageView canel = view1.findViewById(R.id.tv_canel);
        ImageView sure = view1.findViewById(R.id.tv_sure);
        TextView tvRenameFormat = view1.findViewById(R.id.tvRenameSuffix);
        dialogRename = view1.findViewById(R.id.etRename);

        // The suffix beside the name field is the chosen format if there is one, else the source
        // extension. For example, source "a.mov" with mp4 chosen shows ".mp4".
        String s = FileUtils.getFileName(videoPath);
        String s1 = s.substring(s.lastIndexOf(".") + 1, s.length());
        tvRenameFormat.setText("." + s1);

        if (selFormat.isEmpty()) {
            tvRenameFormat.setText("." + s1);
        } else {
            tvRenameFormat.setText("." + selFormat);
        }
        canel.setOnClickListener(this);
        sure.setOnClickListener(this);

    }

    //分辨率弹窗
    private void fblDialog() {
        // Built once from initView; the same dialog and adapter are reused on every open.
        myFblDialog = new Dialog(mContext, R.style.DialogStyle);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_fbl, null);
        //将自定义的布局文件设置给dialog
        myFblDialog.setContentView(view1);
        //设置点击外部区域布局消失
        myFblDialog.setCancelable(true);
        //对dialog位置及大小的调整
        Window window1 = myFblDialog.getWindow();
        //设置dialog从底部弹出
        window1.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window1.getAttributes();
        //将dialog的宽设置为屏幕宽度的90%
        p.width = (int) (d.widthPixels * 0.9);
        window1.setAttributes(p);
        ImageView canel = view1.findViewById(R.id.tv_canel_fbl);
        ImageView sure = view1.findViewById(R.id.tv_sure_fbl);
        canel.setOnClickListener(this);
        sure.setOnClickListener(this);
        StkRecycleView fblRecy = view1.findViewById(R.id.rv_format_list);
        fblRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        fblRecy.setAdapter(fblAdapter = new FormatAdapter());
        // These names must match the strings in getWidth and getHeight. The first is created
        // selected to agree with oldPosition1 = 0.
        fblList.add(new FormatBean("2k", true));
        fblList.add(new FormatBean("1080P", false));
        fblList.add(new FormatBean("720P", false));
        fblList.add(new FormatBean("540P", false));
        fblList.add(new FormatBean("480P", false));
        // Row taps go to onItemClickCallback, which tells the three adapters apart by identity.
        fblAdapter.setList(fblList);
        fblAdapter.setOnItemClickListener(this);
    }

    //码率弹窗
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.DialogStyle);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_ml, null);
        //将自定义的布局文件设置给dialog
        myMlDialog.setContentView(view1);
        //设置点击外部区域布局消失
        myMlDialog.setCancelable(true);
        //对dialog位置及大小的调整
        Window window1 = myMlDialog.getWindow();
        //设置dialog从底部弹出
        window1.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window1.getAttributes();
        //将dialog的宽设置为屏幕宽度的90%
        p.width = (int) (d.widthPixels * 0.9);
        window1.setAttributes(p);
        ImageView canel = view1.findViewById(R.id.tv_canel_ml);
        ImageView sure = view1.findViewById(R.id.tv_sure_ml);
        canel.setOnClickListener(this);
        sure.setOnClickListener(this);
        StkRecycleView mlRecy = view1.findViewById(R.id.rv_format_list);
        mlRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mlRecy.setAdapter(mlAdapter = new FormatAdapter());
        // These names must match the strings in getMl; the first starts selected to agree with
        // oldPosition2 = 0.
        mlList.add(new FormatBean("250kbps", true));
        mlList.add(new FormatBean("2000kbps", false));
        mlList.add(new FormatBean("5000kbps", false));
        mlList.add(new FormatBean("8000kbps", false));
        mlAdapter.setList(mlList);
        mlAdapter.setOnItemClickListener(this);
    }

    //帧率弹窗
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.DialogStyle);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_zl, null);
        //将自定义的布局文件设置给dialog
        myZlDialog.setContentView(view1);
        //设置点击外部区域布局消失
        myZlDialog.setCancelable(true);
        //对dialog位置及大小的调整
        Window window1 = myZlDialog.getWindow();
        //设置dialog从底部弹出
        window1.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window1.getAttributes();
        //将dialog的宽设置为屏幕宽度的90%
        p.width = (int) (d.widthPixels * 0.9);
        window1.setAttributes(p);
        ImageView canel = view1.findViewById(R.id.tv_canel_zl);
        ImageView sure = view1.findViewById(R.id.tv_sure_zl);
        canel.setOnClickListener(this);
        sure.setOnClickListener(this);
        StkRecycleView zlRecy = view1.findViewById(R.id.rv_format_list);
        zlRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        zlRecy.setAdapter(zlAdapter = new FormatAdapter());
        // Each name must be a whole number followed by "fps", since comVideo strips "fps" and
        // parses the rest. The first starts selected to agree with oldPosition3 = 0.
        zlList.add(new FormatBean("80fps", true));
        zlList.add(new FormatBean("50fps", false));
        zlList.add(new FormatBean("40fps", false));
        zlList.add(new FormatBean("30fps", false));
        zlList.add(new FormatBean("20fps", false));
        zlAdapter.setList(zlList);
        zlAdapter.setOnItemClickListener(this);

    }

    private void setPlayer() {
        // A new Handler on each resume; startTime and stopTime use whichever one is current.
        mHandler = new Handler();
        // The bar has videoLength / 1000 steps, with integer division. For example, 65000 gives 65
        // and 65999 also gives 65.
        mDataBinding.sbFormat.setMax((int) (videoLength / 1000));
        mDataBinding.tvFormatCurrent.setText("00:00");
        mDataBinding.tvFormatTotal.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbFormat.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 2));
    }

    /**
     * One shared runnable instance, so removeCallbacks in stopTime removes exactly what startTime
     * posted.
     */
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 13);

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * The checks run in a fixed order and stop at the first empty choice, so only one prompt shows
     * per tap.
     */
    private void startConv() {
        if (TextUtils.isEmpty(selFormat)) {
            ToastUtils.showShort(R.string.choose_format);
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.enter_name);
            return;
        }
        if (TextUtils.isEmpty(selFbl)) {
            ToastUtils.showShort(R.string.choose_fbl);
            return;
        }
        if (TextUtils.isEmpty(selMl)) {
            ToastUtils.showShort(R.string.choose_ml);
            return;
        }
        if (TextUtils.isEmpty(selZl)) {
            ToastUtils.showShort(R.string.choose_zl);
            return;
        }

        // Stays disabled until showEnd enables it again, so a second tap cannot start another
        // conversion while one is running.
        mDataBinding.tvFormatConfirm.setEnabled(false);
        // For example, 720P, 2000kbps and mkv give width 1280, height 720, bitrate 2048000 and the
        // MKV suffix.
        comVideo(getWidth(), getHeight(), getMl(), getFormat());

    }

    //合成格式转换视频
    private void comVideo(int width, int height, int bitrate, String format) {
        // The output path takes the chosen format's suffix, so that container is written; the
        // format and new name also go to the result callback, which receives the finished file.
        myFormatTurnDialog.show();
        VideoEditor helper = VideoEditor.editor;
        ResultCallback listener = new ResultCallback(PlayFormatActivity.this, format, 19, false);
        String outputPath = FileUtil.generateFilePath("/work", format);
        // The frame rate comes from the label: "30fps" becomes "30" and then 30. This relies on
        // every label in the frame-rate list having that form.
        EpEditor.videoCompress(videoPath, outputPath, width, height, bitrate, Integer.parseInt(selZl.replace("fps", "")), new EditorResultListener(12, outputPath, helper, listener));
    }


    /**
     * Maps the resolution label to a pixel width. 0 is only returned for a label outside the five
     * that the dialog offers.
     */
    private int getWidth() {
        if (selFbl.equals("2k")) {
            return 2560;
        } else if (selFbl.equals("1080P")) {
            return 1920;
        } else if (selFbl.equals("720P")) {
            return 1280;
        } else if (selFbl.equals("540P")) {
            return 960;
        } else if (selFbl.equals("480P")) {
            return 640;
        } else {
            return 0;
        }
    }

    /**
     * Height paired with getWidth, giving 16:9 frames; for example, 540P is 960 x 540.
     */
    private int getHeight() {
        if (selFbl.equals("2k")) {
            return 1440;
        } else if (selFbl.equals("1080P")) {
            return 1080;
        } else if (selFbl.equals("720P")) {
            return 720;
        } else if (selFbl.equals("540P")) {
            return 540;
        } else if (selFbl.equals("480P")) {
            return 480;
        } else {
            return 0;
        }
    }

    /**
     * Bitrate in bits per second: the kbps figure times 1024. For example, 250kbps gives 250 x
     * 1024 = 256000, and 8000kbps gives 8192000.
     */
    private int getMl() {
        if (selMl.equals("250kbps")) {
            return 256000;
        } else if (selMl.equals("2000kbps")) {
            return 2048000;
        } else if (selMl.equals("5000kbps")) {
            return 5120000;
        } else if (selMl.equals("8000kbps")) {
            return 8192000;
        } else {
            return 0;
        }
    }

    /**
     * Starts from the MP4 suffix, so any unmatched string falls back to it. Each of the five
     * values set by the format buttons has its own case.
     */
    private String getFormat() {
        String str = VideoFormat.MP4.getSuffix();
        if (selFormat.equals("mp4")) {
            str = VideoFormat.MP4.getSuffix();
        } else if (selFormat.equals("avi")) {
            str = VideoFormat.AVI.getSuffix();
        } else if (selFormat.equals("mkv")) {
            str = VideoFormat.MKV.getSuffix();
        } else if (selFormat.equals("3gp")) {
            str = VideoFormat.THREE_GP.getSuffix();
        } else if (selFormat.equals("mov")) {
            str = VideoFormat.MOV.getSuffix();
        }
        return str;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is rebuilt on each resume before startTime runs, because startTime needs the
        // Handler made in setPlayer.
        setPlayer();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPause.setImageResource(R.drawable.iv_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the pending time update when the screen stops.
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The same unselect-then-select steps run for each list. Tapping the highlighted row
        // unselects and reselects it, so it stays selected. Only the highlight changes here; the
        // choice is stored when that dialog's confirm is tapped.
        if (adapter == fblAdapter) {
            fblAdapter.getItem(oldPosition1).setSelect(false);
            fblAdapter.notifyItemChanged(oldPosition1);
            oldPosition1 = position;
            fblAdapter.getItem(position).setSelect(true);
            fblAdapter.notifyItemChanged(position);
        } else if (adapter == mlAdapter) {
            mlAdapter.getItem(oldPosition2).setSelect(false);
            mlAdapter.notifyItemChanged(oldPosition2);
            oldPosition2 = position;
            mlAdapter.getItem(position).setSelect(true);
            mlAdapter.notifyItemChanged(position);
        } else if (adapter == zlAdapter) {
            zlAdapter.getItem(oldPosition3).setSelect(false);
            zlAdapter.notifyItemChanged(oldPosition3);
            oldPosition3 = position;
            zlAdapter.getItem(position).setSelect(true);
            zlAdapter.notifyItemChanged(position);
        }

    }

    private void saveVideo(String outPath, String fileName) {
        // The save runs through RxUtil with a callback holding the target file name and the
        // converted file path.
        RxUtil.create(new SaveVideoCallback(this, fileName, outPath));
    }

    /**
     * These static helpers give code outside the activity access to its Handler and private
     * methods.
     */
    public static Handler getHandler(PlayFormatActivity activity) {
        return activity.mHandler;
    }

    /**
     * Lets outside code remove the periodic time update.
     */
    public static void stopProgressUpdate(PlayFormatActivity activity) {
        activity.stopTime();
    }

    /** The conversion's progress, in the conversion dialog. */
    public static void showProgress(PlayFormatActivity activity, int progress) {
        // pbFormat and dialogFormatPro only exist after formatTurnDialog has run, so this follows
        // a confirm tap. For example, 42 shows "42%".
        activity.pbFormat.setProgress(progress);
        activity.dialogFormatPro.setText(progress + "%");
    }

    /** The converted video is saved under the chosen name and suffix. */
    public static void saveConverted(PlayFormatActivity activity, String outPath, String suffix) {
        // The file name is the typed name with the suffix appended as given. For example, "clip"
        // and ".mkv" give "clip.mkv".
        activity.saveVideo(outPath, activity.newName + suffix);
    }

    /** The end of the conversion: the dialog says how it ended and can be left. */
    public static void showEnd(PlayFormatActivity activity, boolean saved) {
        // Shows success or failure, then reveals the finish button and re-enables confirm, undoing
        // the disable in startConv.
        activity.dialogFormatTurnText.setText(saved ? R.string.save_success : R.string.save_fail);
        activity.dialogFormatTurnComp.setVisibility(View.VISIBLE);
        activity.mDataBinding.tvFormatConfirm.setEnabled(true);
    }
}
