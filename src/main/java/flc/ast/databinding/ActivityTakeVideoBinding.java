package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * View references for recording a video; the letters follow the order of the ids' names.
 */
public abstract class ActivityTakeVideoBinding extends ViewDataBinding {

    @NonNull
    public final CameraView a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final TextView e;

    public ActivityTakeVideoBinding(Object obj, View view, int i, CameraView a, ImageView b, ImageView c, ImageView d, TextView e) {
        super(obj, view, i);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
