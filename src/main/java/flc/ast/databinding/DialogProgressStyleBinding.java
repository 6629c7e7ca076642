/*
 * Holds a final SeekBar and a final title TextView, assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressStyleBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final TextView titleTextView;

    /**
     * The seek bar must come before the title view; their different types make a swap fail to
     * compile.
     */
    public DialogProgressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar progressSeekBar
        , TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressSeekBar = progressSeekBar;
        this.titleTextView = titleTextView;
    }

}
