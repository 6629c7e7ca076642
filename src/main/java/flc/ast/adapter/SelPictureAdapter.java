/*
 * Each day's MyImgBean is cut into blocks of up to six pictures, and each block is one row of a
 * nested SelPictureItemAdapter whose six cell ids map back to pictures by index. Selection lives
 * on the MyImgItemBean objects themselves. isAllSelected is applied lazily on the next bind by
 * comparing it with allApplied. A single tap recomputes both flags from the data, so the two stay
 * in step. In select mode, each tap passes the picture's new state and path to onSelectListener.
 */
package flc.ast.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.activity.CollectPicDetailActivity;
import flc.ast.activity.PicDetailActivity;
import flc.ast.bean.MyImgBean;
import flc.ast.bean.MyImgItemBean;
import flc.ast.bean.MyPicAlbumBean;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Pictures grouped by day: each row is a date over a grid of that day's pictures, six to a
 * SelPictureItemAdapter block. With isSelectable a picture tap selects it; otherwise it opens
 * CollectPicDetailActivity (isCollect), the album's PicDetailActivity (isAlbum) or the device
 * picture's PicDetailActivity.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<MyImgBean> {

    /**
     * Index i in this array is picture i of a block, which is how a tapped cell's id finds its
     * picture.
     */
    private static final int[] CELLS = {R.id.rlSelPicture1, R.id.rlSelPicture2, R.id.rlSelPicture3,
            R.id.rlSelPicture4, R.id.rlSelPicture5, R.id.rlSelPicture6};

    /** Taps select pictures. */
    public boolean isSelectable;
    /** Every picture is selected; set it and refresh to select or clear all. */
    public boolean isAllSelected;
    /** The pictures are the collected ones. */
    public boolean isCollect;
    /** The pictures are an album's. */
    public boolean isAlbum;
    /**
     * Told after each tap in select mode; it may be null, in which case nothing is told.
     */
    public OnSelectListener onSelectListener;
    /**
     * The isAllSelected value last written to every picture; a difference from isAllSelected means
     * a select-all or clear-all is still pending.
     */
    private boolean allApplied;

    public SelPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelPictureProvider());
    }

    public interface OnSelectListener {
        void onSelect(boolean selected, String path);
    }

    private void onPictureClick(MyImgItemBean item) {
        if (isSelectable) {
            item.setSelect(!item.isSelect());
            // Both flags take the recomputed value, so the next bind does not overwrite this
            // single tap with a pending select-all or clear-all.
            isAllSelected = allApplied = everySelected();
            // The whole list is refreshed because the all-selected state, and with it every row,
            // may have changed.
            notifyDataSetChanged();
            if (onSelectListener != null) {
                onSelectListener.onSelect(item.isSelect(), item.getPath());
            }
        } else if (isCollect) {
            CollectPicDetailActivity.imgPath = item.getPath();
            getContext().startActivity(new Intent(getContext(), CollectPicDetailActivity.class));
        } else {
            PicDetailActivity.imgPath = item.getPath();
            // PicDetailActivity receives both values through static fields set before it starts.
            PicDetailActivity.isAlbum = isAlbum;
            getContext().startActivity(new Intent(getContext(), PicDetailActivity.class));
        }
    }

    /**
     * Returns true for empty data and for days with empty lists, since no unselected picture is
     * found.
     */
    private boolean everySelected() {
        for (MyImgBean bean : getData()) {
            for (MyImgItemBean item : bean.getList()) {
                if (!item.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    public class SelPictureProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            // Runs on whichever row binds first after isAllSelected changes. It updates every
            // picture in getData, not only this row's, and then records the applied value.
            if (isAllSelected != allApplied) {
                for (MyImgBean bean : getData()) {
                    for (MyImgItemBean picture : bean.getList()) {
                        picture.setSelect(isAllSelected);
                    }
                }
                allApplied = isAllSelected;
            }
            MyImgBean bean = (MyImgBean) item;
            helper.setText(R.id.tvSelPictureDate, bean.getDate());
            List<MyPicAlbumBean> blocks = new ArrayList<>();
            // For example, 14 pictures give the blocks 0 to 5, 6 to 11 and 12 to 13, so the last
            // block holds 2.
            for (int i = 0; i < bean.getList().size(); i += 6) {
                // Each block holds the same MyImgItemBean objects as the day's list, so a change
                // through a block is seen by everySelected.
                blocks.add(new MyPicAlbumBean(bean.getList().subList(i, Math.min(i + 6, bean.getList().size()))));
            }
            // A fresh inner adapter is built on each bind, so a recycled row never keeps another
            // day's blocks or listener.
            SelPictureItemAdapter itemAdapter = new SelPictureItemAdapter();
            itemAdapter.editMode = isSelectable;
            itemAdapter.addChildClickViewIds(CELLS);
            itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                List<MyImgItemBean> block = itemAdapter.getItem(position).getList();
                for (int cell = 0; cell < CELLS.length; cell++) {
                    // The size check skips the empty cells of a short block: in a block of 2, a
                    // tap on the third cell's id does nothing.
                    if (CELLS[cell] == view.getId() && cell < block.size()) {
                        onPictureClick(block.get(cell));
                    }
                }
            });
            RecyclerView grid = helper.getView(R.id.rvSelPictureList);
            grid.setLayoutManager(new LinearLayoutManager(getContext()));
            grid.setAdapter(itemAdapter);
            itemAdapter.setList(blocks);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_picture;
        }
    }
}
