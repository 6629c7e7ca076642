/*
 * Holds views of the format screen as final fields: two event containers, the ivUploadVideo image
 * view and four relative layouts. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then assigns seven fields from its arguments.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFormatBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container event1Container;
    @NonNull
    public final stark.common.basic.view.container.StkEvent5Container event5Container;
    @NonNull
    public final android.widget.ImageView ivUploadVideo;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlFileReceive;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlFileTransfer;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlGifMake;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlVideoGif;

    /**
     * Callers pass the two event containers first. Next come five image views in the order
     * ivFileReceive, ivFileTransfer, ivGifMake, ivUploadVideo, ivVideoGif, and then four relative
     * layouts in the order rlFileReceive, rlFileTransfer, rlGifMake, rlVideoGif.
     */
    public FragmentFormatBinding(Object bindingComponent, View root_, int localFieldCount
        , stark.common.basic.view.container.StkEvent1Container event1Container, stark.common.basic.view.container.StkEvent5Container event5Container, android.widget.ImageView ivFileReceive, android.widget.ImageView ivFileTransfer, android.widget.ImageView ivGifMake, android.widget.ImageView ivUploadVideo, android.widget.ImageView ivVideoGif, stark.common.basic.view.container.StkRelativeLayout rlFileReceive, stark.common.basic.view.container.StkRelativeLayout rlFileTransfer, stark.common.basic.view.container.StkRelativeLayout rlGifMake, stark.common.basic.view.container.StkRelativeLayout rlVideoGif) {
        super(bindingComponent, root_, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivUploadVideo = ivUploadVideo;
        this.rlFileReceive = rlFileReceive;
        this.rlFileTransfer = rlFileTransfer;
        this.rlGifMake = rlGifMake;
        this.rlVideoGif = rlVideoGif;
    }
}
