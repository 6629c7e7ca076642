/*
 * Keeps three views of the local video screen as final fields: a no-data TextView, a no-permission
 * linear layout and the video list. After forwarding the binding component, root and local field
 * count to ViewDataBinding, the constructor takes them as layout, list, text, which is a different
 * order from the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLocalVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout noPermissionLayout;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView videoList;

    public FragmentLocalVideoBinding(Object bindingComponent, View root_, int localFieldCount
        , stark.common.basic.view.container.StkLinearLayout noPermissionLayout, stark.common.basic.view.container.StkRecycleView videoList, TextView noDataText) {
        super(bindingComponent, root_, localFieldCount);
        this.noDataText = noDataText;
        this.noPermissionLayout = noPermissionLayout;
        this.videoList = videoList;
    }
}
