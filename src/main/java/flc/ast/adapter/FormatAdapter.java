/*
 * Lists format options by name and colours each row blue when its select flag is set, dark
 * otherwise. The adapter only reads isSelect, so whoever changes the flags must refresh the
 * adapter for the colours to follow.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FormatBean;
import flc.ast.databinding.ItemRvFormatStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FormatAdapter extends BaseDBRVAdapter<FormatBean, ItemRvFormatStyleBinding> {

    public FormatAdapter() {
        super(R.layout.item_rv_format_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvFormatStyleBinding> holder, FormatBean item) {
        super.convert(holder, item);
        ItemRvFormatStyleBinding binding = holder.getDataBinding();
        binding.nameText.setText(item.getName());
        // Both colours are set explicitly so a recycled row never keeps the previous item's
        // highlight.
        if (item.isSelect()) {
            binding.rootLayout.setBackgroundColor(Color.parseColor("#0D4EFB"));
        } else {
            binding.rootLayout.setBackgroundColor(Color.parseColor("#121325"));
        }
    }
}
