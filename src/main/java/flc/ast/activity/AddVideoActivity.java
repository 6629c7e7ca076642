/*
 * Lets the user pick device videos and adds them to one video album held in CollectStore. Once the
 * permission is granted, getData loads video entries in the background and shows them in
 * AddVideoAdapter. Selection lives on each SelectMediaEntity's checked flag, and listSel keeps the
 * same entity objects, changed both by row taps and by the select-all row. Confirming runs
 * saveToAlbum, which finds the album whose id equals VideoAlbumActivity.albumId, merges listSel
 * into it by path, saves the albums and closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.AddVideoAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityAddVideoBinding;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddVideoActivity extends BaseAc<ActivityAddVideoBinding> {

    private AddVideoAdapter videoAdapter;
    /**
     * Holds the same objects the adapter shows, which remove in onItemClickCallback matches
     * against.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    /**
     * Whether select-all is on; both click handlers keep it and the icon in step.
     */
    private boolean isAllSel = false;

    @Override
    public int onCreate() {
        return R.layout.activity_add_video;
    }

    private void getData() {
        // No loading dialog is shown while the videos are read.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void accept(List<SelectMediaEntity> bean) {
                // Unlike AddPicActivity, the result is not null-checked here, so a null list from
                // the loader would throw.
                if (bean.size() > 0) {
                    videoAdapter.setList(bean);
                    mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvVideoList.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Type 2 is used here for videos; AddPicActivity passes 1 for pictures.
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }
        });
    }

    private void getPermission() {
        // The list is loaded only after the permission is granted; denial just hides it.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_video_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean never) {
                    mDataBinding.rvVideoList.setVisibility(View.GONE);
                }

                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    @Override
    public void initView() {
        mDataBinding.ivAddVideoBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.llAllSel.setOnClickListener(this);

        mDataBinding.rvVideoList.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new AddVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
        mDataBinding.tvConfirm.setText(getString(R.string.add_num,0));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llAllSel:
                // listSel is cleared first, so turning select-all on fills it with every shown
                // entry and turning it off leaves it empty.
                listSel.clear();
                if (isAllSel) {
                    isAllSel = false;
                    mDataBinding.ivAllSel.setImageResource(R.drawable.aquanxuan);
                    List<SelectMediaEntity> beans = videoAdapter.getValidData();
                    for (SelectMediaEntity bean : beans) {
                        bean.setChecked(false);
                    }
                } else {
                    isAllSel = true;
                    mDataBinding.ivAllSel.setImageResource(R.drawable.ayiquanx);
                    List<SelectMediaEntity> beans = videoAdapter.getValidData();
                    for (SelectMediaEntity bean : beans) {
                        bean.setChecked(true);
                        listSel.add(bean);
                    }
                }
                // The whole list is rebound because every row's checked flag may have changed.
                videoAdapter.notifyDataSetChanged();
                mDataBinding.tvConfirm.setText(getString(R.string.add_num,listSel.size()));
                break;
            case R.id.tvConfirm:
                // Nothing is saved while the selection is empty.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.please_sel_video);
                    return;
                }
                saveToAlbum();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
        int position) {
        // The checked flag and listSel change together, so each tap moves one entry in or out of
        // the selection.
        if (videoAdapter.getItem(position).isChecked()) {
            videoAdapter.getItem(position).setChecked(false);
            listSel.remove(videoAdapter.getItem(position));
        } else {
            listSel.add(videoAdapter.getItem(position));
            videoAdapter.getItem(position).setChecked(true);
        }
        // Only the touched row is rebound; select-all follows whether every row is now selected.
        videoAdapter.notifyItemChanged(position);
        // With 4 videos shown, checking the fourth turns select-all on; unchecking any one turns
        // it off.
        isAllSel = listSel.size() == videoAdapter.getValidData().size();
        mDataBinding.ivAllSel.setImageResource(isAllSel ? R.drawable.ayiquanx : R.drawable.aquanxuan);
        mDataBinding.tvConfirm.setText(getString(R.string.add_num,listSel.size()));
    }

    private void saveToAlbum() {
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<String>() {

            @Override
            public void accept(String bean) {
                dismissDialog();
                finish();
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Albums are read, changed in memory and saved as a whole; with no stored albums
                // nothing is saved, but accept still finishes.
                List<MyAlbumBean> list = CollectStore.getAlbums();
                if (list != null && list.size() > 0) {
                    for (MyAlbumBean albumBean : list) {
                        if (albumBean.getId().equals(VideoAlbumActivity.albumId)) {
                            if (albumBean.getList() != null && albumBean.getList().size() > 0) {
                                // A video the album already holds (same path) is not added again.
                                for (SelectMediaEntity entity : listSel) {
                                    if (albumBean.getList().stream().noneMatch(item -> item.getPath().equals(entity.getPath()))) {
                                        albumBean.getList().add(entity);
                                    }
                                }
                            } else {
                                // A null or empty album list is replaced by listSel itself.
                                albumBean.setList(listSel);
                            }
                            // Only the first album with a matching id is changed.
                            break;
                        }
                    }
                    CollectStore.saveAlbums(list);
                }
                // The empty string only signals completion so accept can dismiss the dialog and
                // finish.
                emitter.onNext("");
            }
        });
    }

}
