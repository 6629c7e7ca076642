/*
 * Keeps four final view references for the device video grid, set once by the constructor: the
 * back button, the empty and title layouts, and the video list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the device videos grid.
 */
public abstract class ActivityLocalVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final StkRecycleView rvVideo;

    /**
     * llEmpty and llTitle share the LinearLayout type, so only this parameter order keeps them
     * from being swapped unnoticed.
     */
    public ActivityLocalVideoBinding(Object obj, View view, int i, ImageView ivBack, LinearLayout llEmpty, LinearLayout llTitle, StkRecycleView rvVideo) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.llTitle = llTitle;
        this.rvVideo = rvVideo;
    }
}
