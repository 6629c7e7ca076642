/*
 * Declares the six view references of the info fragment layout: two containers, two icons and two
 * recycler lists. Its constructor stores them unchanged, and FragmentInfoBindingImpl looks the
 * views up and supplies them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentInfoBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRelativeLayout container5;
    @NonNull
    public final ImageView ivLikeMore;
    @NonNull
    public final ImageView ivNewMore;
    @NonNull
    public final StkRecycleView rvLikeList;
    @NonNull
    public final StkRecycleView rvNewList;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order, and i
     * goes to ViewDataBinding as its local field count.
     */
    public FragmentInfoBinding(Object obj, View view, int i, StkRelativeLayout stkRelativeLayout, StkRelativeLayout stkRelativeLayout2, ImageView imageView, ImageView imageView2, StkRecycleView stkRecycleView, StkRecycleView stkRecycleView2) {
        super(obj, view, i);
        this.container = stkRelativeLayout;
        this.container5 = stkRelativeLayout2;
        this.ivLikeMore = imageView;
        this.ivNewMore = imageView2;
        this.rvLikeList = stkRecycleView;
        this.rvNewList = stkRecycleView2;
    }
}
