/*
 * Holds the video picker's back ImageView and StkRecycleView, filled once by the subclass
 * constructor from slots 1 and 2 of the mapped bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the video picker.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRecycleView rvVideo;

    /**
     * The subclass passes 0 local fields, since it observes none.
     */
    public ActivitySelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, StkRecycleView rvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvVideo = rvVideo;
    }
}
