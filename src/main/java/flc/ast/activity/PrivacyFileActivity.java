/*
 * Lists the files in the myPrivacyFile folder under the external-first files path on two tabs:
 * pictures, and every other file, which is treated as audio. A hide mode flag read from SPUtil
 * replaces either list with the no-data view. The picture tab packs the files into rows of six,
 * and tapping one opens PriPicDetailActivity through its static path. The audio tab plays a tapped
 * row in a single shared player. Its edit dialog offers info, rename, move out, share and delete,
 * and each of these indexes listAudio by position. The player's listener callbacks drive the play
 * icon, the spinning cover and the time label, and the lifecycle methods pause and resume the
 * sound.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PriAudioAdapter;
import flc.ast.adapter.SelPictureItemAdapter;
import flc.ast.bean.MyAudioBean;
import flc.ast.bean.MyImgItemBean;
import flc.ast.bean.MyPicAlbumBean;
import flc.ast.databinding.ActivityPrivacyFileBinding;
import flc.ast.dialog.AudioEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * des  私密文件界面
 */
public class PrivacyFileActivity extends BaseAc<ActivityPrivacyFileBinding> implements IAudioPlayer.IListener {

    //是否启用隐藏功能
    private boolean isHideMode;

    //加密图片数据集合
    private List<MyPicAlbumBean> listPicture = new ArrayList<>();
    /**
     * Each item of this adapter is one MyPicAlbumBean holding up to six pictures.
     */
    private SelPictureItemAdapter selPictureItemAdapter;

    //加密音频数据
    private List<MyAudioBean> listAudio = new ArrayList<>();
    /**
     * This adapter is given listAudio itself, so positions from its clicks index listAudio
     * directly.
     */
    private PriAudioAdapter audioAdapter;

