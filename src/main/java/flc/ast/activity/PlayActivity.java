/*
 * Plays a queue of videos held in static fields shared by every instance, starting at selPlayPos,
 * or one file when the launching intent carries a "Path" extra. initView builds that one-item
 * queue when the extra exists and wires the controls and the queue list, and initData starts
 * playback through setPlayer if the queue is not empty. setPlayer loads the current entry into the
 * VideoView, sizes the seek bar in whole seconds and starts a 500 ms Handler loop that shows the
 * elapsed time. onClickCallback handles every control tap: moving selPlayPos, toggling the
 * overlays, lock and speed, and running one of three delete paths chosen by type. When a video
 * finishes, playback moves to the next entry, and stops at the last one.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.PlayListAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityPlayBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

/**
 * The player: plays listPlay from selPlayPos, or the one file given as Intent extra "Path".
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Shared by every instance and filled in before this screen opens; selPlayPos indexes into
     * listPlay, and type picks the delete path (0 media store, 1 album, 2 collection); a file given
     * as "Path" is played as type 3, which no delete path serves.
     */
    public static List<SelectMediaEntity> listPlay = new ArrayList<>();
    public static int type = 0, selPlayPos = 0;
    /**
     * Path of the entry loaded by the last setPlayer call or rename; getInfo and setSpeed read it.
     */
    private String videoPath = "";
    /**
     * Made anew by setPlayer; startTime and stopTime post and remove the time-update task on it.
     */
    private Handler mHandler;
    /**
     * Duration from MediaUtil.getDuration, in milliseconds, which is why it is divided by 1000 for
     * the seek bar.
     */
    private long videoLength;

    /**
     * Its list is the same object as listPlay, so changes to the queue show after a notify call.
     */
    public PlayListAdapter listAdapter;

    /**
     * Reposts itself every 500 ms until stopTime removes it. The position is in milliseconds and
     * the seek bar is in seconds, so 73 500 ms shows as progress 73.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayCurrent.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbPlay.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Whether the top bar, bottom bar and lock button are visible; a tap on the video flips it.
     */
    private boolean isShow = true;
    /**
     * While true, taps on the video are ignored, so the hidden bars stay hidden.
     */
    private boolean isLock = false;
    /**
     * Passed to PlaybackParams in setSpeed; 1f is normal speed.
     */
    private float selSpeed = 1f;
    /**
     * Cycles 0, 1, 2, 0 on each speed tap, giving 1x, 2x and 0.5x in turn.
     */
    private int speedKind = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initData() {
        // With an empty queue nothing loads, so no Handler or completion listener is set up.
        if (listPlay == null || listPlay.size() == 0) return;
        mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
        setPlayer();
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("Path");
        if (path != null) {
            // A new list replaces the static one rather than clearing it, so a list another screen
            // placed there earlier is left as it was.
            listPlay = new ArrayList<>();
            // No content Uri is given for a plain path.
            listPlay.add(new SelectMediaEntity(path, "", FileUtils.getFileName(path), MediaUtil.getDuration(path), FileUtils.getFileLength(path)));
            // Type 3 matches no branch under tvDelete, so delete does nothing for a file opened
            // this way.
            type = 3;
            selPlayPos = 0;
        }
        mDataBinding.ivPlayBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.rlPlayMore.setOnClickListener(this);
        mDataBinding.rlPlayList.setOnClickListener(this);
        mDataBinding.tvPlayClear.setOnClickListener(this);
        mDataBinding.rlPlayInfo.setOnClickListener(this);
        mDataBinding.ivPlayInfo.setOnClickListener(this);
        mDataBinding.ivPlayList.setOnClickListener(this);
        mDataBinding.ivPlayMore.setOnClickListener(this);
        mDataBinding.ivPlayShare.setOnClickListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivPlayLock.setOnClickListener(this);
        mDataBinding.tvPlaySpeed.setOnClickListener(this);
        mDataBinding.ivPlayLast.setOnClickListener(this);
        mDataBinding.ivPlayNext.setOnClickListener(this);
        // The rename, copy and delete items in the more panel are looked up by id and sent to
        // onClickCallback.
        findViewById(R.id.tvRename).setOnClickListener(this);
        findViewById(R.id.tvFolder).setOnClickListener(this);
        findViewById(R.id.tvDelete).setOnClickListener(this);
        mDataBinding.rvPlayList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new PlayListAdapter(mContext);
        // A row tap plays that entry; its delete button takes it out of the queue.
        listAdapter.listener = new PlayListAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // The old row is unchecked before the index moves, so only one row stays marked.
                listPlay.get(selPlayPos).setChecked(false);
                selPlayPos = position;
                listPlay.get(selPlayPos).setChecked(true);
                listAdapter.notifyDataSetChanged();
                mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
                setPlayer();
            }

            @Override
            public void onDelete(int position) {
                // Removing a row shifts the later indexes down by one.
                listPlay.remove(position);
                listAdapter.notifyDataSetChanged();
                // If the removed row was before the current one, the index moves back to stay on
                // the same video: current 3, removed 1, current becomes 2. A row after the current
                // one needs no change.
                if (position < selPlayPos) {
                    selPlayPos--;
                } else if (position == selPlayPos) {
                    // If the playing row was removed, playback restarts at the first entry; an
                    // emptied queue ends in setPlayer's no-data toast.
                    selPlayPos = 0;
                    setPlayer();
                }
            }
        };
        // Marks the starting row; the guard is there because the queue may be empty.
        if (listPlay.size() > 0) listPlay.get(selPlayPos).setChecked(true);
        listAdapter.list = listPlay;
        mDataBinding.rvPlayList.setAdapter(listAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvRename:
                // The dialog captures the index at the time of the tap.
                showRenameDialog(selPlayPos);
                mDataBinding.rlPlayMore.setVisibility(View.GONE);
                break;
            case R.id.tvFolder:
                // The copy gets a path from FileUtil.generateFilePath, built from
                // "/myPrivacyVideo" and the source extension with a dot, such as ".mp4".
                String path = FileUtil.generateFilePath("/myPrivacyVideo", new StringBuilder(".").append(FileUtils.getFileExtension(listPlay.get(selPlayPos).getPath())).toString());
                FileUtils.copy(listPlay.get(selPlayPos).getPath(), path);
                mDataBinding.rlPlayMore.setVisibility(View.GONE);
                break;
            case R.id.tvDelete:
                // The static type set by the opening screen chooses whether the file itself, an
                // album entry or a collection entry is removed.
                if (type == 0) {
                    getDeletePermission();
                } else if (type == 1) {
                    deleteAlbum();
                } else if (type == 2) {
                    deleteCollect();
                }
                mDataBinding.rlPlayMore.setVisibility(View.GONE);
                break;
            // Tapping the background of an open panel closes it.
            case R.id.rlPlayList:
                mDataBinding.rlPlayList.setVisibility(View.GONE);
                break;
            case R.id.rlPlayInfo:
                mDataBinding.rlPlayInfo.setVisibility(View.GONE);
                break;
            case R.id.rlPlayMore:
                mDataBinding.rlPlayMore.setVisibility(View.GONE);
                break;
            case R.id.ivPlayMore:
                // With the queue empty there is no current video for rename, folder or delete.
                if (listPlay.size() == 0) {
                    ToastUtils.showShort(R.string.no_data_hint);
                    break;
                }
                mDataBinding.rlPlayMore.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPlayClear:
                // Clears the shared list itself, so any other holder of listPlay also sees it
                // empty. Playback stops with it.
                listPlay.clear();
                listAdapter.list = listPlay;
                listAdapter.notifyDataSetChanged();
                selPlayPos = 0;
                // stopPlayback releases the player, so play can only resume after setPlayer loads
                // a file again.
                mDataBinding.videoView.stopPlayback();
                mDataBinding.ivPlayStart.setImageResource(R.drawable.abof);
                stopTime();
                break;
            case R.id.ivPlayList:
                mDataBinding.rlPlayList.setVisibility(View.VISIBLE);
                break;
            case R.id.videoView:
                // Returns instead of breaking; nothing follows the switch, so the result is the
                // same.
                if (isLock) return;
                isShow = !isShow;
                // The lock button toggles with the other controls here, but locking itself
                // keeps it visible so the screen can be unlocked.
                mDataBinding.ivPlayLock.setVisibility(isShow ? View.VISIBLE : View.GONE);
                mDataBinding.rlPlayTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
                mDataBinding.llPlayBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivPlayNext:
                // With 5 items the last index is 4, so at index 4 the tip shows. With an empty
                // queue, size − 1 is −1, so the tip shows and no item is read.
                if (selPlayPos >= listPlay.size() - 1) {
                    ToastUtils.showShort(getString(R.string.next_tip));
                } else {
                    listPlay.get(selPlayPos).setChecked(false);
                    // Only the two affected rows are refreshed, not the whole list.
                    listAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos++;
                    listPlay.get(selPlayPos).setChecked(true);
                    listAdapter.notifyItemChanged(selPlayPos);
                    mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
                    setPlayer();
                }
                break;
            case R.id.ivPlayLast:
                // Index 0 has no previous item, so the tip shows instead.
                if (selPlayPos > 0) {
                    listPlay.get(selPlayPos).setChecked(false);
                    listAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos--;
                    listPlay.get(selPlayPos).setChecked(true);
                    listAdapter.notifyItemChanged(selPlayPos);
                    mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
                    setPlayer();
                } else {
                    ToastUtils.showShort(getString(R.string.last_tip));
                }
                break;
            case R.id.ivPlayShare:
                if (listPlay.size() == 0) {
                    ToastUtils.showShort(R.string.no_data_hint);
                    break;
                }
                IntentUtil.shareVideo(mContext, listPlay.get(selPlayPos).getPath());
                break;
            case R.id.ivPlayStart:
                // The icon follows the player state: abof while paused, azantin while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abof);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azantin);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivPlayInfo:
                getInfo();
                mDataBinding.rlPlayInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPlayLock:
                // Locking hides the top and bottom bars but keeps the lock button so it can be
                // tapped again.
                isLock = !isLock;
                // The top and bottom bars follow the lock state directly, whatever isShow holds.
                mDataBinding.ivPlayLock.setImageResource(isLock ? R.drawable.asuodin : R.drawable.aweisuod);
                mDataBinding.rlPlayTop.setVisibility(isLock ? View.GONE : View.VISIBLE);
                mDataBinding.llPlayBottom.setVisibility(isLock ? View.GONE : View.VISIBLE);
                break;
            case R.id.tvPlaySpeed:
                if (speedKind == 0) {
                    speedKind = 1;
                    selSpeed = 2f;
                    mDataBinding.tvPlaySpeed.setText("2x");
                } else if (speedKind == 1) {
                    speedKind = 2;
                    selSpeed = 0.5f;
                    mDataBinding.tvPlaySpeed.setText("0.5x");
                } else if (speedKind == 2) {
                    speedKind = 0;
                    selSpeed = 1f;
                    mDataBinding.tvPlaySpeed.setText("1x");
                }
                // Applied after the label changes, so the label and the next prepared player
                // agree.
                setSpeed();
                break;
        }
    }

    /**
     * Loads the entry at selPlayPos and starts it; callers set selPlayPos and the checked marks
     * first.
     */
    public final void setPlayer() {
        if (listPlay.size() == 0) {
            ToastUtils.showShort(R.string.no_data_hint);
            return;
        }
        // A fresh Handler is made on each call, after the updates posted to the earlier one are
        // removed.
        if (mHandler != null) stopTime();
        // Stopping first keeps the earlier update loop from running alongside the new one.
        mHandler = new Handler();
        mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
        videoPath = listPlay.get(selPlayPos).getPath();
        // The length is read from the file again rather than taken from the entry.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvPlayCurrent.setText("00:00");
        mDataBinding.tvPlayOverall.setText(new StringBuilder("/").append(TimeUtil.getMmss(videoLength)).toString());
        // Seconds, not milliseconds: a 125 400 ms video gives a maximum of 125.
        mDataBinding.sbPlay.setMax((int) (videoLength / 1000));
        mDataBinding.sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends; progress 42 seeks to 42 000 ms.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of the last item the player rewinds to the start and stops. Otherwise
                // it advances one item, moving the checked mark with it, and reloads.
                if (listPlay.size() == 0) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abof);
                } else {
                    if (selPlayPos == listPlay.size() - 1) {
                        mDataBinding.tvPlayCurrent.setText("00:00");
                        mDataBinding.ivPlayStart.setImageResource(R.drawable.abof);
                        mDataBinding.sbPlay.setProgress(0);
                        // Rewinds the finished player to the start without playing it.
                        mp.seekTo(1);
                        stopTime();
                    } else {
                        listPlay.get(selPlayPos).setChecked(false);
                        selPlayPos++;
                        listPlay.get(selPlayPos).setChecked(true);
                        listAdapter.notifyDataSetChanged();
                        mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
                        // Recursing loads the next item and registers a fresh completion listener
                        // for it.
                        setPlayer();
                    }
                }
            }
        });
        // Playback starts right after the path is set.
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azantin);
        mDataBinding.videoView.start();
        startTime();
    }

    private void getDeletePermission() {
        // The file delete needs the manage-external-storage permission; only onGranted continues
        // to delete, so a refusal changes nothing here.
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.get_all_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    delete();
                }
            })
            .request();
    }

    private void delete() {
        // The progress dialog shows for the one-second delay and the background delete, and is
        // dismissed in accept.
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Exception {
                        // Removes the file through its content Uri; the queue and the player
                        // change on the main thread.
                        mContext.getContentResolver().delete(Uri.parse(listPlay.get(selPlayPos).getUri()), null, null);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) throws Exception {
                        // Drops the file from the queue. Playback restarts from the first
                        // remaining item.
                        listPlay.remove(selPlayPos);
                        listAdapter.list = listPlay;
                        listAdapter.notifyDataSetChanged();
                        selPlayPos = 0;
                        setPlayer();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }
                });
            }
        }, 1000);
    }

    /**
     * Removes the current video from the album whose id matches VideoAlbumActivity.albumId, then
     * from the queue; the file on disk is left in place.
     */
    private void deleteAlbum() {
        List<MyAlbumBean> albums = CollectStore.getAlbums();
        if (albums != null && albums.size() > 0) {
            for (MyAlbumBean bean : albums) {
                if (bean.getId().equals(VideoAlbumActivity.albumId)) {
                    for (SelectMediaEntity entity : bean.getList()) {
                        if (entity.getPath().equals(listPlay.get(selPlayPos).getPath())) {
                            // The loop breaks right after the remove, since going on iterating a
                            // list changed inside a for-each loop throws
                            // ConcurrentModificationException; only the first matching path is
                            // removed.
                            bean.getList().remove(entity);
                            break;
                        }
                    }
                }
            }
            // The whole album list is saved back, with the change to the matching album.
            CollectStore.saveAlbums(albums);
        }
        // The queue entry is removed even when no album matched.
        listPlay.remove(selPlayPos);
        listAdapter.notifyDataSetChanged();
        selPlayPos = 0;
        setPlayer();
    }

    /**
     * Takes the current video out of the saved collection and the queue, leaving the file itself
     * in place.
     */
    private void deleteCollect() {
        List<SelectMediaEntity> collects = CollectStore.getCollectList();
        if (collects != null && collects.size() > 0) {
            // Removes by path, since rows deleted from the queue alone shift its indexes.
            collects.removeIf(entity -> entity.getPath().equals(listPlay.get(selPlayPos).getPath()));
            // Only saved when the stored list was non-empty; an empty or missing list is left as
            // it is.
            CollectStore.saveCollectList(collects);
        }
        // Playback then restarts from the first remaining entry, the same as in the other delete
        // paths.
        listPlay.remove(selPlayPos);
        listAdapter.notifyDataSetChanged();
        selPlayPos = 0;
        setPlayer();
    }

    /**
     * Fills the info panel from videoPath, the file now loaded, not from the queue entry.
     */
    private void getInfo() {
        mDataBinding.tvInfoFileName.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvInfoLocation.setText(videoPath);
        mDataBinding.tvSize.setText(FileUtils.getSize(videoPath));
        // Shows the file's last-modified time as the creation time.
        mDataBinding.tvInfoCreateTime.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), "yyyy年MM月dd日 HH:mm:ss"));
        // The format is the text after the last dot: "clip.mp4" gives "mp4". A name with no dot
        // gives lastIndexOf −1, so the whole name shows.
        mDataBinding.tvInfoFormat.setText(FileUtils.getFileName(videoPath).substring(FileUtils.getFileName(videoPath).lastIndexOf(".") + 1));
        // The metadata is read twice, once for the width and once for the height.
        mDataBinding.tvResolution.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        // The duration is formatted as minutes and seconds, read from the file again.
        mDataBinding.tvInfoDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(videoPath), "mm:ss"));
    }

    /**
     * Reloads the current path so the new speed can be set once the player is prepared;
     * PlaybackParams needs API 23, hence the annotation.
     */
    private void setSpeed() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            @RequiresApi(api = 23)
            public void onPrepared(MediaPlayer mp) {
                PlaybackParams params = mp.getPlaybackParams();
                params.setSpeed(selSpeed);
                mp.setPlaybackParams(params);
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azantin);
                startTime();
            }
        });
    }

    /**
     * @param position current position
     */
    private void showRenameDialog(int position) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.title = getString(R.string.file_rename);
        dialog.hint = getString(R.string.please_input_folder_name_text);
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                // Renames the file to the entered name plus "." and the value derived from its
                // current path. The title, the queue entry and videoPath follow the new name.
                FileUtils.rename(listPlay.get(position).getPath(), new StringBuilder(name).append(".").append(FileUtils.getFileExtension(listPlay.get(position).getPath())).toString());
                SelectMediaEntity old = listPlay.get(position);
                // FileUtils.getDirName keeps the trailing separator, so "/a/b/old.mp4" renamed to
                // "new" gives "/a/b/new.mp4".
                videoPath = FileUtils.getDirName(old.getPath()) + name + "." + FileUtils.getFileExtension(old.getPath());
                // A new entry replaces the old one, keeping its Uri, duration and size, and
                // copying its checked state on the next line.
                listPlay.set(position, new SelectMediaEntity(videoPath, old.getUri(), FileUtils.getFileName(videoPath), old.getDuration(), old.getSize()));
                listPlay.get(position).setChecked(old.isChecked());
                listAdapter.notifyItemChanged(position);
                mDataBinding.tvPlayName.setText(name);
            }
        });
        dialog.show();
    }

    private void startTime() {
        // Posts at once, so the time label updates right away and then every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes pending runs only; the task is reposted by the next startTime.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        // Leaving the screen pauses the video and its time updates; nothing restarts them until
        // play is tapped.
        super.onStop();
        mDataBinding.ivPlayStart.setImageResource(R.drawable.abof);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
