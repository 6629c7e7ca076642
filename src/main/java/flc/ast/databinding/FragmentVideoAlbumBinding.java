/*
 * Holds five view references: a list view, two RoundImageViews and two TextViews. A concrete
 * subclass passes them once to the constructor, and they are never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the video albums page: device videos, collected videos and the albums.
 */
public abstract class FragmentVideoAlbumBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView albumList;

    @NonNull
    public final TextView collectVideoNum;

    @NonNull
    public final RoundImageView ivCollectVideoImg;

    @NonNull
    public final RoundImageView ivLocalVideoImg;

    @NonNull
    public final TextView localVideoNum;

    /**
     * Views are stored by position into the same-named fields. The two RoundImageViews and the two
     * count TextViews can each be swapped without a compile error, so a subclass must keep this
     * order. The value i is forwarded as the observed-field count.
     */
    public FragmentVideoAlbumBinding(Object obj, View view, int i, StkRecycleView albumList, TextView collectVideoNum, RoundImageView ivCollectVideoImg, RoundImageView ivLocalVideoImg, TextView localVideoNum) {
        super(obj, view, i);
        this.albumList = albumList;
        this.collectVideoNum = collectVideoNum;
        this.ivCollectVideoImg = ivCollectVideoImg;
        this.ivLocalVideoImg = ivLocalVideoImg;
        this.localVideoNum = localVideoNum;
    }
}
