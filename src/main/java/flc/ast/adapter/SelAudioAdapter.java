/*
 * Binds AudioBean items into item_sel_audio rows showing name, size and duration, tinting a row's
 * background when the bean is selected and hiding its edit icon while editMode is on.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    /**
     * Read on every bind, so a change shows only on rows bound after it, e.g. after the adapter is
     * told to refresh.
     */
    public boolean editMode = false;

    public SelAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelAudioItemProvider());
    }

    public class SelAudioItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            AudioBean audioBean = (AudioBean) item;
            helper.setText(R.id.tvSelAudioItemName, audioBean.getName());
            helper.setText(R.id.tvSelAudioItemSize, ConvertUtils.byte2FitMemorySize(audioBean.getSize(), 0));
            helper.setText(R.id.tvSelAudioItemDuration, TimeUtil.getMmss(audioBean.getDuration()));
            // The edit icon is only ever hidden here; when editMode is off its visibility is left
            // as the layout or an earlier bind set it.
            if (editMode) {
                helper.getView(R.id.ivSelAudioItemEdit).setVisibility(View.GONE);
            }
            // Both branches set a background, so a recycled row does not keep the highlight of the
            // item it showed before.
            if (audioBean.isSelected()) {
                helper.getView(R.id.llSelAudioItem).setBackgroundColor(Color.parseColor("#1A2D53FF"));
            } else {
                helper.getView(R.id.llSelAudioItem).setBackgroundColor(Color.TRANSPARENT);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_audio;
        }
    }
}
