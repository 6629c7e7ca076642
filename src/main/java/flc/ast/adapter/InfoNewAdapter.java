/*
 * Binds each StkResourceBean to a row: Glide loads the bean's thumbnail URL into ivNewItemImg, and
 * two text views show its name and description. The constructor registers a span provider and then
 * NewItemProvider, which does all the binding for items of view type 1.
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

public class InfoNewAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public InfoNewAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(210));
        addItemProvider(new NewItemProvider());
    }

    public class NewItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_new;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResourceBean item) {
            // Glide cancels any earlier load aimed at the same ImageView, so a recycled row ends
            // up with this item's image and not a late result for the previous item.
            Glide.with(getContext()).load(item.getThumbnail_url())
                .into((ImageView) helper.getView(R.id.ivNewItemImg));

            helper.setText(R.id.tvNewItemTitle, item.getName());
            helper.setText(R.id.tvNewItemSubTitle, item.getDesc());
        }
    }
}
