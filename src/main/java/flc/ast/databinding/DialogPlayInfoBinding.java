package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Receives seven text views in alphabetical name order, but the constructor stores only the root
 * and field count.
 */
public abstract class DialogPlayInfoBinding extends ViewDataBinding {

    public DialogPlayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCreateTime
        , TextView tvDuration
        , TextView tvFileName
        , TextView tvFormat
        , TextView tvLocation
        , TextView tvResolution
        , TextView tvSize
        ) {
        // Only the base state is initialised here; the view arguments are not kept.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
