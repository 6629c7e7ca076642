/*
 * Declares three views of a video-collection screen: a back button, the video list and the
 * tvVideoNoData text view. They are passed in by the generated subclass and stored once, after the
 * ViewDataBinding base is initialised.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCollectVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollectVideoBack;
    @NonNull
    public final StkRecycleView rvVideoList;
    @NonNull
    public final TextView tvVideoNoData;

    /**
     * Parameters follow alphabetical order of view name, which matches the slot order 1, 2, 3 in
     * the subclass.
     */
    public ActivityCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivCollectVideoBack, StkRecycleView rvVideoList,
                                          TextView tvVideoNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollectVideoBack = ivCollectVideoBack;
        this.rvVideoList = rvVideoList;
        this.tvVideoNoData = tvVideoNoData;
    }
}
