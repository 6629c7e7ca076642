/*
 * Holds six view references: an EditText, two ImageViews and three TextViews. A concrete subclass
 * passes them once to the constructor, and they stay fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the security question dialog.
 */
public abstract class DialogSetAnswerBinding extends ViewDataBinding {

    @NonNull
    public final EditText answerInput;

    @NonNull
    public final ImageView changeButton;

    @NonNull
    public final ImageView confirmButton;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * Each view goes by position to its same-named field, so the two ImageViews and the three
     * TextViews must keep this order or they will be crossed. The value i is forwarded as the
     * observed-field count.
     */
    public DialogSetAnswerBinding(Object obj, View view, int i, EditText answerInput, ImageView changeButton, ImageView confirmButton, TextView questionText, TextView tipText, TextView titleText) {
        super(obj, view, i);
        this.answerInput = answerInput;
        this.changeButton = changeButton;
        this.confirmButton = confirmButton;
        this.questionText = questionText;
        this.tipText = tipText;
        this.titleText = titleText;
    }
}
