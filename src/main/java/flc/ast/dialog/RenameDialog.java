/*
 * Shows title and hint from its public fields, which must be set before the view is built. The
 * listener must be set before a confirm tap.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a name under the given title and hint; confirm hands the trimmed text to the listener,
 * and an empty one is refused.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> implements View.OnClickListener {

    public String title;
    public String hint;
    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View root) {
        mDataBinding.labelTextView.setText(title);
        mDataBinding.editText.setHint(hint);
        mDataBinding.firstImageView.setOnClickListener(this);
        mDataBinding.secondImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm id is checked; any other clicked view just closes the dialog.
        if (v.getId() == R.id.ivConfirm) {
            // Trimmed, so "  clip  " is reported as "clip" and spaces alone count as empty.
            String name = mDataBinding.editText.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.showShort(R.string.please_input_text);
                // Returns before dismiss so the dialog stays open for another try.
                return;
            }
            listener.onRename(name);
        }
        dismiss();
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    public interface RenameListener {
        void onRename(String name);
    }
}
