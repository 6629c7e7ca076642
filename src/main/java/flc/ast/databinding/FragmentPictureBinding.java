/*
 * Keeps five views of the picture screen as final fields: two RoundImageViews with their count
 * TextViews and an album list. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and stores each argument once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPictureBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView albumList;
    @NonNull
    public final TextView collectPictureNum;
    @NonNull
    public final stark.common.basic.view.RoundImageView collectPictureImage;
    @NonNull
    public final stark.common.basic.view.RoundImageView localPictureImage;
    @NonNull
    public final TextView localPictureNum;

    /**
     * Arguments come as collect image, local image, list, collect count, local count, which
     * differs from field order; callers must match it.
     */
    public FragmentPictureBinding(Object bindingComponent, View root_, int localFieldCount
        , stark.common.basic.view.RoundImageView collectPictureImage, stark.common.basic.view.RoundImageView localPictureImage, stark.common.basic.view.container.StkRecycleView albumList, TextView collectPictureNum, TextView localPictureNum) {
        super(bindingComponent, root_, localFieldCount);
        this.albumList = albumList;
        this.collectPictureNum = collectPictureNum;
        this.collectPictureImage = collectPictureImage;
        this.localPictureImage = localPictureImage;
        this.localPictureNum = localPictureNum;
    }
}