    //动画
    private ObjectAnimator mRotaAnimator;
    /**
     * The one player serves every audio row; this screen is its listener for play state and time.
     */
    public IAudioPlayer mAudioPlayer;
    //audio位置
    private int selPosition;
    //离开界面时是否在播放
    private boolean isPlayingOnPause;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file;
    }

    @Override
    public void initView() {
        // The stat call receives the container before any listeners are set.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivPrivacyFileBack.setOnClickListener(v -> onBackPressed());
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);

        //切换类别
        mDataBinding.tvPicture.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        //图片数据
        selPictureItemAdapter = new SelPictureItemAdapter();
        // The six child ids are the six picture slots of a row, and onItemChildClick maps them to
        // list indices 0 to 5.
        selPictureItemAdapter.addChildClickViewIds(R.id.rlSelPicture1, R.id.rlSelPicture2, R.id.rlSelPicture3, R.id.rlSelPicture4, R.id.rlSelPicture5, R.id.rlSelPicture6);
        selPictureItemAdapter.setOnItemChildClickListener(this);
        //音频数据
        audioAdapter = new PriAudioAdapter();
        audioAdapter.addChildClickViewIds(R.id.ivSelAudioItemEdit);
        audioAdapter.setOnItemChildClickListener(this);
        // A tap on the row plays the audio, and a tap on the edit icon opens the dialog.
        audioAdapter.setOnItemClickListener(this);

        // The picture tab is the one shown at start.
        mDataBinding.rvList.setAdapter(selPictureItemAdapter);

    }

    @Override
    public void initData() {
        // Hide mode is read once per screen and defaults to false; both loaders check it again
        // before listing files.
        isHideMode = SPUtil.getBoolean(mContext, "isHideMode", false);
        if (isHideMode) {  //如果启用隐藏，则这里也隐藏
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            //显示数据
            getPictureData();
        }
        //音频旋转动画
        initAnimator();
    }

    //初始化动画
    private void initAnimator() {
        // The cover turns 0 to 360 degrees every 3000 ms at a linear rate, and a repeat count of
        // -1 keeps it turning until cancel.
        mRotaAnimator = ObjectAnimator.ofFloat(mDataBinding.ivPlayImg, "rotation", 0, 360);

        mRotaAnimator.setRepeatCount(-1);
        mRotaAnimator.setInterpolator(new LinearInterpolator());
        mRotaAnimator.setDuration(3000);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPicture: //图片
                // clearSelection dims both tabs to 15sp before the chosen tab is set to white and
                // 24sp.
                clearSelection();
                mDataBinding.tvPicture.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvPicture.setTextSize(24);
                mDataBinding.ivPictureSel.setVisibility(View.VISIBLE);
                getPictureData();
                mDataBinding.rvList.setAdapter(selPictureItemAdapter);
                // Leaving for pictures pauses the audio and hides the play bar; switching to audio
                // does not start anything.
                mAudioPlayer.pause();
                mRotaAnimator.cancel();
                mDataBinding.llPlay.setVisibility(View.GONE);
                break;
            case R.id.tvAudio://音频
                clearSelection();
                mDataBinding.tvAudio.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvAudio.setTextSize(24);
                mDataBinding.ivAudioSel.setVisibility(View.VISIBLE);
                getAudioData();
                mDataBinding.rvList.setAdapter(audioAdapter);
                break;
            case R.id.ivPlay: //播放
                // Only the player's state is toggled here, and onPlayChange then swaps the icon
                // and starts or stops the spin.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
        }
    }

    //清除所有选择
    private void clearSelection() {
        // Both tab labels go to half-transparent white at 15sp, and their selection marks are
        // hidden.
        mDataBinding.tvPicture.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvPicture.setTextSize(15);
        mDataBinding.ivPictureSel.setVisibility(View.GONE);

        mDataBinding.tvAudio.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvAudio.setTextSize(15);
        mDataBinding.ivAudioSel.setVisibility(View.GONE);
    }

    //获取音频数据
    private void getAudioData() {
        if (isHideMode) {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {

            //私密文件夹
            listAudio.clear();
            // Both tabs read the same folder; ImageUtils.isImage sorts each file into the picture
            // or audio list.
            String fileFolderPath = PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile";
            List<File> fileList = FileUtils.listFilesInDir(fileFolderPath);
            if (fileList.size() > 0) {
                for (File file : fileList) {
                    if (!ImageUtils.isImage(file)) { //不是图片
                        // Each audio item stores its path, name, duration from MediaUtil and size
                        // in bytes.
                        listAudio.add(new MyAudioBean(file.getPath(), file.getName(), MediaUtil.getDuration(file.getPath()), file.length()));
                    }
                }
            }

            if (listAudio.size() > 0) {
                audioAdapter.setList(listAudio);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
            } else {
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    //获取图片数据
    private void getPictureData() {

        if (isHideMode) {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {

            // The file listing is rebuilt from scratch on every call, so deletions and moves made
            // elsewhere show up here.
            listPicture.clear();
            List<MyImgItemBean> privacyList = new ArrayList<>();

            //获取私密文件夹
            String fileFolderPath = PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile";
            List<File> fileList = FileUtils.listFilesInDir(fileFolderPath);
            if (fileList.size() > 0) {
                for (File file : fileList) {
                    if (ImageUtils.isImage(file)) { //是图片
                        privacyList.add(new MyImgItemBean(file.getPath(), false));
                    }
                }
            }

            if (privacyList.size() > 0) { //有数据
                Map<Integer, List<MyImgItemBean>> map = new HashMap<>();
                // The files are cut into chunks of six keyed by chunk number; e.g. 14 pictures
                // give i = 0, 6, 12 and rows of 6, 6 and 2. Each row is a subList view of
                // privacyList.
                for (int i = 0; i < privacyList.size(); i += 6) {
                    if (i + 6 <= privacyList.size()) {
                        map.put(i / 6, privacyList.subList(i, i + 6));
                    } else {
                        map.put(i / 6, privacyList.subList(i, privacyList.size()));
                    }
                }
                for (Map.Entry<Integer, List<MyImgItemBean>> listEntry : map.entrySet()) {
                    listPicture.add(new MyPicAlbumBean(listEntry.getValue()));
                }

                // Each map entry becomes one row bean.
                selPictureItemAdapter.setList(listPicture);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
            } else {
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            // While playing, the button shows the pause image and the cover spins.
            mDataBinding.ivPlay.setImageResource(R.drawable.azantin);
            mRotaAnimator.start();
        } else {
            mDataBinding.ivPlay.setImageResource(R.drawable.abof);
            mRotaAnimator.cancel();
        }
    }

    @Override
    public void onUpdatePlayTime(int curTime, int totalTime) {
        // The label reads current/total in mm:ss, and the bar hides once current reaches total,
        // e.g. 90/90 seconds.
        mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(curTime) + "/" + TimeUtil.getMmss(totalTime));
        if (curTime >= totalTime) {
            mDataBinding.llPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selPosition starts at 0, so the first click clears row 0; a list reloaded shorter may no
        // longer hold the old row.
        if (selPosition < audioAdapter.getData().size()) {
            audioAdapter.getItem(selPosition).setSelected(false); //修改之前的选项
            audioAdapter.notifyItemChanged(selPosition);
        }
        // The new row is marked and redrawn, and then its path is played.
        selPosition = position;
        audioAdapter.getItem(position).setSelected(true); //当前选择音频
        audioAdapter.notifyItemChanged(position);
        mAudioPlayer.play(audioAdapter.getItem(position).getPath());
        // setPlayData reads the name from selPosition, so it must run after selPosition is
        // updated.
        setPlayData();

        //播放音频
        mDataBinding.llPlay.setVisibility(View.VISIBLE);
        mRotaAnimator.start();
    }

    private void setPlayData() {
        mDataBinding.tvPlayName.setText(audioAdapter.getItem(selPosition).getName());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The adapter instance tells which tab sent the click.
        if (adapter == selPictureItemAdapter) {
            MyPicAlbumBean bean = (MyPicAlbumBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.rlSelPicture1:
                    // Slot n of a row opens the picture at index n − 1 in that row's list.
                    toDetail(bean.getList().get(0));
                    break;
                case R.id.rlSelPicture2:
                    toDetail(bean.getList().get(1));
                    break;
                case R.id.rlSelPicture3:
                    toDetail(bean.getList().get(2));
                    break;
                case R.id.rlSelPicture4:
                    toDetail(bean.getList().get(3));
                    break;
                case R.id.rlSelPicture5:
                    toDetail(bean.getList().get(4));
                    break;
                case R.id.rlSelPicture6:
                    toDetail(bean.getList().get(5));
                    break;
            }
        } else if (adapter == audioAdapter) {
            if (view.getId() == R.id.ivSelAudioItemEdit) {
                showEditDialog(position);
            }
        }
    }

    //图片加密详情
    private void toDetail(MyImgItemBean bean) {
        // The detail screen reads this static path in its initData, so it has to be set before
        // startActivity.
        PriPicDetailActivity.imgPath = bean.getPath();
        startActivity(PriPicDetailActivity.class);
    }

    //音频加密编辑
    private void showEditDialog(int position) {
        AudioEditDialog editDialog = new AudioEditDialog(mContext);
        editDialog.hint = getString(R.string.move_privacy_file);
        // The audio path is handed to the dialog, while its actions below look up the entry again
        // by position.
        editDialog.audioPath = listAudio.get(position).getPath();
        editDialog.setListener(new AudioEditDialog.AudioEditListener() {
            @Override
            public void onInfoClick() {
                showInfoDialog(position);
            }

            @Override
            public void onRenameClick() {
                showRenameDialog(position);
            }

            @Override
            public void onFolderClick() {
                // Moving out copies the file to the public Music folder, then deletes it here
                // only if the copy was made.
                String path = listAudio.get(position).getPath();
                // The target is the public Music directory with the same file name, e.g.
                // …/myPrivacyFile/a.mp3 → Music/a.mp3.
                if (FileUtils.copy(path, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + FileUtils.getFileName(path))) {
                    delete(position);
                } else {
                    ToastUtils.showShort(R.string.move_out_fail);
                }
            }

            @Override
            public void onShareClick() {
                IntentUtil.shareVideo(mContext, listAudio.get(position).getPath());
            }

            @Override
            public void onDeleteClick() {
                delete(position);
            }
        });
        editDialog.show();
    }

    //私密文件
    private void delete(int position) {
        // This follows the same pattern as the picture delete: a progress dialog, a 1000 ms delay,
        // then a background delete that finds the path by position in listAudio.
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String currentPath = listAudio.get(position).getPath();
                        FileUtils.delete(currentPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        // The audio list is reloaded before the dialog closes, so the removed file
                        // drops out of the rows.
                        getAudioData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }
                });
            }
        }, 1000);

    }

    private void showRenameDialog(int position) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.title = getString(R.string.file_rename);
        renameDialog.hint = getString(R.string.please_input_folder_name_text);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String content) {
                // The typed text becomes the base name and the original extension is kept, e.g.
                // "song" on a.mp3 → song.mp3.
                String fileName = new StringBuilder(content).append(".").append(FileUtils.getFileExtension(listAudio.get(position).getPath())).toString();
                String oldPath = listAudio.get(position).getPath();
                // The list is reloaded whatever FileUtils.rename returns, so a failed rename shows
                // the old name.
                FileUtils.rename(oldPath, fileName);
                getAudioData();
            }
        });
        renameDialog.show();
    }

    private void showInfoDialog(int position) {
        InfoDialog infoDialog = new InfoDialog(mContext);
        infoDialog.filePath = listAudio.get(position).getPath();
        infoDialog.show();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Back from the picture detail, where a picture may have been moved out or deleted.
        if (mDataBinding.rvList.getAdapter() == selPictureItemAdapter) {
            getPictureData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back goes on with a track that was playing when the screen was left.
        if (isPlayingOnPause) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the sound.
        isPlayingOnPause = mAudioPlayer.isPlaying();
        mAudioPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released with the screen.
        mAudioPlayer.stop();
    }
}
