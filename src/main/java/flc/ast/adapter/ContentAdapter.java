/*
 * Shows a list of plain strings, one per row, by writing each item into the row binding's text
 * view. Both convert overloads do the same, so items must be Strings and holders data-binding
 * holders, or the casts throw ClassCastException.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.databinding.ItemRvContentStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ContentAdapter extends BaseDBRVAdapter {
    public ContentAdapter() {
        super(R.layout.item_rv_content_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, Object item) {
        super.convert(holder, item);
        String str = (String) item;
        ItemRvContentStyleBinding binding = (ItemRvContentStyleBinding) holder.getDataBinding();
        binding.contentText.setText(str);
    }

    /**
     * This overload receives the plain holder type and casts it before running the same binding
     * steps.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        super.convert((BaseDataBindingHolder) holder, item);
        String str = (String) item;
        ItemRvContentStyleBinding binding = (ItemRvContentStyleBinding) ((BaseDataBindingHolder) holder).getDataBinding();
        binding.contentText.setText(str);
    }

}
