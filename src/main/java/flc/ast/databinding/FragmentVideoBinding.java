/*
 * Holds the six views of the video tab that FragmentVideoBindingImpl finds by layout id.
 * VideoFragment reads them to wire clicks and restyle the tabs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the video tab: two tabs over one container, the tab's action button and the privacy entry.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {

    /**
     * Filled from the layout id ivLocalVideo; VideoFragment shows it under the chosen
     * device-videos tab.
     */
    @NonNull
    public final ImageView ivLocalVideoIndicator;

    @NonNull
    public final ImageView ivPrivacyVideo;

    @NonNull
    public final ImageView ivVideoAction;

    /**
     * Filled from the layout id ivVideoAlbum; it is the album tab's indicator, not an album image.
     */
    @NonNull
    public final ImageView ivVideoAlbumIndicator;

    @NonNull
    public final TextView tvLocalVideo;

    @NonNull
    public final TextView tvVideoAlbum;

    /**
     * The parameter order is the slot order FragmentVideoBindingImpl passes in, slots 1 to 6.
     */
    public FragmentVideoBinding(Object obj, View view, int i, ImageView ivLocalVideoIndicator, ImageView ivPrivacyVideo, ImageView ivVideoAction, ImageView ivVideoAlbumIndicator, TextView tvLocalVideo, TextView tvVideoAlbum) {
        super(obj, view, i);
        this.ivLocalVideoIndicator = ivLocalVideoIndicator;
        this.ivPrivacyVideo = ivPrivacyVideo;
        this.ivVideoAction = ivVideoAction;
        this.ivVideoAlbumIndicator = ivVideoAlbumIndicator;
        this.tvLocalVideo = tvLocalVideo;
        this.tvVideoAlbum = tvVideoAlbum;
    }
}
