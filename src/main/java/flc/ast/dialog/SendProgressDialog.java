/*
 * Shows send progress. initView registers the dialog as the send manager's listener, and each
 * completion update resizes and moves the seek bar. When every item is done, it sets hasSuccess
 * and, half a second later, dismisses itself. If a listener is set, it then flags the QR dialog,
 * backs out of it, and finishes each open FileTransferActivity without an animation.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.activity.FileTransferActivity;
import flc.ast.databinding.DialogProgressStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableSendManager.ISendListener {
    private SendProgressListener listener;

    public boolean hasSuccess;

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View root) {
        mDataBinding.titleTextView.setText(R.string.file_transfer_text);

        TransferableSendManager.getInstance().setSendListener(this);
    }

    @Override
    public void onCompleteCount(int max, int count) {
        // The maximum is set again on every update because the total comes with each callback; for
        // example, max 3 and count 1 shows the bar one third full.
        mDataBinding.progressSeekBar.setMax(max);
        mDataBinding.progressSeekBar.setProgress(count);
        if (max == count) {
            // hasSuccess is set even when no listener exists; only the screen clean-up below
            // depends on one.
            hasSuccess = true;
            mDataBinding.progressSeekBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    if (listener != null) {
                        // The listener must be a FileSendQrListener or this cast throws; its
                        // QR dialog is flagged before going back so it can tell a finished send
                        // from a cancel.
                        FileSendShowQrDialog.FileSendQrListener qrListener = (FileSendShowQrDialog.FileSendQrListener) listener;
                        qrListener.qrDialog.hasGoFileSend = true;

                        qrListener.qrDialog.onBackPressed();
                        // Every live instance whose class is exactly FileTransferActivity is
                        // finished; subclasses fail the equals check, and the zero transition ids
                        // turn off the exit animation.
                        for (Activity activity : ActivityUtils.getActivityList()) {
                            if (activity.getClass().equals(FileTransferActivity.class)) {
                                activity.finish();
                                activity.overridePendingTransition(0,0);
                            }
                        }
                    }
                }
            }, 500);
        }
    }

    public void setListener(SendProgressListener listener) {
        this.listener = listener;
    }

    public interface SendProgressListener {
    }
}
