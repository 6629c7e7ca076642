/*
 * Holds six TextView references, supplied once by a concrete subclass through the constructor and
 * never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the list style and sort order sheet.
 */
public abstract class DialogStyleChooseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView gridButton;

    @NonNull
    public final TextView listButton;

    @NonNull
    public final TextView longButton;

    @NonNull
    public final TextView sizeButton;

    @NonNull
    public final TextView timeButton;

    @NonNull
    public final TextView titleButton;

    /**
     * Since every parameter is a TextView, order alone links a view to its field; swapping, say,
     * sizeButton and timeButton compiles but crosses their handlers. The value i is the
     * observed-field count for the superclass.
     */
    public DialogStyleChooseLayoutBinding(Object obj, View view, int i, TextView gridButton, TextView listButton, TextView longButton, TextView sizeButton, TextView timeButton, TextView titleButton) {
        super(obj, view, i);
        this.gridButton = gridButton;
        this.listButton = listButton;
        this.longButton = longButton;
        this.sizeButton = sizeButton;
        this.timeButton = timeButton;
        this.titleButton = titleButton;
    }
}
