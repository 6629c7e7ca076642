/*
 * Binds each StkResourceBean to a row: Glide loads the bean's thumbnail into ivMoreItemImg, and
 * the bean's name and description go to the title and subtitle text views. The constructor adds a
 * span provider and then MoreItemProvider, which serves view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class MoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public MoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(140));
        addItemProvider(new MoreItemProvider());
    }

    public class MoreItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_more;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResourceBean item) {
            // Each bind starts a new Glide request for the view, which replaces any request still
            // pending from an earlier bind of this recycled row.
            Glide.with(getContext()).load(item.getThumbnail_url())
                .into((ImageView) helper.getView(R.id.ivMoreItemImg));

            helper.setText(R.id.tvMoreItemTitle, item.getName());
            helper.setText(R.id.tvMoreItemSubTitle, item.getDesc());
        }
    }
}
