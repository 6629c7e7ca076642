/*
 * Holds a TextView and a list view, passed once by a concrete subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the pictures to send.
 */
public abstract class FragmentTransferPicBinding extends ViewDataBinding {

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final StkRecycleView picList;

    /**
     * The views are assigned in this order, text view first; i goes to the superclass as the
     * observed-field count.
     */
    public FragmentTransferPicBinding(Object obj, View view, int i, TextView noDataView, StkRecycleView picList) {
        super(obj, view, i);
        this.noDataView = noDataView;
        this.picList = picList;
    }
}
