/*
 * Declares non-null references to the views of a video-adding screen: a back button, the video
 * list, an all-select row with its icon, and a confirm button. The generated subclass passes in
 * the views it finds in the layout. The constructor stores each one after initialising the
 * ViewDataBinding base.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddVideoBack;
    @NonNull
    public final ImageView ivAllSel;
    @NonNull
    public final StkLinearLayout llAllSel;
    @NonNull
    public final StkRecycleView rvVideoList;
    @NonNull
    public final StkTextView tvConfirm;

    /**
     * Views arrive in alphabetical order of their names, not in the order of the subclass's slots.
     */
    public ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivAddVideoBack, ImageView ivAllSel, StkLinearLayout llAllSel,
                                      StkRecycleView rvVideoList, TextView tvAllSel, StkTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddVideoBack = ivAddVideoBack;
        this.ivAllSel = ivAllSel;
        this.llAllSel = llAllSel;
        this.rvVideoList = rvVideoList;
        this.tvConfirm = tvConfirm;
    }
}
