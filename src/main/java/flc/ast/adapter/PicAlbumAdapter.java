/*
 * Shows picture albums as rows with a cover image, album name and picture count. The cover is the
 * first entry of the album's list, or a placeholder drawable when the list is empty; the count is
 * formatted through a string resource.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPicLibraryBean;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PicAlbumAdapter extends StkProviderMultiAdapter<MyPicLibraryBean> {

    public PicAlbumAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new PicAlbumItemProvider());
    }

    public class PicAlbumItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyPicLibraryBean bean = (MyPicLibraryBean) data;
            if (bean.getList().size() != 0 && bean.getList() != null) {
                // Passing the item view lets Glide tie the request to whatever hosts that view.
                Glide.with(helper.itemView).load(bean.getList().get(0)).into((ImageView) helper.getView(R.id.ivVideoAlbumItemImg));
            } else {
                // Setting the placeholder explicitly also replaces a cover left behind by a
                // recycled row.
                helper.setImageResource(R.id.ivVideoAlbumItemImg, R.drawable.atianjiatukwzt);
            }
            helper.setText(R.id.tvVideoAlbumItemName, bean.getName());
            // The list size fills the picture_num format argument, e.g. a list of 12 entries puts
            // 12 into the string.
            helper.setText(R.id.tvVideoAlbumItemNum, getContext().getString(R.string.picture_num, bean.getList().size()));
        }

    }

}
