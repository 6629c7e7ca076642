/*
 * Shows the picture home screen with three sources: local pictures loaded from the media store,
 * collected pictures, and user albums stored through CollectStore. Each source is shown by a cover
 * image from its first item and a count, or by the album grid for albums. The permission is asked
 * once in initData. Every resume reloads the collected pictures and albums, and reloads local
 * pictures only when the permission is already granted. New albums are written to CollectStore
 * first and read back by getAlbumData, so the grid always reflects the stored list.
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

import flc.ast.activity.CollectPicActivity;
import flc.ast.activity.LocalPicActivity;
import flc.ast.activity.PicAlbumActivity;
import flc.ast.adapter.PicAlbumAdapter;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.databinding.FragmentPictureBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    private PicAlbumAdapter albumAdapter;

    /**
     * Builds one album with the current time formatted as "yyyy-MM-dd HH:mm:ss", the given title
     * and no pictures. If albums are already stored it is appended and the whole list saved;
     * otherwise it is saved as the only album. Equal titles give separate albums. After 500 ms the
     * dialog is dismissed and the grid reloaded from storage.
     */
    private void addAlbumData(String title) {
        List<MyPicLibraryBean> list = new ArrayList<>();
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        list.add(new MyPicLibraryBean(date, title, new ArrayList<>()));
        List<MyPicLibraryBean> albums = CollectStore.getPicLibrary();
        if (albums != null && albums.size() > 0) {
            albums.addAll(list);
            CollectStore.setPicLibrary(albums);
        } else {
            CollectStore.setPicLibrary(list);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                getAlbumData();
            }
        }, 500);
    }

    private void getAlbumData() {
        List<MyPicLibraryBean> albums = CollectStore.getPicLibrary();
        // A null or empty library hides the grid but leaves the adapter's old rows in place.
        if (albums != null && albums.size() > 0) {
            albumAdapter.setList(albums);
            mDataBinding.albumList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.albumList.setVisibility(View.GONE);
        }
    }

    private void getCollectPic() {
        List<String> collectPics = CollectStore.getPicCollect();
        if (collectPics != null && collectPics.size() > 0) {
            // The first collected path serves as the cover and the list size as the count, so
            // three collections show item 0 and the count 3.
            Glide.with(mContext).load(collectPics.get(0)).into(mDataBinding.collectPictureImage);
            mDataBinding.collectPictureNum.setText(getString(R.string.picture_num, collectPics.size()));
        } else {
            // With nothing collected, a placeholder image and a count of 0 are shown.
            mDataBinding.collectPictureImage.setImageResource(R.drawable.atianjiatukwzt);
            mDataBinding.collectPictureNum.setText(getString(R.string.picture_num, 0));
        }
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Runs on a background thread; accept then runs with the result on the main
                // thread.
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 1));
            }

            @Override
            public void accept(Object o) {
                List<SelectMediaEntity> list = (List<SelectMediaEntity>) o;
                if (list.size() > 0) {
                    // The first entry's file is the cover image and the list size is the count
                    // shown under it.
                    Glide.with(mContext).load(list.get(0).getPath()).into(mDataBinding.localPictureImage);
                    mDataBinding.localPictureNum.setText(getString(R.string.picture_num, list.size()));
                } else {
                    mDataBinding.localPictureImage.setImageResource(R.drawable.atianjiatukwzt);
                    mDataBinding.localPictureNum.setText(getString(R.string.picture_num, 0));
                }
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.get_pic_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean isNeverAsk) {
                    // A refusal replaces the count with the no-permission text and uses a
                    // different placeholder than the empty case.
                    mDataBinding.localPictureNum.setText(getString(R.string.no_permission));
                    mDataBinding.localPictureImage.setImageResource(R.drawable.atianjiawuzhuangt);
                }

                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initView() {
        mDataBinding.localPictureImage.setOnClickListener(this);
        mDataBinding.collectPictureImage.setOnClickListener(this);
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new PicAlbumAdapter();
        mDataBinding.albumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCollectPictureImg:
                startActivity(CollectPicActivity.class);
                break;
            case R.id.ivLocalPictureImg:
                startActivity(LocalPicActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The album id goes through a static field, so it must be set before the activity starts.
        PicAlbumActivity.albumId = albumAdapter.getItem(position).getId();
        startActivity(PicAlbumActivity.class);
    }

    /**
     * Collected pictures, albums and, when the permission is held, the local picture count are
     * reloaded on every resume so that changes made in other screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCollectPic();
        getAlbumData();
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getData();
        }
    }

    public void showAddAlbumDialog() {
        // The rename dialog is reused for input; the typed text becomes the new album's title.
        RenameDialog addAlbumDialog = new RenameDialog(mContext);
        addAlbumDialog.title = getString(R.string.create_pic_album);
        addAlbumDialog.hint = getString(R.string.input_pic_album_name);
        addAlbumDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                addAlbumData(name);
            }
        });
        addAlbumDialog.show();
    }
    
}
