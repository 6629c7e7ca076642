/*
 * Holds seven final TextView references that the constructor assigns once from its arguments. The
 * class adds nothing beyond ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the play-info dialog: seven text views in alphabetical name order.
 */
public abstract class DialogPlayInfoBinding extends ViewDataBinding {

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
     * Parameters follow field order, so a caller passes tvCreateTime first and tvSize last.
     * Swapping two arguments still compiles but points fields at the wrong views.
     */
    public DialogPlayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCreateTime
        , TextView tvDuration
        , TextView tvFileName
        , TextView tvFormat
        , TextView tvLocation
        , TextView tvResolution
        , TextView tvSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateTime = tvCreateTime;
        this.tvDuration = tvDuration;
        this.tvFileName = tvFileName;
        this.tvFormat = tvFormat;
        this.tvLocation = tvLocation;
        this.tvResolution = tvResolution;
        this.tvSize = tvSize;
    }

}
