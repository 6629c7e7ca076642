/*
 * Holds the four tab TextViews of the home screen as final fields, set once by the constructor.
 */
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

    @NonNull
    public final TextView tvHomeFile;

    @NonNull
    public final TextView tvHomeTool;

    /**
     * Parameters map by position: textView goes to tvHomeInfo, textView2 to tvHomeVideo, textView3
     * to tvHomeFile and textView4 to tvHomeTool, so callers must pass them in that order.
     */
    public ActivityHomeBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3,
            TextView textView4) {
        super(obj, view, i);
        this.tvHomeInfo = textView;
        this.tvHomeVideo = textView2;
        this.tvHomeFile = textView3;
        this.tvHomeTool = textView4;
    }
}
