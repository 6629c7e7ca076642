/*
 * Shows a list of image URL strings, loading each one into an ImageView with Glide. The
 * constructor registers a span provider and then ImgItemProvider. The adapter routes items of view
 * type 1 to ImgItemProvider, whose convert loads the string into ivImgItem.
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

public class ImgAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Holds the bean whose thumbnail URLs this adapter lists. InfoLikeAdapter assigns it when it
     * builds the nested list for a row, so a click listener given this adapter can reach the row's
     * bean.
     */
    public StkResourceBean resourceBean;

    public ImgAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new ImgItemProvider());
    }

    public class ImgItemProvider extends BaseItemProvider<String> {
        @Override
        public int getLayoutId() {
            return R.layout.item_img;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivImgItem));
        }
    }
}
