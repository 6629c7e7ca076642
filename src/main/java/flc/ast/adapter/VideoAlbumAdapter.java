/*
 * Binds MyAlbumBean albums into item_video_album cells showing a cover, the album name and a video
 * count, with a placeholder image for an album that has no videos.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoAlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {

    public VideoAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new VideoAlbumItemProvider());
    }

    public class VideoAlbumItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyAlbumBean albumBean = (MyAlbumBean) item;

            // An empty album gets the bundled placeholder drawable; the Glide branch ties its
            // request to the row view rather than to the adapter's context.
            if (albumBean.getList().size() == 0 || albumBean.getList() == null) {
                helper.setImageResource(R.id.ivVideoAlbumItemImg, R.drawable.atianjiawuzhuangt);
            } else {
                // The cover is the album's first video.
                Glide.with(helper.itemView).load(albumBean.getList().get(0).getPath()).into((ImageView) helper.getView(R.id.ivVideoAlbumItemImg));
            }
            helper.setText(R.id.tvVideoAlbumItemName, albumBean.getName());
            // The count is formatted into the video_num string resource, e.g. an album of 3 videos
            // passes 3 as its format argument.
            helper.setText(R.id.tvVideoAlbumItemNum, getContext().getString(R.string.video_num, albumBean.getList().size()));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_album;
        }
    }
}
