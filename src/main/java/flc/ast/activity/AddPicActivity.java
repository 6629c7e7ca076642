/*
 * Lets the user pick device pictures and appends the chosen paths to one picture library kept in
 * CollectStore. After the permission is granted, getData loads picture paths off the main thread,
 * groups them with ImgBeanUtil.toImgBeans and fills SelPictureAdapter. listSel holds the chosen
 * paths and is changed both by the adapter's select callback and by the select-all row; isAll and
 * allNum decide which select-all icon shows. Confirming runs saveToAlbum in the background, which
 * finds the library whose id equals PicAlbumActivity.albumId, adds listSel to it, writes the
 * libraries back and closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.MyImgBean;
import flc.ast.bean.MyImgItemBean;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.databinding.ActivityAddPicBinding;
import flc.ast.utils.CollectStore;
import flc.ast.utils.ImgBeanUtil;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddPicActivity extends BaseAc<ActivityAddPicBinding> {

    private SelPictureAdapter selPictureAdapter;
    /**
     * Chosen picture paths; the count on tvConfirm and the save both read this list.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * Whether everything is selected; it picks the select-all icon and is pushed to the adapter as
     * isAllSelected.
     */
    private boolean isAll = false;
    /**
     * Count of the pictures in the groups returned by ImgBeanUtil.toImgBeans; the select callback
     * compares listSel (a count of paths) against it to decide whether everything is selected.
     */
    private int allNum = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_add_pic;
    }

    private void getData() {
        // The loading dialog is dismissed in accept whether or not any pictures were found.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MyImgBean>>() {

            @Override
            public void accept(List<MyImgBean> bean) {
                dismissDialog();
                if (bean != null && bean.size() > 0) {
                    selPictureAdapter.setList(bean);
                    // allNum is recounted from zero on each load, so groups of 3 and 5 pictures
                    // give 8.
                    allNum = 0;
                    for (MyImgBean group : bean) {
                        allNum += group.getList().size();
                    }
                    mDataBinding.rvPictureList.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvPictureList.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<MyImgBean>> emitter) {
                // Type 1 is used here for pictures; AddVideoActivity passes 2 for videos.
                List<SelectMediaEntity> selectMediaEntities = PicSelectUtil.getMediaList(mContext, 1);
                // Only the path of each media entry is kept; grouping is left to
                // ImgBeanUtil.toImgBeans.
                List<String> paths = new ArrayList<>();
                for (SelectMediaEntity selectMediaEntity : selectMediaEntities) {
                    paths.add(selectMediaEntity.getPath());
                }
                emitter.onNext(ImgBeanUtil.toImgBeans(paths));
            }
        });
    }

    private void getPermission() {
        // Data is loaded only in onGranted; on denial the list is hidden and nothing is read.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_pic_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean never) {
                    mDataBinding.rvPictureList.setVisibility(View.GONE);
                }

                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivAddPicBack.setOnClickListener(v -> onBackPressed());

        mDataBinding.rvPictureList.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        selPictureAdapter.isSelectable = true;
        mDataBinding.rvPictureList.setAdapter(selPictureAdapter);
        selPictureAdapter.setOnItemClickListener(this);

        // The adapter reports every pick and unpick through this callback, one path at a time.
        selPictureAdapter.onSelectListener = new SelPictureAdapter.OnSelectListener() {
            @Override
            public void onSelect(boolean status, String path) {
                if (status) {
                    listSel.add(path);
                } else {
                    listSel.remove(path);
                }
                // With allNum at 8, the eighth selected path turns select-all on, and removing any
                // one turns it off again.
                if (listSel.size() == allNum) {
                    isAll = true;
                    mDataBinding.ivAllSel.setImageResource(R.drawable.ayiquanx);
                } else {
                    isAll = false;
                    mDataBinding.ivAllSel.setImageResource(R.drawable.aquanxuan);
                }
                mDataBinding.tvConfirm.setText(getString(R.string.add_num,listSel.size()));
            }
        };

        mDataBinding.llAllSel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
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
                // Toggling rebuilds listSel from scratch: turning on adds every path in the
                // adapter's groups, turning off leaves it empty.
                isAll = !isAll;
                mDataBinding.ivAllSel.setImageResource(isAll ? R.drawable.ayiquanx : R.drawable.aquanxuan);

                // The flag goes to the adapter before the full rebind so every row redraws with
                // the new state.
                selPictureAdapter.isAllSelected = isAll;
                selPictureAdapter.notifyDataSetChanged();

                listSel.clear();
                List<MyImgBean> groups = selPictureAdapter.getValidData();
                for (MyImgBean group : groups) {
                    if (isAll) {
                        for (MyImgItemBean img : group.getList()) {
                            listSel.add(img.getPath());
                        }
                    }
                }
                mDataBinding.tvConfirm.setText(getString(R.string.add_num,listSel.size()));
                break;
            case R.id.tvConfirm:
                // An empty selection only shows a toast and saves nothing.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.please_sel_picture);
                    return;
                }
                saveToAlbum();
                break;
            default:
                break;
        }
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
                // The stored libraries are read, changed in memory and written back as a whole; if
                // none are stored nothing is written, but the screen still closes.
                List<MyPicLibraryBean> list = CollectStore.getPicLibrary();
                if (list != null && list.size() > 0) {
                    for (MyPicLibraryBean libraryBean : list) {
                        if (libraryBean.getId().equals(PicAlbumActivity.albumId)) {
                            if (libraryBean.getList() != null && libraryBean.getList().size() > 0) {
                                // New paths are appended after the ones the library already holds.
                                libraryBean.getList().addAll(listSel);
                            } else {
                                // A null or empty list is replaced by listSel itself.
                                libraryBean.setList(listSel);
                            }
                            break;
                        }
                    }
                    CollectStore.setPicLibrary(list);
                }
                // The empty string only signals completion so accept can close the dialog and
                // finish.
                emitter.onNext("");
            }
        });
    }

}
