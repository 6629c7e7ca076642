/*
 * Binds MyVideoBean items into rows of the item_sel_video layout, each showing a thumbnail, a
 * name, a size and a duration.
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

public class PriVideoAdapter extends StkProviderMultiAdapter<MyVideoBean> {

    public PriVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        // Items are rendered by this provider only when the adapter gives them view type 1, the
        // value getItemViewType returns below.
        addItemProvider(new PriVideoItemProvider());
    }

    public class PriVideoItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            // Any item that is not a MyVideoBean makes this cast throw ClassCastException.
            MyVideoBean videoBean = (MyVideoBean) item;
            Glide.with(getContext()).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoItemImg));
            helper.setText(R.id.tvSelVideoItemName, videoBean.getName());
            // A precision of 0 gives a whole number in the largest fitting unit, e.g. 3,145,728
            // bytes shows as 3MB.
            helper.setText(R.id.tvSelVideoItemSize, ConvertUtils.byte2FitMemorySize(videoBean.getSize(), 0));
            helper.setText(R.id.tvSelVideoItemDuration, TimeUtil.getMmss(videoBean.getDuration()));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video;
        }
    }
}
