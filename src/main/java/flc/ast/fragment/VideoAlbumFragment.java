/*
 * Drives the video album screen. It has a header with the local video count and thumbnail, a
 * header for collected videos read from CollectStore, and a two-column grid of albums also kept in
 * CollectStore. initData loads nothing. onHiddenChanged refreshes all three when the screen
 * becomes visible, and it requests storage permission before counting local videos. onResume
 * reloads only the collected videos and the albums. showAddAlbumDialog creates an album, which is
 * appended to the stored list before the grid reloads.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.activity.CollectVideoActivity;
import flc.ast.activity.LocalVideoActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.adapter.VideoAlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.FragmentVideoAlbumBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoAlbumFragment extends BaseNoModelFragment<FragmentVideoAlbumBinding> {

    private VideoAlbumAdapter albumAdapter;

    /**
     * Builds the album with the current time formatted as yyyy-MM-dd HH:mm:ss and an empty item
     * list. If nothing is stored, or the stored list is empty, this one-element list is saved as
     * the whole list.
     */
    private void addAlbumData(String name) {
        List<MyAlbumBean> albumBeans = new ArrayList<>();

        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        albumBeans.add(new MyAlbumBean(createDate, name, new ArrayList<>()));

        List<MyAlbumBean> albumList = CollectStore.getAlbums();
        if (albumList != null && albumList.size() > 0) {
            // The stored list is extended and written back whole. With two albums already saved
            // there are three afterwards, and the new one is last.
            albumList.addAll(albumBeans);
            CollectStore.saveAlbums(albumList);
        } else {
            CollectStore.saveAlbums(albumBeans);
        }

        // After 500 ms the dialog is dismissed and the grid is reloaded from the store, so the new
        // album appears only after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getAlbumData();
            }
        }, 500);
    }

    private void getAlbumData() {
        List<MyAlbumBean> albumBeans = CollectStore.getAlbums();
        if (albumBeans != null && albumBeans.size() > 0) {
            albumAdapter.setList(albumBeans);
            mDataBinding.albumList.setVisibility(View.VISIBLE);
        } else {
            // With no stored albums the grid is hidden, but the adapter keeps whatever list it was
            // last given.
            mDataBinding.albumList.setVisibility(View.GONE);
        }
    }

    private void getCollectVideo() {
        // The first collected entry's path supplies the thumbnail and the list size supplies the
        // count. Null and empty both fall back to the placeholder image and a count of 0.
        List<SelectMediaEntity> selectMediaBeans = CollectStore.getCollectList();
        if (selectMediaBeans != null && selectMediaBeans.size() > 0) {
            Glide.with(mContext).load(selectMediaBeans.get(0).getPath()).into(mDataBinding.ivCollectVideoImg);
            mDataBinding.collectVideoNum.setText(getString(R.string.video_num, selectMediaBeans.size()));
        } else {
            mDataBinding.ivCollectVideoImg.setImageResource(R.drawable.atianjiawuzhuangt);
            mDataBinding.collectVideoNum.setText(getString(R.string.video_num, 0));
        }
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> data) {
                // The first video becomes the thumbnail, and the total is formatted through
                // video_num. An empty list shows the placeholder and 0.
                if (data.size() > 0) {
                    Glide.with(mContext)
                            .load(data.get(0).getPath())
                            .into(mDataBinding.ivLocalVideoImg);
                    mDataBinding.localVideoNum.setText(getString(R.string.video_num, data.size()));
                } else {
                    mDataBinding.ivLocalVideoImg.setImageResource(R.drawable.atianjiawuzhuangt);
                    mDataBinding.localVideoNum.setText(getString(R.string.video_num, 0));
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }
        });
    }

    private void getPermission() {
        // Requests manage-external-storage permission rather than the media permission used by the
        // transfer fragments. On denial the count text becomes the no-permission message.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_video_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean hasPermanentDenied) {
                        mDataBinding.localVideoNum.setText(getString(R.string.no_permission));
                        mDataBinding.ivLocalVideoImg.setImageResource(R.drawable.atianjiawuzhuangt);
                    }
                }).request();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new VideoAlbumAdapter();
        mDataBinding.albumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        mDataBinding.ivLocalVideoImg.setOnClickListener(this);
        mDataBinding.ivCollectVideoImg.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCollectVideoImg:
                startActivity(CollectVideoActivity.class);
                break;
            case R.id.ivLocalVideoImg:
                startActivity(LocalVideoActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Local media is rescanned only on becoming visible. The permission request runs each
        // time, and its grant path performs the scan.
        if (!hidden) {
            getPermission();
            getCollectVideo();
            getAlbumData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The album id is handed over through a static field, so it is assigned before the
        // activity is started.
        VideoAlbumActivity.albumId = albumAdapter.getItem(position).getId();
        startActivity(VideoAlbumActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        getCollectVideo();
        getAlbumData();
    }

    /**
     * The dialog refuses an empty name; duplicate names are stored as given.
     */
    public void showAddAlbumDialog() {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.title = getString(R.string.create_video_album);
        dialog.hint = getString(R.string.input_video_album_name);
        // Whatever name the dialog returns goes to addAlbumData, which stores it and schedules the
        // grid reload.
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                addAlbumData(name);
            }
        });
        dialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_album;
    }
}
