/*
 * Holds eight TextView references for the audio action sheet. A concrete subclass finds them in
 * the inflated layout and passes them to the constructor, after which they never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the action sheet of one audio file.
 */
public abstract class DialogAudioEditStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFolder;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSize;

    /**
     * The parameters are all TextViews, so their order alone decides which view lands in which
     * field. A subclass that swaps two of them still compiles and wires the wrong text. The value
     * i is the observable-field count forwarded to the superclass.
     */
    public DialogAudioEditStyleBinding(Object obj, View view, int i, TextView tvDelete, TextView tvDuration, TextView tvFolder, TextView tvInfo, TextView tvName, TextView tvRename, TextView tvShare, TextView tvSize) {
        super(obj, view, i);
        this.tvDelete = tvDelete;
        this.tvDuration = tvDuration;
        this.tvFolder = tvFolder;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
        this.tvSize = tvSize;
    }
}
