/*
 * Keeps four final view references for the device picture list, set once by the constructor: the
 * back button, the empty and title layouts, and the picture list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the device pictures list.
 */
public abstract class ActivityLocalPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final StkRecycleView rvPic;

    /**
     * llEmpty and llTitle are both LinearLayouts, so swapping them at a call compiles; keep this
     * order.
     */
    public ActivityLocalPicBinding(Object obj, View view, int i, ImageView ivBack, LinearLayout llEmpty, LinearLayout llTitle, StkRecycleView rvPic) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.llTitle = llTitle;
        this.rvPic = rvPic;
    }
}
