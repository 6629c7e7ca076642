package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

/**
 * Receives the scan views but stores none of them, so this binding exposes only its root.
 */
public abstract class ActivityFileScanQrBinding extends ViewDataBinding {
    public ActivityFileScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivFileScanBack, PreviewView previewView, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
