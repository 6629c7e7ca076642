/*
 * Lets the user pick list or grid. The tapped option is marked, the dialog closes, and the choice
 * goes to the listener as a boolean.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPriStyleChooseLayoutBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom sheet for showing the private videos as a list or a grid.
 */
public class PriStyleDialog extends BaseSmartDialog<DialogPriStyleChooseLayoutBinding> implements View.OnClickListener {

    private StyleListener listener;

    public PriStyleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pri_style_choose_layout;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View root) {
        // List is marked each time the view is built, whatever layout the caller is using.
        mDataBinding.listTextView.setSelected(true);
        mDataBinding.listTextView.setOnClickListener(this);
        mDataBinding.gridTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // True only for the list option. The grid option is the only other view with this
        // listener, so any other tap means grid.
        boolean isLineStyle = v == mDataBinding.listTextView;
        mDataBinding.listTextView.setSelected(isLineStyle);
        mDataBinding.gridTextView.setSelected(!isLineStyle);
        // Closes before reporting the choice, and a missing listener is skipped.
        dismiss();
        if (listener != null) {
            listener.style(isLineStyle);
        }
    }

    public void setListener(StyleListener listener) {
        this.listener = listener;
    }

    public interface StyleListener {
        void style(boolean isLineStyle);
    }
}
