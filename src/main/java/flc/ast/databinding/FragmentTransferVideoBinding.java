/*
 * Holds a TextView and a list view, supplied once by a concrete subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the videos to send.
 */
public abstract class FragmentTransferVideoBinding extends ViewDataBinding {

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final StkRecycleView videoList;

    /**
     * The text view is assigned first, then the list; i is forwarded as the observed-field count.
     */
    public FragmentTransferVideoBinding(Object obj, View view, int i, TextView noDataView, StkRecycleView videoList) {
        super(obj, view, i);
        this.noDataView = noDataView;
        this.videoList = videoList;
    }
}
