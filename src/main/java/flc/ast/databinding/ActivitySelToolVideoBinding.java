/*
 * Holds typed references to four views of a video picker screen: a back image, a StkRelativeLayout
 * named root, a StkRecycleView and a label named tvConfirm. The constructor stores each one in a
 * final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references for the tool video picker.
 */
public abstract class ActivitySelToolVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRelativeLayout root;

    @NonNull
    public final StkRecycleView rvVideo;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The field root is the StkRelativeLayout argument, not _root. _root is the layout's root
     * view, which goes to the base class together with the field count.
     */
    public ActivitySelToolVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, StkRelativeLayout root, StkRecycleView rvVideo, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.root = root;
        this.rvVideo = rvVideo;
        this.tvConfirm = tvConfirm;
    }
}
