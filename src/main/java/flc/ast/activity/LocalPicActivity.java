/*
 * Shows every picture on the device as a vertical list. Loading depends on the all-files storage
 * permission: initData requests it, and only the granted callback runs getData. getData reads the
 * picture entries off the main thread, turns their paths into MyImgBean items through ImgBeanUtil,
 * and then fills the adapter that initView created.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.MyImgBean;
import flc.ast.databinding.ActivityLocalPicBinding;
import flc.ast.utils.ImgBeanUtil;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LocalPicActivity extends BaseAc<ActivityLocalPicBinding> {

    /**
     * Adapter for the picture rows. It is created once in initView and refilled from getData's
     * result callback.
     */
    private SelPictureAdapter selPictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_local_pic;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.llTitle);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvPic.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        mDataBinding.rvPic.setAdapter(selPictureAdapter);
        selPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows a loading dialog and gathers the picture paths in doBackground, then hands the
     * converted list to accept. accept dismisses the dialog before choosing which view to show.
     */
    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MyImgBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyImgBean>> emitter) {
                ArrayList<String> list = new ArrayList<>();
                // media type 1: pictures
                for (SelectMediaEntity e : PicSelectUtil.getMediaList(mContext, 1)) {
                    list.add(e.getPath());
                }
                emitter.onNext(ImgBeanUtil.toImgBeans(list));
            }

            @Override
            public void accept(List<MyImgBean> list) {
                dismissDialog();
                // A null or empty result shows the empty layout instead of the list. For example,
                // zero pictures found leaves rvPic GONE and llEmpty VISIBLE.
                if (list != null && list.size() > 0) {
                    selPictureAdapter.setList(list);
                    mDataBinding.rvPic.setVisibility(View.VISIBLE);
                    mDataBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPic.setVisibility(View.GONE);
                    mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_pic_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean isAlwaysDeny) {
                        // On denial, both the list and the empty layout are hidden, so neither
                        // pictures nor the empty-state message appear.
                        mDataBinding.rvPic.setVisibility(View.GONE);
                        mDataBinding.llEmpty.setVisibility(View.GONE);
                    }
                })
                .request();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
