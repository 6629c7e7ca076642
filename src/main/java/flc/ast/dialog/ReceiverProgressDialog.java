/*
 * Shows progress while files are received from a sender. initView registers the dialog as the
 * receive manager's listener and connects to serverIp, so serverIp must be set before the dialog
 * is shown. The announced total becomes the seek bar maximum, and each completion update moves the
 * bar. When the completed count reaches the total, the dialog waits one second, dismisses itself
 * and sends the scanning activity back.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;

import flc.ast.activity.FileScanQrActivity.ScanQrReceiveListener;
import flc.ast.databinding.DialogProgressStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableReceiveManager.IReceiveListener {
    private ReceiveProgressListener listener;

    private int mCurrentType;
    public boolean hasSuccess;
    public String serverIp;

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View root) {
        mDataBinding.titleTextView.setText(getContext().getString(R.string.file_receive_tips));

        TransferableReceiveManager receiveManager = TransferableReceiveManager.getInstance();
        receiveManager.setListener(this);
        receiveManager.connectSender(serverIp);
    }

    @Override
    public void onGetTotalReceiveCount(int count) {
        mDataBinding.progressSeekBar.setMax(count);
    }

    @Override
    public void onCompleteCount(int max, int count) {
        mDataBinding.progressSeekBar.setProgress(count);
        // The close is scheduled only when a listener is set; with none, the bar fills and the
        // dialog stays open. For example, max 5 and count 5 schedules the close, while 4 of 5 only
        // moves the bar.
        if (max == count && listener != null) {
            mDataBinding.progressSeekBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    // The listener must be a ScanQrReceiveListener, whose activity is sent back
                    // after the dialog is dismissed.
                    ScanQrReceiveListener scanListener = (ScanQrReceiveListener) listener;
                    scanListener.activity.onBackPressed();
                }
            }, 1000);
        }
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        transferable.getTransferType();
    }

    public void setListener(ReceiveProgressListener listener) {
        this.listener = listener;
    }

    public interface ReceiveProgressListener {
    }

}
