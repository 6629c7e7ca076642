/*
 * Declares non-null references to the views of a picture-adding screen: a back button, an event
 * container, the picture list, an all-select row with its icon, and a confirm button. A generated
 * subclass finds these views in the inflated layout and passes them in. The constructor
 * initialises the ViewDataBinding base first, then stores each view once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddPicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivAddPicBack;
    @NonNull
    public final ImageView ivAllSel;
    @NonNull
    public final StkLinearLayout llAllSel;
    @NonNull
    public final StkRecycleView rvPictureList;
    @NonNull
    public final StkTextView tvConfirm;

    /**
     * Parameters after _localFieldCount come in alphabetical order of view name, which is why the
     * subclass reads its slots out of sequence.
     */
    public ActivityAddPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    StkEvent1Container event1Container, ImageView ivAddPicBack, ImageView ivAllSel,
                                    StkLinearLayout llAllSel, StkRecycleView rvPictureList, TextView tvAllSel,
                                    StkTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivAddPicBack = ivAddPicBack;
        this.ivAllSel = ivAllSel;
        this.llAllSel = llAllSel;
        this.rvPictureList = rvPictureList;
        this.tvConfirm = tvConfirm;
    }
}
