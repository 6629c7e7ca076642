/*
 * Shows local video entries as thumbnail rows with file size and duration, without a name or any
 * selection tint. The inner item provider reports view type 1, and the constructor registers a
 * span provider alongside it.
 */
package flc.ast.adapter;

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

public class LocalVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public LocalVideoAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new LocalVideoItemProvider());
    }

    public class LocalVideoItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_local_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            SelectMediaEntity bean = (SelectMediaEntity) data;
            // Glide loads the thumbnail from the entity's file path using the adapter's context.
            Glide.with(getContext()).load(bean.getPath()).into((ImageView) helper.getView(R.id.ivLocalVideoItemImg));
            // Zero decimal places, so for example 3,670,016 bytes (3.5 MB) rounds to 4MB.
            helper.setText(R.id.tvLocalVideoItemSize, ConvertUtils.byte2FitMemorySize(bean.getSize(), 0));
            helper.setText(R.id.tvLocalVideoItemDuration, TimeUtil.getMmss(bean.getDuration()));
        }
    }

}
