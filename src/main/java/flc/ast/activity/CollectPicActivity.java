/*
 * Shows the favourite picture paths from CollectStore, grouped by ImgBeanUtil.toImgBeans, in a
 * SelPictureAdapter set to collect mode. The list is reloaded on every onResume rather than in
 * initData, so removals made on another screen show on return, and an empty or missing store swaps
 * the list for the no-data text.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityCollectPicBinding;
import flc.ast.utils.CollectStore;
import flc.ast.utils.ImgBeanUtil;

import gohe.hema.spbjq.R;

import java.util.List;

public class CollectPicActivity extends BaseAc<ActivityCollectPicBinding> {

    private SelPictureAdapter selPictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_collect_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivCollectPicBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvPictureList.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        selPictureAdapter.isCollect = true;
        mDataBinding.rvPictureList.setAdapter(selPictureAdapter);
        selPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also covers the first display, since onResume follows creation.
        getData();
    }

    private void getData() {
        List<String> list = CollectStore.getPicCollect();
        if (list != null && list.size() > 0) {
            selPictureAdapter.setList(ImgBeanUtil.toImgBeans(list));
            mDataBinding.rvPictureList.setVisibility(View.VISIBLE);
            mDataBinding.tvPictureNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPictureList.setVisibility(View.GONE);
            mDataBinding.tvPictureNoData.setVisibility(View.VISIBLE);
        }
    }

}
