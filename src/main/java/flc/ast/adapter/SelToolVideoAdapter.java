/*
 * Binds SelectMediaEntity videos into item_sel_tool_video cells showing a thumbnail, a duration
 * and a selection mark that follows the entity's checked state.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class SelToolVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelToolVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelToolVideoItemProvider());
    }

    public class SelToolVideoItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectMediaEntity entity = (SelectMediaEntity) item;
            // The thumbnail is loaded by Glide from the entity's path into the cell's ImageView.
            Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(R.id.ivSelToolVideoItemImg));
            helper.setText(R.id.tvSelToolVideoItemDuration, TimeUtil.getMmss(entity.getDuration()));
            // Both branches set the mark, so a reused cell never keeps the check of the entity it
            // showed earlier; GONE also frees the mark's layout space.
            if (entity.isChecked()) {
                helper.getView(R.id.tvSelToolVideoItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvSelToolVideoItemSel).setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType() {
            // Items of view type 1 are the ones this provider binds.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_tool_video;
        }
    }
}
