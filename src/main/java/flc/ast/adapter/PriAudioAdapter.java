/*
 * Shows audio entries as text-only rows with name, size and duration, tinting the row when the
 * entry is selected. No artwork is loaded. The inner item provider reports view type 1, and the
 * constructor registers a span provider alongside it.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAudioBean;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class PriAudioAdapter extends StkProviderMultiAdapter<MyAudioBean> {
    public PriAudioAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new PriAudioItemProvider());
    }

    public class PriAudioItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_audio;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyAudioBean bean = (MyAudioBean) data;
            helper.setText(R.id.tvSelAudioItemName, bean.getName());
            // Sizes are rounded to whole units, e.g. 5,767,168 bytes (5.5 MB) appears as 6MB.
            helper.setText(R.id.tvSelAudioItemSize, ConvertUtils.byte2FitMemorySize(bean.getSize(), 0));
            helper.setText(R.id.tvSelAudioItemDuration, TimeUtil.getMmss(bean.getDuration()));
            // The background is set in both branches so recycled rows drop an earlier selection
            // tint; the selected tint is #2D53FF at alpha 0x1A.
            if (bean.isSelected()) {
                helper.getView(R.id.llSelAudioItem).setBackgroundColor(Color.parseColor("#1A2D53FF"));
            } else {
                helper.getView(R.id.llSelAudioItem).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

}
