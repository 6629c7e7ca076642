/*
 * Holds references to a CameraView, three ImageViews and a TextView, each assigned once from the
 * subclass's mapped bindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * View references for recording a video; each field is named after its view's id.
 */
public abstract class ActivityTakeVideoBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFacing;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final TextView tvRecordTime;

    /**
     * The view parameters follow slots 1 to 5 in ActivityTakeVideoBindingImpl, with cameraView
     * first. The three ImageViews share a type, so a misordered argument would still compile but
     * bind the wrong view.
     */
    public ActivityTakeVideoBinding(Object obj, View view, int localFieldCount, CameraView cameraView, ImageView ivBack, ImageView ivFacing, ImageView ivRecord, TextView tvRecordTime) {
        super(obj, view, localFieldCount);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivFacing = ivFacing;
        this.ivRecord = ivRecord;
        this.tvRecordTime = tvRecordTime;
    }
}
