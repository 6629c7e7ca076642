/*
 * Binds VideoItem cells: Glide loads an image from item.path, the duration is shown as minutes and
 * seconds, and ivVideoItemSel shows the selection state. isNormalMode is read only at bind time,
 * so a change to it shows or hides the boxes only after the list is refreshed.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.VideoItem;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

/**
 * Videos in a grid: first frame and duration. A selected video is marked; outside the normal mode
 * (choosing) every video shows its check box.
 */
public class VideoAdapter extends StkProviderMultiAdapter<VideoItem> {

    /**
     * Starts true, so a new adapter shows check boxes only on videos already selected.
     */
    public boolean isNormalMode = true;

    public VideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new VideoItemProvider());
    }

    public class VideoItemProvider extends BaseItemProvider<VideoItem> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, VideoItem item) {
            Glide.with(getContext()).load(item.path).into((ImageView) helper.getView(R.id.ivVideoItemImg));
            helper.setText(R.id.tvVideoItemDuration, TimeUtil.getMmss(item.duration));
            ImageView check = helper.getView(R.id.ivVideoItemSel);
            // Shown when the video is selected or the mode is not normal; an unselected video in
            // normal mode hides its box.
            check.setVisibility(item.isSelected || !isNormalMode ? View.VISIBLE : View.GONE);
            // The image is set even while the box is hidden, so the right one appears once it
            // becomes visible.
            check.setImageResource(item.isSelected ? R.drawable.ayiquanx : R.drawable.aquanxuan);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video;
        }
    }
}
