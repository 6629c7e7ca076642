/*
 * Holds ten view references for the file tab: a StkEvent1Container, a FrameLayout, four
 * ImageViews, two StkLinearLayouts and two TextViews. A concrete subclass finds them in the
 * inflated layout and passes them once to the constructor. The superclass keeps the root and the
 * rebind scheduling, while callers use these final fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * View references for the file tab: two tabs over one container, the add-album button and the privacy entry.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivAddAlbum;

    @NonNull
    public final ImageView ivAudioIndicator;

    @NonNull
    public final ImageView ivPictureIndicator;

    @NonNull
    public final ImageView ivPrivacyFile;

    @NonNull
    public final StkLinearLayout llAudio;

    @NonNull
    public final StkLinearLayout llPictureLibrary;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvPictureLibrary;

    /**
     * Arguments are stored by position into the fields of the same name, so a subclass must keep
     * this order. The pairs that share a type are the risk: ivAudioIndicator with
     * ivPictureIndicator, llAudio with llPictureLibrary, and tvAudio with tvPictureLibrary can be
     * swapped without a compile error. The value i is forwarded as the count of observed fields.
     */
    public FragmentFileBinding(Object obj, View view, int i, StkEvent1Container event1Container, FrameLayout flContainer, ImageView ivAddAlbum, ImageView ivAudioIndicator, ImageView ivPictureIndicator, ImageView ivPrivacyFile, StkLinearLayout llAudio, StkLinearLayout llPictureLibrary, TextView tvAudio, TextView tvPictureLibrary) {
        super(obj, view, i);
        this.event1Container = event1Container;
        this.flContainer = flContainer;
        this.ivAddAlbum = ivAddAlbum;
        this.ivAudioIndicator = ivAudioIndicator;
        this.ivPictureIndicator = ivPictureIndicator;
        this.ivPrivacyFile = ivPrivacyFile;
        this.llAudio = llAudio;
        this.llPictureLibrary = llPictureLibrary;
        this.tvAudio = tvAudio;
        this.tvPictureLibrary = tvPictureLibrary;
    }
}
