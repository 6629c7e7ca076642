/*
 * Holds four final view references: an editable text field, two image views and a label. The
 * constructor assigns each of them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRenameStyleBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText editText;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final ImageView secondImageView;

    /**
     * The parameter order differs from the field order: the second image view comes before the
     * label. Swapping the two ImageViews compiles without error but exchanges the fields.
     */
    public DialogRenameStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText editText
        , ImageView firstImageView
        , ImageView secondImageView
        , TextView labelTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.labelTextView = labelTextView;
    }

}
