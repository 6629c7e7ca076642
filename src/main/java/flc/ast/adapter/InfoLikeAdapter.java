/*
 * Binds each StkResourceBean to a row showing its name, its description and a nested one-row grid
 * of its thumbnails. For every bind, LikeItemProvider builds a fresh ImgAdapter and gives it the
 * bean and the URL list. It also hands down InfoLikeAdapter's own item click listener, so a tap on
 * a thumbnail reaches the listener set on this adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gohe.hema.spbjq.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.bean.StkResourceBean;

public class InfoLikeAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public InfoLikeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(210));
        addItemProvider(new LikeItemProvider());
    }

    public class LikeItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getLayoutId() {
            return R.layout.item_like;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResourceBean item) {
            helper.setText(R.id.tvLikeItemTitle, item.getName());
            helper.setText(R.id.tvLikeItemSubTitle, item.getDesc());
            StkRecycleView rvLikeItemList = helper.getView(R.id.rvLikeItemList);
            List<String> thumbnailUrlList = item.getThumbnailUrlList();
            // With a null or empty list the nested list is emptied, so a recycled row shows no
            // grid of the previous item.
            if (thumbnailUrlList != null && thumbnailUrlList.size() > 0) {
                // The span count equals the thumbnail count, so every thumbnail sits in one row:
                // three URLs give three columns.
                GridLayoutManager manager = new GridLayoutManager(getContext(), thumbnailUrlList.size());
                rvLikeItemList.setLayoutManager(manager);
                ImgAdapter imgAdapter = new ImgAdapter();
                rvLikeItemList.setAdapter(imgAdapter);
                // Stored before the list is set, so the bean is already in place when any
                // thumbnail can be clicked.
                imgAdapter.resourceBean = item;
                imgAdapter.setList(item.getThumbnailUrlList());
                // The listener is read at bind time, so set it on InfoLikeAdapter before rows are
                // bound; a row bound earlier keeps the listener it got then. Clicks report the
                // nested ImgAdapter and the thumbnail's position within it, not the row position.
                imgAdapter.setOnItemClickListener(InfoLikeAdapter.this.getOnItemClickListener());
            } else {
                rvLikeItemList.setAdapter(null);
            }
        }
    }
}
