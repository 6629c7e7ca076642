/*
 * Lists device videos. A tap flips both the row's checked flag and the video's membership in the
 * shared SelectedFileHolder selection. initData requests the media permission, and only a grant
 * leads getData to fetch the media list, which goes straight into the adapter. Selected videos are
 * stored as SelectFileBean entries whose path is the entity's URI string.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.adapter.AddVideoAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentTransferVideoBinding;
import flc.ast.utils.SelectedFileHolder;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferVideoFragment extends BaseNoModelFragment<FragmentTransferVideoBinding> {

    private AddVideoAdapter videoAdapter;
    private SelectedFileHolder fileHolder;

    /**
     * doBackground passes the media entities through unchanged. accept shows the list when it has
     * items and the empty-state view otherwise.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> data) {
                if (data.size() > 0) {
                    videoAdapter.setList(data);
                    mDataBinding.videoList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataView.setVisibility(View.GONE);
                } else {
                    mDataBinding.videoList.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_video_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean hasPermanentDenied) {
                        // Only the list is hidden on denial, and the empty-state view keeps its
                        // layout visibility.
                        mDataBinding.videoList.setVisibility(View.GONE);
                    }
                }).request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {

        fileHolder = SelectedFileHolder.getInstance();

        mDataBinding.videoList.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new AddVideoAdapter();
        mDataBinding.videoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the row's checked flag and redraws every row before the shared selection is
        // updated.
        videoAdapter.getItem(position).setChecked(!videoAdapter.getItem(position).isChecked());
        videoAdapter.notifyDataSetChanged();
        // Toggle the video in the shared selection
        int index = -1;
        boolean isHave = false;
        // index counts from -1 and rises before each comparison, so at the break it equals the
        // match's position: a match on the first entry gives 0. With no match, a new bean is added
        // instead.
        for (SelectFileBean f : fileHolder.selectedFiles) {
            index++;
            // The comparison uses the entity's URI string, the same value stored as path below, so
            // a second tap on a row finds its entry and removes it.
            if (videoAdapter.getItem(position).getUri().equals(f.getPath())) {
                isHave = true;
                break;
            }
        }
        if (isHave) {
            fileHolder.selectedFiles.remove(index);
        } else {
            SelectFileBean bean = new SelectFileBean();
            // The name, path and size all come from the media entity itself.
            bean.setType(2);
            bean.setName(videoAdapter.getItem(position).getMediaName());
            bean.setPath(videoAdapter.getItem(position).getUri());
            bean.setSize(videoAdapter.getItem(position).getSize());
            fileHolder.selectedFiles.add(bean);
        }

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer_video;
    }
}
