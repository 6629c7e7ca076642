/*
 * Shows the device media list in a three-column grid and opens a player for the tapped entry. The
 * permission request runs first, and only onGranted calls getData. Its callback fills listShow and
 * the adapter, or shows the empty text when there is nothing to list. Items here are never
 * selected; a tap sends the item's path to PlayActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.VideoItem;
import flc.ast.databinding.ActivityAlbumPlayBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumPlayActivity extends BaseAc<ActivityAlbumPlayBinding> {

    /**
     * Created in initView; getData's callback and the item tap both use it.
     */
    private VideoAdapter videoAdapter;
    /**
     * Cleared at the start of each getData call so results are not appended twice.
     */
    private List<VideoItem> listShow = new ArrayList<>();

    private void getData() {
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The same media query as the import screen, so both grids list the same entries.
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() > 0) {
                    for (SelectMediaEntity selectMediaEntity : selectMediaEntities) {
                        listShow.add(new VideoItem(selectMediaEntity.getPath(), selectMediaEntity.getDuration(), false, false, false));
                    }
                }
                // An empty result hides the grid and shows the empty-data text.
                if (listShow.size() > 0) {
                    videoAdapter.setList(listShow);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        // When access is denied, the grid and the empty text are both hidden and the no-permission
        // text is shown; nothing is loaded.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean denied) {
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
                mDataBinding.tvNoPermission.setVisibility(View.VISIBLE);
                ToastUtils.showShort("未给予相关权限!");
            }

            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        setTitleBarColorBlack();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new VideoAdapter();
        mDataBinding.rvList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        // In the normal mode no check boxes show: taps here play.
        videoAdapter.isNormalMode = true;
    }

    @Override
    public void initData() {
        // Loading waits on the permission result instead of starting here.
        getPermission();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the path goes into the intent, under the key "Path", which is the key PlayActivity
        // has to read it by.
        Intent intent = new Intent(mContext, PlayActivity.class);
        intent.putExtra("Path", videoAdapter.getItem(position).path);
        startActivity(intent);
    }
}
