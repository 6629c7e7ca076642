/*
 * Holds the three views of the password dialog as final fields: a GestureLockLayout and the
 * tvPasswordForget and tvPasswordTitle text views. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final flc.ast.utils.GestureLockLayout gestureView;
    @NonNull
    public final TextView tvPasswordForget;
    @NonNull
    public final TextView tvPasswordTitle;

    public DialogSetPasswordBinding(Object bindingComponent, View root_, int localFieldCount
            , flc.ast.utils.GestureLockLayout gestureView, TextView tvPasswordForget, TextView tvPasswordTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.gestureView = gestureView;
        this.tvPasswordForget = tvPasswordForget;
        this.tvPasswordTitle = tvPasswordTitle;
    }
}
