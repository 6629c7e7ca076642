/*
 * Binds selectable video entries into rows showing a thumbnail, name, size and duration, tinting
 * rows whose entity is checked. Rows are drawn by the inner item provider, which reports view type
 * 1; the constructor registers a span provider alongside it.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class AddVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AddVideoAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new AddVideoItemProvider());
    }

    public class AddVideoItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_add_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            SelectMediaEntity entity = (SelectMediaEntity) data;
            // Glide loads the thumbnail straight from the media file path, tied to the adapter's
            // context.
            Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(R.id.ivAddVideoItemImg));
            helper.setText(R.id.tvAddVideoItemName, entity.getMediaName());
            // Precision 0 rounds to a whole number, so 1,572,864 bytes (1.5 MB) shows as 2MB.
            helper.setText(R.id.tvAddVideoItemSize, ConvertUtils.byte2FitMemorySize(entity.getSize(), 0));
            helper.setText(R.id.tvAddVideoItemDuration, TimeUtil.getMmss(entity.getDuration()));

            // Both branches set a colour because recycled rows keep the previous background; the
            // checked tint is #2D53FF at alpha 0x1A, a faint overlay.
            if (entity.isChecked()) {
                helper.setBackgroundColor(R.id.llAddVideoItem, Color.parseColor("#1A2D53FF"));
            } else {
                helper.setBackgroundColor(R.id.llAddVideoItem, Color.TRANSPARENT);
            }
        }
    }
}
