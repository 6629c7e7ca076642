/*
 * Binds MyPicAlbumBean groups into item_sel_picture_item rows that show up to six pictures in two
 * lines of three cells. convert first rejects a null, empty or over-six list, then hides the
 * second line and cells four to six, reveals the cells the picture count needs, and finally hands
 * each present picture to bindPictureCell. bindPictureCell loads the image and shows its selection
 * mark only when editMode is on and the picture is selected. The public editMode and selectAll
 * flags are shared state read during binding, so rows reflect a change only once they are rebound.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyImgItemBean;
import flc.ast.bean.MyPicAlbumBean;

import gohe.hema.spbjq.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 选择图片的item
 */
public class SelPictureItemAdapter extends StkProviderMultiAdapter<MyPicAlbumBean> {
    /**
     * Gates the selection marks drawn by bindPictureCell; with it off every mark is hidden,
     * whatever the picture's own flag.
     */
    public boolean editMode = false;
    /**
     * When true, each bind marks every picture of the row's album as selected in the bean itself.
     */
    public boolean selectAll = false;

    public SelPictureItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(800));
        addItemProvider(new SelPictureItemProvider());
    }

    public class SelPictureItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyPicAlbumBean albumBean = (MyPicAlbumBean) item;
            // A null list returns at once, leaving the row as it was last bound, cells and images
            // included.
            if (albumBean.getList() == null) {
                return;
            }
            // An empty album also returns before any visibility is touched.
            if (albumBean.getList().size() == 0) {
                return;
            }
            // The flag is written into the data, so the pictures stay selected after selectAll is
            // cleared; nothing here sets them back to false.
            if (selectAll) {
                for (MyImgItemBean bean : albumBean.getList()) {
                    bean.setSelect(true);
                }
            }
            // The second line and its cells start hidden, so a recycled row keeps no old picture;
            // each case then shows only the cells needed for the count.
            VisibilityUtil.setVisibility(helper, R.id.llSelPictureItemView2, View.GONE, R.id.rlSelPicture4, View.INVISIBLE);
            VisibilityUtil.setVisibility(helper, R.id.rlSelPicture5, View.INVISIBLE, R.id.rlSelPicture6, View.INVISIBLE);
            // The count picks which line and cells show, e.g. two pictures show line one with
            // cells one and two and leave cell three invisible, which keeps its space in the line.
            switch (albumBean.getList().size()) {
                case 1:
                    VisibilityUtil.setVisibility(helper, R.id.llSelPictureItemView1, View.VISIBLE, R.id.rlSelPicture1, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture2, View.INVISIBLE, R.id.rlSelPicture3, View.INVISIBLE);
                    break;
                case 2:
                    VisibilityUtil.setVisibility(helper, R.id.llSelPictureItemView1, View.VISIBLE, R.id.rlSelPicture1, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture2, View.VISIBLE, R.id.rlSelPicture3, View.INVISIBLE);
                    break;
                case 3:
                    VisibilityUtil.setVisibility(helper, R.id.llSelPictureItemView1, View.VISIBLE, R.id.rlSelPicture1, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture2, View.VISIBLE, R.id.rlSelPicture3, View.VISIBLE);
                    break;
                // From four pictures on, both lines are shown, e.g. five pictures show cells one
                // to five and leave cell six hidden.
                case 4:
                    VisibilityUtil.setVisibility(helper, R.id.llSelPictureItemView1, View.VISIBLE, R.id.llSelPictureItemView2, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture1, View.VISIBLE, R.id.rlSelPicture2, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture3, View.VISIBLE, R.id.rlSelPicture4, View.VISIBLE);
                    break;
                case 5:
                    VisibilityUtil.setVisibility(helper, R.id.llSelPictureItemView1, View.VISIBLE, R.id.llSelPictureItemView2, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture1, View.VISIBLE, R.id.rlSelPicture2, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture3, View.VISIBLE, R.id.rlSelPicture4, View.VISIBLE);
                    // Cell five alone is shown, since the reset above already left cell six
                    // invisible.
                    helper.getView(R.id.rlSelPicture5).setVisibility(View.VISIBLE);
                    break;
                case 6:
                    VisibilityUtil.setVisibility(helper, R.id.llSelPictureItemView1, View.VISIBLE, R.id.llSelPictureItemView2, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture1, View.VISIBLE, R.id.rlSelPicture2, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture3, View.VISIBLE, R.id.rlSelPicture4, View.VISIBLE);
                    VisibilityUtil.setVisibility(helper, R.id.rlSelPicture5, View.VISIBLE, R.id.rlSelPicture6, View.VISIBLE);
                    break;
                default:
                    // more than six pictures: nothing is bound
                    return;
            }
            // Cell n is bound only when the list holds at least n pictures, e.g. four pictures
            // bind cells one to four, while cells five and six stay invisible with whatever image
            // they last held.
            if (albumBean.getList().size() > 0) {
                bindPictureCell(SelPictureItemAdapter.this, helper, albumBean.getList().get(0).getPath(), R.id.ivSelPictureItemImg1, albumBean.getList().get(0).isSelect(), R.id.ivSelPictureItemSel1);
            }
            if (albumBean.getList().size() > 1) {
                bindPictureCell(SelPictureItemAdapter.this, helper, albumBean.getList().get(1).getPath(), R.id.ivSelPictureItemImg2, albumBean.getList().get(1).isSelect(), R.id.ivSelPictureItemSel2);
            }
            if (albumBean.getList().size() > 2) {
                bindPictureCell(SelPictureItemAdapter.this, helper, albumBean.getList().get(2).getPath(), R.id.ivSelPictureItemImg3, albumBean.getList().get(2).isSelect(), R.id.ivSelPictureItemSel3);
            }
            if (albumBean.getList().size() > 3) {
                bindPictureCell(SelPictureItemAdapter.this, helper, albumBean.getList().get(3).getPath(), R.id.ivSelPictureItemImg4, albumBean.getList().get(3).isSelect(), R.id.ivSelPictureItemSel4);
            }
            if (albumBean.getList().size() > 4) {
                bindPictureCell(SelPictureItemAdapter.this, helper, albumBean.getList().get(4).getPath(), R.id.ivSelPictureItemImg5, albumBean.getList().get(4).isSelect(), R.id.ivSelPictureItemSel5);
            }
            if (albumBean.getList().size() > 5) {
                bindPictureCell(SelPictureItemAdapter.this, helper, albumBean.getList().get(5).getPath(), R.id.ivSelPictureItemImg6, albumBean.getList().get(5).isSelect(), R.id.ivSelPictureItemSel6);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_picture_item;
        }
    }

    /**
     * Static helper that takes the adapter only to reach its context for Glide and its editMode
     * flag; imageViewId and selectViewId must name views inside the row's layout.
     */
    public static void bindPictureCell(SelPictureItemAdapter adapter, BaseViewHolder helper, String path, int imageViewId, boolean selected, int selectViewId) {
        Glide.with(adapter.getContext()).load(path).into((ImageView) helper.getView(imageViewId));
        // The mark needs both conditions, e.g. a selected picture outside edit mode gets GONE;
        // setting it in both branches clears marks left on recycled cells.
        if (adapter.editMode && selected) {
            helper.getView(selectViewId).setVisibility(View.VISIBLE);
        } else {
            helper.getView(selectViewId).setVisibility(View.GONE);
        }
    }
}
