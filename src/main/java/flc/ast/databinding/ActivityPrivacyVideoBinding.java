/*
 * Holds typed references to five views of a video list screen: a back image, an ivLayout image, an
 * llEmpty container, a FrameLayout field named root and a StkRecycleView. The constructor, called
 * by the generated subclass, stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the private videos.
 */
public abstract class ActivityPrivacyVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLayout;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final StkRecycleView rvVideo;

    /**
     * Parameter i is the base class's local field count; the subclass passes 0.
     */
    public ActivityPrivacyVideoBinding(Object obj, View view, int i, ImageView ivBack, ImageView ivLayout, LinearLayout llEmpty, FrameLayout root, StkRecycleView rvVideo) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.ivLayout = ivLayout;
        this.llEmpty = llEmpty;
        this.root = root;
        this.rvVideo = rvVideo;
    }
}
