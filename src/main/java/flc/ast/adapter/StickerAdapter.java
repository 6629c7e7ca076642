/*
 * Each StickerBean is bound by StickerItemProvider, which shows the bean's icon in the
 * item_sticker layout. The provider declares view type 1 and is registered next to a
 * StkSingleSpanProvider.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The stickers to choose from.
 */
public class StickerAdapter extends StkProviderMultiAdapter<StickerBean> {

    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new StickerItemProvider());
    }

    public class StickerItemProvider extends BaseItemProvider<StickerBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, StickerBean item) {
            // icon is used as a drawable resource id, so it must name a drawable resource.
            helper.setImageResource(R.id.ivStickerItem, item.icon);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }
    }
}
