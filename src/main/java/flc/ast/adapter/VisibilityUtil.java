package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Sets the visibility of two views of a row at once.
 */
public class VisibilityUtil {

    /**
     * The visibilities are View constants such as View.VISIBLE or View.GONE.
     */
    public static void setVisibility(BaseViewHolder helper, int id1, int visibility1, int id2, int visibility2) {
        helper.getView(id1).setVisibility(visibility1);
        helper.getView(id2).setVisibility(visibility2);
    }
}
