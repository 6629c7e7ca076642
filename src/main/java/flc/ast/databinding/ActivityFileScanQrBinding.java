/*
 * Holds three views as final non-null fields, set once by the generated subclass through the
 * constructor after the ViewDataBinding base is initialised. previewView is a CameraX PreviewView,
 * which shows a camera feed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

/**
 * View references for the QR scan screen: the back button, the camera preview and the viewfinder.
 */
public abstract class ActivityFileScanQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFileScanBack;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * The subclass passes the back button from slot 3 first, because these parameters are in name
     * order rather than layout order.
     */
    public ActivityFileScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivFileScanBack, PreviewView previewView, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFileScanBack = ivFileScanBack;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }
}
