/*
 * Holds typed references to the 13 views of a file screen: a FrameLayout named container, a
 * StkRecycleView list, and a label named tvNoData. It also holds labels and selection image views
 * for audio and pictures, a LinearLayout named llPlay, play image views, and name and time labels.
 * The generated subclass passes the views in, and the constructor keeps each one in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the private files; each field is named after its view's id.
 */
public abstract class ActivityPrivacyFileBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivAudioSel;

    @NonNull
    public final ImageView ivPictureSel;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayImg;

    @NonNull
    public final ImageView ivPrivacyFileBack;

    @NonNull
    public final LinearLayout llPlay;

    /**
     * The field is typed as the library's StkRecycleView, so the view in the layout must be that
     * class or a subclass of it.
     */
    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvPicture;

    @NonNull
    public final TextView tvPlayName;

    @NonNull
    public final TextView tvPlayTime;

    /**
     * The order must equal the subclass's casts of slots 1 to 13.
     */
    public ActivityPrivacyFileBinding(Object obj, View view, int localFieldCount, FrameLayout container, ImageView ivAudioSel, ImageView ivPictureSel, ImageView ivPlay, ImageView ivPlayImg, ImageView ivPrivacyFileBack, LinearLayout llPlay, StkRecycleView rvList, TextView tvAudio, TextView tvNoData, TextView tvPicture, TextView tvPlayName, TextView tvPlayTime) {
        // localFieldCount passes through to the base class; the subclass gives 0.
        super(obj, view, localFieldCount);
        this.container = container;
        this.ivAudioSel = ivAudioSel;
        this.ivPictureSel = ivPictureSel;
        this.ivPlay = ivPlay;
        this.ivPlayImg = ivPlayImg;
        this.ivPrivacyFileBack = ivPrivacyFileBack;
        this.llPlay = llPlay;
        this.rvList = rvList;
        this.tvAudio = tvAudio;
        this.tvNoData = tvNoData;
        this.tvPicture = tvPicture;
        this.tvPlayName = tvPlayName;
        this.tvPlayTime = tvPlayTime;
    }
}
