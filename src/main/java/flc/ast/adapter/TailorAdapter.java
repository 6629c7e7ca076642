/*
 * Binds each RatioItem to item_ratio: its icon resource, its name text, and the row's selected
 * state copied from item.selected so the layout can mark the chosen ratio.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.RatioItem;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The crop ratios: icon and label, the chosen one marked.
 */
public class TailorAdapter extends StkProviderMultiAdapter<RatioItem> {

    public TailorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new RatioItemProvider());
    }

    public class RatioItemProvider extends BaseItemProvider<RatioItem> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, RatioItem item) {
            helper.setImageResource(R.id.ivRatioIcon, item.icon);
            helper.setText(R.id.tvRatioName, item.name);
            // Only this flag is read here, so moving the mark means changing the items' selected
            // values and then refreshing the list.
            helper.itemView.setSelected(item.selected);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ratio;
        }
    }
}
