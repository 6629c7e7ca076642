/*
 * Binds one SelectMediaEntity per row. Glide loads an image from the video's path into the
 * thumbnail, and the name, size and duration are written as text. The items' provider declares
 * view type 1, next to a StkSingleSpanProvider.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

/**
 * Video list in rows: thumbnail, name, size, duration and an edit icon; the list-style twin of
 * SelVideoGridAdapter.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelVideoItemProvider());
    }

    public class SelVideoItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectMediaEntity videoBean = (SelectMediaEntity) item;
            // Glide is given the file path directly, so the thumbnail comes from the video file
            // itself rather than a stored cover.
            Glide.with(getContext()).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoItemImg));
            helper.setText(R.id.tvSelVideoItemName, videoBean.getMediaName());
            // The unit is picked by the size with no decimals, so a 3,145,728-byte file reads in
            // MB as a whole number.
            helper.setText(R.id.tvSelVideoItemSize, ConvertUtils.byte2FitMemorySize(videoBean.getSize(), 0));
            // The duration is shown through TimeUtil.getMmss as minutes and seconds.
            helper.setText(R.id.tvSelVideoItemDuration, TimeUtil.getMmss(videoBean.getDuration()));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video;
        }
    }
}
