package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the home screen's tab bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvHomeInfo;

    @NonNull
    public final TextView tvHomeVideo;

    public ActivityHomeBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.tvHomeInfo = textView;
        this.tvHomeVideo = textView2;
    }
}
