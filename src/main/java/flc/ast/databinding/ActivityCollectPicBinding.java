/*
 * Declares three views of a picture-collection screen: a back button, the picture list and the
 * tvPictureNoData text view. The generated subclass supplies them through the constructor, which
 * initialises the ViewDataBinding base first and then stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCollectPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollectPicBack;
    @NonNull
    public final StkRecycleView rvPictureList;
    @NonNull
    public final TextView tvPictureNoData;

    /**
     * The subclass passes 0 for _localFieldCount, because the layout observes no fields.
     */
    public ActivityCollectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivCollectPicBack, StkRecycleView rvPictureList, TextView tvPictureNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollectPicBack = ivCollectPicBack;
        this.rvPictureList = rvPictureList;
        this.tvPictureNoData = tvPictureNoData;
    }
}
