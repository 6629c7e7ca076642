/*
 * Shows ColorItem swatches: each circle is tinted with the item's color string, and a mark is
 * shown over selected items. Selection lives only in each item's selected flag. To move the mark,
 * callers change the flags and rebind the affected rows.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorItem;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class TextColorAdapter extends StkProviderMultiAdapter<ColorItem> {

    public TextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(36));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<ColorItem> {
        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ColorItem item) {
            CircleRelativeLayout crAddTextItemColor = helper.getView(R.id.crAddTextItemColor);
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. It throws
            // IllegalArgumentException for a string it cannot parse, so every ColorItem needs a
            // valid color string.
            crAddTextItemColor.setColor(Color.parseColor(item.color));
            // Both branches set the visibility, because a recycled row keeps the last state it was
            // given. GONE also removes the mark from layout instead of only hiding it.
            if (item.selected) {
                helper.getView(R.id.ivAddTextItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivAddTextItemSel).setVisibility(View.GONE);
            }
        }
    }
}
