/*
 * Binds SelectMediaEntity videos into item_sel_video1 rows with thumbnail, name, size and
 * duration, and, when highlightEnabled is set, colours the first match of keyword inside the name.
 * The name is first set as plain text and then replaced by a styled copy, so the highlight depends
 * only on the two public fields at bind time.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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

public class SelVideoGridAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Must be non-null while highlightEnabled is true, because String.indexOf throws
     * NullPointerException on a null argument.
     */
    public String keyword;
    public boolean highlightEnabled;

    public SelVideoGridAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelVideoItemProvider());
    }

    public class SelVideoItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectMediaEntity videoBean = (SelectMediaEntity) item;
            Glide.with(getContext()).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoItemImg));
            helper.setText(R.id.tvSelVideoItemName, videoBean.getMediaName());
            helper.setText(R.id.tvSelVideoItemSize, ConvertUtils.byte2FitMemorySize(videoBean.getSize(), 0));
            helper.setText(R.id.tvSelVideoItemDuration, TimeUtil.getMmss(videoBean.getDuration()));

            if (highlightEnabled) {
                int highlightColor = Color.parseColor("#0D4EFB");
                String text = videoBean.getMediaName();
                String highlightText = keyword;
                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                // indexOf is case-sensitive and finds only the first match, e.g. name "trip
                // video.mp4" with keyword "video" gives start 5 and colours characters 5 to 9.
                int start = text.indexOf(highlightText);
                // With no match the name is still replaced, but by an unstyled spannable; an empty
                // keyword matches at 0 and yields an empty span, so nothing is coloured.
                if (start != -1) {
                    spannable.setSpan(new ForegroundColorSpan(highlightColor), start, start + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.tvSelVideoItemName, spannable);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video1;
        }
    }
}
