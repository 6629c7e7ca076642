/*
 * Holds a list view and a TextView, which a concrete subclass supplies once through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the audio files to send.
 */
public abstract class FragmentTransferAudioBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView audioList;

    @NonNull
    public final TextView noDataView;

    /**
     * The two views are stored in the given order; i is the observed-field count for the
     * superclass.
     */
    public FragmentTransferAudioBinding(Object obj, View view, int i, StkRecycleView audioList, TextView noDataView) {
        super(obj, view, i);
        this.audioList = audioList;
        this.noDataView = noDataView;
    }
}
