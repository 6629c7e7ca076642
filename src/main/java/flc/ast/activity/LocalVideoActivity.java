/*
 * Shows the device's videos in a two-column grid and opens the player on tap. initData asks for
 * all-files storage access, and only a granted request triggers getData. getData fetches the video
 * entries in the background and passes them to the adapter unconverted. A tap hands the current
 * adapter data and the tapped position to PlayActivity through its static fields before launching
 * it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.LocalVideoAdapter;
import flc.ast.databinding.ActivityLocalVideoBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LocalVideoActivity extends BaseAc<ActivityLocalVideoBinding> {

    private LocalVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_local_video;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.llTitle);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new LocalVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        // Only the edit icon inside each item is registered for child clicks, with this activity
        // as the listener. Taps elsewhere on an item go to onItemClickCallback.
        videoAdapter.addChildClickViewIds(R.id.ivSelVideoItemEdit);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The three static fields are set before startActivity, so they already hold the tapped
        // item's context when PlayActivity is started. position is the index of the tapped item in
        // the adapter.
        PlayActivity.listPlay = videoAdapter.getValidData();
        PlayActivity.type = 0;
        PlayActivity.selPlayPos = position;
        startActivity(PlayActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        // No loading dialog is shown for videos, unlike the picture list.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // media type 2: videos
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // An empty result hides the grid and shows llEmpty. Otherwise the grid's items are
                // replaced with the new list and it becomes visible.
                if (list.size() > 0) {
                    videoAdapter.setList(list);
                    mDataBinding.rvVideo.setVisibility(View.VISIBLE);
                    mDataBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                    mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_video_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean isAlwaysDeny) {
                        // On denial, the grid and the empty layout are both hidden.
                        mDataBinding.rvVideo.setVisibility(View.GONE);
                        mDataBinding.llEmpty.setVisibility(View.GONE);
                    }
                })
                .request();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
