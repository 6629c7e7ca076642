/*
 * Binds each clip path: Glide loads an image from the path, and the row is marked selected when
 * its adapter position equals selPos.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The clips to join, in order: each shows its first frame; the one at selPos is marked.
 */
public class VideoSpliceAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Defaults to 0, which marks the first clip. A value outside the list marks none, and a change
     * shows only after a refresh.
     */
    public int selPos;

    public VideoSpliceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SpliceItemProvider());
    }

    public class SpliceItemProvider extends BaseItemProvider<String> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, String path) {
            Glide.with(getContext()).load(path).into((ImageView) helper.getView(R.id.ivItemSpliceImg));
            // getAdapterPosition gives the holder's current place, which is compared with selPos
            // on every bind.
            helper.itemView.setSelected(helper.getAdapterPosition() == selPos);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_splice;
        }
    }
}
