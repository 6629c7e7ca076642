/*
 * Holds the one text view of a text row, passed in by ItemRvContentStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one row of text.
 */
public abstract class ItemRvContentStyleBinding extends ViewDataBinding {

    /**
     * Comes from the layout id tvContent.
     */
    @NonNull
    public final TextView contentText;

    public ItemRvContentStyleBinding(Object obj, View view, int i, TextView contentText) {
        super(obj, view, i);
        this.contentText = contentText;
    }
}
