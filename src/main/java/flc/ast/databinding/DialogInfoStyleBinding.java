/*
 * Holds seven TextView references for the details dialog. A concrete subclass passes them in once,
 * and nothing here changes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the file details dialog.
 */
public abstract class DialogInfoStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFormat;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvResolution;

    @NonNull
    public final TextView tvSize;

    /**
     * All seven parameters share one type, so only their order links each view to its field. A
     * swap such as tvFormat with tvLocation still compiles. The value i is the observed-field
     * count for the superclass.
     */
    public DialogInfoStyleBinding(Object obj, View view, int i, TextView tvCreateTime, TextView tvDuration, TextView tvFileName, TextView tvFormat, TextView tvLocation, TextView tvResolution, TextView tvSize) {
        super(obj, view, i);
        this.tvCreateTime = tvCreateTime;
        this.tvDuration = tvDuration;
        this.tvFileName = tvFileName;
        this.tvFormat = tvFormat;
        this.tvLocation = tvLocation;
        this.tvResolution = tvResolution;
        this.tvSize = tvSize;
    }
}
