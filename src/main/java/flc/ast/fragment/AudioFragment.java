/*
 * Lists the audio files found on the device, plays the tapped one with a spinning icon, and gives
 * each row an edit menu for info, rename, copy into a private folder, share and delete. Loading
 * starts each time the fragment is shown: onHiddenChanged asks for storage permission, and getData
 * then fills both listShow and the adapter, which selPosition indexes together. The player reports
 * back through the IAudioPlayer.IListener callbacks, which swap the play button image, start or
 * cancel the animator and update the time text. Pausing the screen pauses playback and remembers
 * whether it was playing, while hiding the fragment stops it.
 */
package flc.ast.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.FragmentAudioBinding;
import flc.ast.dialog.AudioEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> implements IAudioPlayer.IListener {
    /**
     * Rows of the last loaded list; after each getData it holds the same items as listShow.
     */
    private SelAudioAdapter selAudioAdapter;

    /**
     * Created in initView with this fragment as its listener, so every play state and time change
     * comes back to onPlayChange and onUpdatePlayTime.
     */
    public IAudioPlayer mAudioPlayer;

    /**
     * Built in initData, so onItemClickCallback and onPlayChange need initData to have run before
     * they touch it.
     */
    private ObjectAnimator mRotaAnimator;

    /**
     * Copy of the last loaded list; the edit dialogs read paths and URIs from it by row position.
     */
    private List<AudioBean> listShow = new ArrayList<>();

    /**
     * Index of the current track in both the adapter and listShow; it is 0 before any row is
     * tapped.
     */
    private int selPosition = 0;

    /** Whether a track was playing when the screen was left; only then does it go on on return. */
    private boolean isPlayingOnPause;

    /**
     * One full turn every 3000 ms at constant speed, repeated forever; only start and cancel in
     * the playback callbacks stop or resume it.
     */
    private void initAnimator() {
        mRotaAnimator = ObjectAnimator.ofFloat(mDataBinding.playIcon, "rotation", 0f, 360f);
        mRotaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotaAnimator.setInterpolator(new LinearInterpolator());
        mRotaAnimator.setDuration(3000);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }

    @Override
    public void initView() {
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        mDataBinding.audioList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selAudioAdapter = new SelAudioAdapter();
        mDataBinding.audioList.setAdapter(selAudioAdapter);
        // Only the edit icon inside a row reports child clicks, which go to onItemChildClick.
        selAudioAdapter.addChildClickViewIds(R.id.ivSelAudioItemEdit);
        selAudioAdapter.setOnItemClickListener(this);
        selAudioAdapter.setOnItemChildClickListener(this);
        mDataBinding.playLastButton.setOnClickListener(this);
        mDataBinding.playNextButton.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initAnimator();

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Toggles the current track between pause and resume; it never starts a new track.
        if (id == R.id.ivPlay) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }

        } else if (id == R.id.ivPlayLast) {
            // Steps back one track, e.g. from 2 to 1, updates the label and plays that path; at 0
            // only a toast is shown. The selected flag in the rows is not moved here.
            if (selPosition > 0) {
                selPosition--;
                setPlayData();
                mAudioPlayer.play(selAudioAdapter.getItem(selPosition).getPath());
            } else {
                ToastUtils.showShort(getString(R.string.last_audio_tip));
            }

        } else if (id == R.id.ivPlayNext) {
            // Steps forward while an item remains; with 5 items the last index is 4, and at 4 only
            // a toast is shown.
            if (selPosition < listShow.size() - 1) {
                selPosition++;
                setPlayData();
                mAudioPlayer.play(selAudioAdapter.getItem(selPosition).getPath());
            } else {
                ToastUtils.showShort(getString(R.string.next_audio_tip));
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old row first; on the first tap selPosition is 0, so item 0 is cleared. A list
        // reloaded shorter may no longer hold the old row.
        if (selPosition < selAudioAdapter.getData().size()) {
            selAudioAdapter.getItem(selPosition).setSelected(false);
            selAudioAdapter.notifyItemChanged(selPosition);
        }
        // The new row is marked and redrawn before playback starts, then the play bar is shown and
        // the icon starts turning.
        selPosition = position;
        selAudioAdapter.getItem(position).setSelected(true);
        selAudioAdapter.notifyItemChanged(position);
        mAudioPlayer.play(selAudioAdapter.getItem(position).getPath());
        setPlayData();
        mDataBinding.playLayout.setVisibility(View.VISIBLE);
        mRotaAnimator.start();
    }

    /**
     * Reads the name from the adapter at selPosition, so callers must update selPosition first.
     */
    private void setPlayData() {
        mDataBinding.playNameText.setText(selAudioAdapter.getItem(selPosition).getName());
    }

    /**
     * 编辑弹窗
     *
     * @param position 下标
     */
    private void showEditDialog(int position) {
        // The dialog keeps the tapped position, and each action reads listShow at that index only
        // when it is clicked.
        AudioEditDialog dialog = new AudioEditDialog(mContext);
        dialog.audioPath = listShow.get(position).getPath();
        dialog.setListener(new AudioEditDialog.AudioEditListener() {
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
                // Target path is generated under "/myPrivacyFile" with the source's extension,
                // e.g. ".mp3"; a toast appears only when the copy succeeds and a failed copy shows
                // nothing.
                String targetPath = FileUtil.generateFilePath("/myPrivacyFile", "." + FileUtils
                    .getFileExtension(listShow.get(position).getPath()));
                if (FileUtils.copy(listShow.get(position).getPath(), targetPath)) {
                    ToastUtils.showShort(getString(R.string.add_suc));
                }
            }

            @Override
            public void onShareClick() {
                // The audio path is handed to the shared video share helper.
                IntentUtil.shareVideo(mContext, listShow.get(position).getPath());
            }

            @Override
            public void onDeleteClick() {
                delete(position);
            }
        });
        dialog.show();
    }

    /**
     * 删除
     *
     * @param position 下标
     */
    private void delete(int position) {
        // The progress dialog stays up through a 1000 ms delay before the background delete
        // begins.
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Deletes by the item's content URI, not its file path; the empty string
                        // is emitted only so that accept runs afterwards.
                        mContext.getContentResolver().delete(Uri.parse(listShow.get(position).getUri()), null, null);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        // The list is reloaded from storage rather than removing the row by hand,
                        // and the progress dialog is closed after that.
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivSelAudioItemEdit) {
            showEditDialog(position);
        }
    }

    /**
     * 信息弹窗
     *
     * @param position 下标
     */
    private void showInfoDialog(int position) {
        InfoDialog dialog = new InfoDialog(mContext);
        dialog.filePath = listShow.get(position).getPath();
        dialog.show();
    }

    /**
     * 重命名弹窗
     *
     * @param position 下标
     */
    private void showRenameDialog(int position) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.title = getString(R.string.file_rename);
        dialog.hint = getString(R.string.please_input_folder_name_text);
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String fileName) {
                // Keeps the old extension, so entering "song" for "a.mp3" gives "song.mp3"; the
                // rename result is not checked and the list is reloaded either way.
                FileUtils.rename(listShow.get(position).getPath(),
                    fileName + "." + FileUtils.getFileExtension(listShow.get(position).getPath()));
                getData();
            }
        });

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A track paused by the user before leaving stays paused on return.
        if (mAudioPlayer != null && isPlayingOnPause) {
            // Only a track that was playing when the screen was left goes on.
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            // The playing state is read before pausing, since after the pause it would always read
            // false.
            isPlayingOnPause = mAudioPlayer.isPlaying();
            mAudioPlayer.pause();
        }
    }

    /**
     * 权限
     */
    private void getPermission() {
        // On grant the list is reloaded; on denial only a toast is shown and the old list stays.
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.get_music_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }

                @Override
                public void onDenied(boolean hasPermanentlyDeniedGrantPermission) {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAudioPlayer != null) {
            // Stops playback once the view is gone, so the player no longer drives callbacks into
            // the old binding.
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown, permission is requested again and the list reloaded;
        // when hidden, playback stops and the play bar is hidden. isPlayingOnPause is not changed
        // here.
        if (!hidden) {
            getPermission();
        } else {
            if (mAudioPlayer != null) {
                mAudioPlayer.stop();
                mDataBinding.playLayout.setVisibility(View.GONE);
            }
        }
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                // The media query runs in doBackground, and its result reaches accept through the
                // emitter.
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                // On a null result the old list stays in listShow and the adapter; only the views
                // switch to the empty state, as they do for an empty list.
                if (audioBeans != null) {
                    listShow.clear();
                    listShow.addAll(audioBeans);
                    // The adapter receives the loaded list itself while listShow keeps its own
                    // copy, and the two visibility lines show either the list or the no-data text.
                    selAudioAdapter.setList(audioBeans);
                    mDataBinding.audioList.setVisibility(audioBeans.size() > 0 ? View.VISIBLE : View.GONE);
                    mDataBinding.tvAudioNoData.setVisibility(audioBeans.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    mDataBinding.audioList.setVisibility(View.GONE);
                    mDataBinding.tvAudioNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // The button image and the spinning icon follow the player's state, whichever control
        // caused the change.
        if (isPlaying) {
            mDataBinding.playButton.setImageResource(R.drawable.azantin);
            mRotaAnimator.start();
        } else {
            mDataBinding.playButton.setImageResource(R.drawable.abof);
            mRotaAnimator.cancel();
        }
    }

    @Override
    public void onUpdatePlayTime(int currTime, int totalTime) {
        mDataBinding.playTimeText.setText(TimeUtil.getMmss(currTime) + "/" + TimeUtil.getMmss(totalTime));
        // When the current time reaches the total, the play bar is hidden; no next track is
        // started.
        if (currTime == totalTime) {
            mDataBinding.playLayout.setVisibility(View.GONE);
        }
    }
}
