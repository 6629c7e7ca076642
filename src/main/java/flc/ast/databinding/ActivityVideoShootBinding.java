/*
 * Holds references to nine views of one layout: a CameraView, five ImageViews, a plain View and
 * two TextViews. The fields are final and set once by the constructor, which a generated subclass
 * calls after locating the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * View references for shooting a video.
 */
public abstract class ActivityVideoShootBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShootChu;

    @NonNull
    public final ImageView ivShootDelay;

    @NonNull
    public final ImageView ivShootLight;

    @NonNull
    public final ImageView ivShootStart;

    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View shootVideo;

    @NonNull
    public final TextView tvShootCountdown;

    @NonNull
    public final TextView tvShootTime;

    /**
     * obj, view and i are the binding component, root and observable-field count, handed to
     * ViewDataBinding before the views are stored.
     */
    public ActivityVideoShootBinding(Object obj, View view, int i, CameraView cameraView, ImageView ivBack, ImageView ivShootChu, ImageView ivShootDelay, ImageView ivShootLight, ImageView ivShootStart, View shootVideo, TextView tvShootCountdown, TextView tvShootTime) {
        super(obj, view, i);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivShootChu = ivShootChu;
        this.ivShootDelay = ivShootDelay;
        this.ivShootLight = ivShootLight;
        this.ivShootStart = ivShootStart;
        this.shootVideo = shootVideo;
        this.tvShootCountdown = tvShootCountdown;
        this.tvShootTime = tvShootTime;
    }
}
