/*
 * Previews the video at the static sVideoPath and converts it with VideoEditor.editor.compress,
 * using a container format, output name, resolution, bitrate and frame rate chosen through
 * dialogs. The dialogs write their labels into the mSel fields. When the start button runs
 * startConvert, getFbl, getMl and getFormat turn those labels into a size scale, a bitrate and a
 * suffix. The bitrate is a fraction of the source bitrate, which getCodeRate reads in the
 * background at setup. A successful result is copied into a myTemp folder, renamed, copied to
 * public storage and followed by HomeActivity, while a Handler task polls playback every 500 ms
 * between startTime and stopTime.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.EditListener;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Must be assigned before this activity starts; setup, the polling task, getCodeRate and
     * compressVideo all read it.
     */
    public static String sVideoPath;

    /**
     * Each dialog is created on first use and then reused; each show method sets its type and
     * listener again before showing it.
     */
    private FormatDialog formatDialog;
    private FormatDialog resolutionDialog;
    private FormatDialog codeDialog;
    private FormatDialog frameDialog;

    /**
     * Starts empty and is set only by the format dialog, so startConvert refuses to run until a
     * format is picked.
     */
    private String mSelFormat = "";
    private String mNewName = "";
    /**
     * These defaults are shown at setup; with them getFbl gives 0.8, getMl gives 0.8 of the source
     * bitrate, and the frame rate parses to 30.
     */
    private String mSelFbl = "1080p";
    private String mSelMl = "2000kb/s";
    private String mSelZl = "30fps";

    /**
     * Stays 0 until getCodeRate delivers a non-null result, so a conversion started before then
     * gets a target bitrate of 0 from getMl.
     */
    private int mOriVideoBitrate;

    /**
     * Set only after a successful save; onDestroy deletes the file at this path.
     */
    private String mNewPath;

    private Handler mHandler;
    /**
     * Reposts itself every 500 ms whether or not the video plays, so only stopTime ends the loop;
     * the text and seek bar change only while playing.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.duration_style))
                    + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500L);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initData() {
        // The default output name is the file name of sVideoPath without its extension. A rename to an empty
        // string is kept in mNewName, which startConvert then rejects.
        mNewName = FileUtils.getFileNameNoExtension(sVideoPath);
        mDataBinding.tvName.setText(mNewName);
        mDataBinding.tvResolution.setText(mSelFbl);
        mDataBinding.tvCode.setText(mSelMl);
        mDataBinding.tvFrame.setText(mSelZl);
        // Starts the background bitrate read, which finishes after initData returns.
        getCodeRate();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivVideoFormatBack.setOnClickListener(v -> onBackPressed());

        mHandler = new Handler();
        // Provisional maximum from the file's metadata; the prepared listener replaces it with the
        // player's own duration.
        mDataBinding.sbProgress.setMax((int) MediaUtil.getDuration(sVideoPath));
        mDataBinding.tvDuration.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));

        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Moves playback to 1 ms; onResume and the completion listener do the same.
        mDataBinding.videoView.seekTo(1);
        // On completion the label shows the full duration on both sides, the play icon resets,
        // playback rewinds and polling stops.
        mDataBinding.videoView.setOnCompletionListener(mp -> {
            mDataBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style))
                + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
            mDataBinding.ivPlay.setSelected(false);
            mp.seekTo(1);
            stopTime();
        });

        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mDataBinding.sbProgress.setMax(mp.getDuration());
            mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
        });

        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.tvFormat.setOnClickListener(this);
        mDataBinding.tvName.setOnClickListener(this);
        mDataBinding.tvResolution.setOnClickListener(this);
        mDataBinding.tvCode.setOnClickListener(this);
        mDataBinding.tvFrame.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the polling task so it no longer reposts after the activity ends.
        stopTime();

        // Deletes the renamed file in the private myTemp folder once a conversion has been saved;
        // nothing is deleted if none finished.
        if (!TextUtils.isEmpty(mNewPath)) {
            FileUtils.delete(mNewPath);
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View view) {
        // Every button, including play, ignores clicks that FastClickUtil counts as too fast.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tvResolution:
                showResolutionDialog();
                break;
            case R.id.tvName:
                showRenameDialog();
                break;
            case R.id.tvFormat:
                showFormatDialog();
                break;
            case R.id.tvCode:
                showCodeDialog();
                break;
            case R.id.tvFrame:
                showFrameDialog();
                break;
            case R.id.ivStart:
                startConvert();
                break;
            // Toggles playback; the selected state of the play icon follows whether the video is
            // playing.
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
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, showing only that
     * field's toast.
     */
    private void startConvert() {
        if (TextUtils.isEmpty(mSelFormat)) {
            ToastUtils.showShort(R.string.please_sel_format);
        } else if (TextUtils.isEmpty(mNewName)) {
            ToastUtils.showShort(R.string.please_input_file_name);
        } else if (TextUtils.isEmpty(mSelFbl)) {
            ToastUtils.showShort(R.string.please_sel_fbl);
        } else if (TextUtils.isEmpty(mSelZl)) {
            ToastUtils.showShort(R.string.please_sel_zl);
        } else if (TextUtils.isEmpty(mSelMl)) {
            ToastUtils.showShort(R.string.please_sel_ml);
        } else {
            // Disabling the button blocks a second conversion until onSuccess or onFailed enables
            // it again.
            mDataBinding.ivStart.setEnabled(false);
            compressVideo(getFbl(), getMl(), getFormat());
        }
    }

    /**
     * Reads metadata off the main thread through RxUtil and stores the bitrate in accept; a null
     * result leaves mOriVideoBitrate unchanged.
     */
    private void getCodeRate() {
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(sVideoPath);
                emitter.onNext(info);
            }

            @Override
            public void accept(MediaMetadataInfo p) {
                if (p != null) {
                    mOriVideoBitrate = p.getBitrate();
                }
            }
        });
    }

    // Scale factor applied to the player's size for the selected resolution
    private float getFbl() {
        // Labels are matched exactly; 2k and any unmatched label keep 1.0, and 720p gives 0.6, so
        // a 1000-wide view becomes 600 wide in compressVideo.
        float scale = 1.0f;
        if (mSelFbl.equals("2k")) {
            scale = 1.0f;
        } else if (mSelFbl.equals("1080p")) {
            scale = 0.8f;
        } else if (mSelFbl.equals("720p")) {
            scale = 0.6f;
        } else if (mSelFbl.equals("540p")) {
            scale = 0.5f;
        } else if (mSelFbl.equals("480p")) {
            scale = 0.4f;
        }
        return scale;
    }

    // Target bitrate as a fraction of the original video's bitrate
    private int getMl() {
        // The labels pick a fraction, not an absolute rate: with a source bitrate of 5000000,
        // 1500kb/s gives 0.6 and so 3000000. Any label not matched exactly keeps 1.0.
        float scale = 1.0f;
        if (mSelMl.equals("250kps")) {
            scale = 0.2f;
        } else if (mSelMl.equals("1000kb/s")) {
            scale = 0.4f;
        } else if (mSelMl.equals("1500kb/s")) {
            scale = 0.6f;
        } else if (mSelMl.equals("2000kb/s")) {
            scale = 0.8f;
        } else if (mSelMl.equals("3000kb/s")) {
            scale = 1.0f;
        }
        // The cast truncates toward zero, so 999 times 0.6 gives 599.
        return (int) (mOriVideoBitrate * scale);
    }

    private String getFormat() {
        // MP4 is also the result for any label not listed below.
        String format = VideoFormat.MP4.getSuffix();
        if (mSelFormat.equals("mp4")) {
            format = VideoFormat.MP4.getSuffix();
        } else if (mSelFormat.equals("avi")) {
            format = VideoFormat.AVI.getSuffix();
        } else if (mSelFormat.equals("mkv")) {
            format = VideoFormat.MKV.getSuffix();
        } else if (mSelFormat.equals("3gp")) {
            format = VideoFormat.THREE_GP.getSuffix();
        } else if (mSelFormat.equals("mov")) {
            format = VideoFormat.MOV.getSuffix();
        }
        return format;
    }

    /**
     * The output size comes from the on-screen player view, not from the source frame size. For
     * example, a 1080x608 view at scale 0.8 gives 864x486. The format argument is the suffix of the
     * container the editor writes and of the saved file.
     */
    private void compressVideo(float scale, int dstVbr, String format) {
        // The sizes come from the view's current on-screen size, so they depend on the screen and
        // layout, not on the video.
        int dstW = (int) (mDataBinding.videoView.getWidth() * scale);
        int dstH = (int) (mDataBinding.videoView.getHeight() * scale);
        // The frame rate is the label with fps removed and parsed, so 30fps gives 30; a label
        // whose remainder is not an integer makes parseInt throw.
        VideoEditor.editor.compress(sVideoPath, dstW, dstH, dstVbr, Integer.parseInt(mSelZl.replace("fps", "")), format, new EditListener() {
            @Override
            public void onProgress(int percent) {
                // showDialog is called on each update to refresh the percent text in the loading
                // dialog.
                showDialog(getString(R.string.conv_ing) + percent + "%");
            }

            @Override
            public void onSuccess(String path) {
                dismissDialog();
                mDataBinding.ivStart.setEnabled(true);
                // The same suffix is passed on, so the saved name matches the container the editor
                // wrote.
                saveVideo(path, format);
            }

            @Override
            public void onFailed(String errMsg) {
                // errMsg is not shown; the user sees only a generic failure toast.
                dismissDialog();
                mDataBinding.ivStart.setEnabled(true);
                ToastUtils.showShort(R.string.conv_def);
            }
        });
    }

    /**
     * Copies the editor's output off the main thread to a new path under myTemp, then on the main
     * thread renames it to mNewName plus the suffix, records mNewPath, publishes it and opens
     * HomeActivity.
     */
    private void saveVideo(String outputTempPath, String format) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String videoPath = FileUtil.generateFilePath("/myTemp", format);
                FileUtils.copy(outputTempPath, videoPath);
                emitter.onNext(videoPath);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                FileUtils.rename(path, mNewName + format);
                // The path is rebuilt from the app's files folder and the new name. It must match the location
                // where generateFilePath and the rename put the file, or the public copy and the
                // later delete will miss it.
                mNewPath = PathUtils.getFilesPathExternalFirst() + "/myTemp/" + mNewName + format;
                ToastUtils.showShort(getString(R.string.convert_success));
                // Publishing reads mNewPath, so it has to run after the rename and after mNewPath
                // is set.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, mNewPath);
                mDataBinding.ivStart.setEnabled(true);
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * Uses dialog type 2; the chosen label becomes mSelMl, which getMl maps to a fraction of the
     * source bitrate.
     */
    private void showCodeDialog() {
        if (codeDialog == null) {
            codeDialog = new FormatDialog(mContext);
        }
        codeDialog.setType(2);
        codeDialog.setListener(s -> {
            mDataBinding.tvCode.setText(s);
            mSelMl = s;
        });
        codeDialog.show();
    }

    /**
     * Uses dialog type 3; the chosen label becomes mSelZl, which compressVideo parses as the frame
     * rate.
     */
    private void showFrameDialog() {
        if (frameDialog == null) {
            frameDialog = new FormatDialog(mContext);
        }
        frameDialog.setType(3);
        frameDialog.setListener(s -> {
            mDataBinding.tvFrame.setText(s);
            mSelZl = s;
        });
        frameDialog.show();
    }

    /**
     * Uses dialog type 1; the chosen label becomes mSelFbl, which getFbl maps to a scale.
     */
    private void showResolutionDialog() {
        if (resolutionDialog == null) {
            resolutionDialog = new FormatDialog(mContext);
        }
        resolutionDialog.setType(1);
        resolutionDialog.setListener(s -> {
            mDataBinding.tvResolution.setText(s);
            mSelFbl = s;
        });
        resolutionDialog.show();
    }

    /**
     * Uses dialog type 0; the chosen label becomes mSelFormat, which getFormat maps to a suffix.
     */
    private void showFormatDialog() {
        if (formatDialog == null) {
            formatDialog = new FormatDialog(mContext);
        }
        formatDialog.setType(0);
        formatDialog.setListener(s -> {
            mDataBinding.tvFormat.setText(s);
            mSelFormat = s;
        });
        formatDialog.show();
    }

    private void showRenameDialog() {
        // A new RenameDialog is built on every click, unlike the format dialogs, which are kept.
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.title = getString(R.string.file_name);
        renameDialog.hint = getString(R.string.please_input_folder_name_text);
        renameDialog.setListener(content -> {
            mNewName = content;
            // An empty entry still replaces mNewName but leaves the label showing the previous
            // name.
            if (!TextUtils.isEmpty(mNewName)) {
                mDataBinding.tvName.setText(mNewName);
            }
        });
        renameDialog.show();
    }
}
