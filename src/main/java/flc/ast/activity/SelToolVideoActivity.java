/*
 * Lets the user pick one video from the device media library and hands its path to a tool screen
 * chosen by the static type. Media access is requested first, and only when it is granted is the
 * library loaded into a three-column grid. Taps keep a single checked item and remember its path.
 * The confirm button passes that path through the target activity's static sVideoPath before
 * starting it.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelToolVideoAdapter;
import flc.ast.databinding.ActivitySelToolVideoBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelToolVideoActivity extends BaseAc<ActivitySelToolVideoBinding> {

    private SelToolVideoAdapter videoAdapter;
    /**
     * Index of the item last checked. It starts at 0, so the first tap unchecks item 0 even if it
     * was never checked.
     */
    private int oldPosition = 0;
    /**
     * Stays null until a video is tapped, and confirm refuses to continue while it is empty.
     */
    private String selPath;
    /**
     * Set by the caller before this screen opens: 0 leads to VideoHandleActivity and 1 to
     * VideoGifActivity. With any other value, confirm does nothing.
     */
    public static int type;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_tool_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.root);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelToolVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    /**
     * Unchecks the previous item before checking the new one, so only one item is marked. Tapping
     * the same item twice unchecks and then rechecks it, leaving it selected.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        videoAdapter.getItem(oldPosition).setChecked(false);
        videoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;

        videoAdapter.getItem(position).setChecked(true);
        videoAdapter.notifyItemChanged(position);

        selPath = videoAdapter.getItem(position).getPath();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (TextUtils.isEmpty(selPath)) {
                ToastUtils.showShort(R.string.please_sel_video);
                return;
            }
            if (type == 0) {
                VideoHandleActivity.sVideoPath = selPath;
                startActivity(VideoHandleActivity.class);
            } else if (type == 1) {
                VideoGifActivity.sVideoPath = selPath;
                startActivity(VideoGifActivity.class);
            }
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_video_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean isNeverAsk) {
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                }

                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    private void getData() {
        // The media list is fetched in the doBackground step and handed to accept, which fills the
        // grid, or hides it when the list is empty.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    videoAdapter.setList(list);
                    mDataBinding.rvVideo.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }
        });
    }
}
