/*
 * Binds MyVideoBean items with the same fields and sources as PriVideoAdapter, but into the
 * item_sel_video1 layout, so that layout must contain the same four view IDs.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVideoBean;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class PriVideoGridAdapter extends StkProviderMultiAdapter<MyVideoBean> {

    public PriVideoGridAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new PriVideoGridItemProvider());
    }

    public class PriVideoGridItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyVideoBean videoBean = (MyVideoBean) item;
            // Glide loads the frame from the local path asynchronously and replaces whatever the
            // recycled ImageView showed.
            Glide.with(getContext()).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoItemImg));
            helper.setText(R.id.tvSelVideoItemName, videoBean.getName());
            helper.setText(R.id.tvSelVideoItemSize, ConvertUtils.byte2FitMemorySize(videoBean.getSize(), 0));
            // The duration is passed unchanged to TimeUtil.getMmss for display.
            helper.setText(R.id.tvSelVideoItemDuration, TimeUtil.getMmss(videoBean.getDuration()));
        }

        @Override
        public int getItemViewType() {
            // View type 1 links the rows to this provider and so to item_sel_video1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video1;
        }
    }
}
