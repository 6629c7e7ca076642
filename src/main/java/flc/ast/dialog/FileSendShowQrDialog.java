package flc.ast.dialog;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.util.CodeUtils;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.DialogFileSendShowQrBinding;
import flc.ast.utils.SelectedFileHolder;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Starts serving the chosen files and shows the sender's address as a QR code for the receiver to
 * scan; when the receiver connects, SendProgressDialog shows the sending. Closing it before that
 * stops the server.
 */
public class FileSendShowQrDialog extends BaseSmartDialog<DialogFileSendShowQrBinding> {

    /**
     * Only the dismiss listener reads this: while it is false, closing the dialog stops the send
     * server.
     */
    public boolean hasGoFileSend;

    public FileSendShowQrDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_file_send_show_qr;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View root) {
        // Total bytes of all selected files, shown with no decimals, for example 2048 bytes as
        // 2KB.
        long size = 0;
        for (SelectFileBean bean : SelectedFileHolder.getInstance().selectedFiles) {
            size += bean.getSize();
        }
        mDataBinding.deviceNameView.setText(Build.MODEL);
        mDataBinding.fileSizeView.setText(ConvertUtils.byte2FitMemorySize(size, 0));
        try {
            // The callback runs when a receiver connects. The returned address is what the QR code
            // carries, drawn 600 pixels square.
            String address = TransferableSendManager.getInstance().startServer(() -> {
                SendProgressDialog dialog = new SendProgressDialog(getContext());
                dialog.setListener(new FileSendQrListener(this));
                dialog.show();
            });
            mDataBinding.qrCodeView.setImageBitmap(CodeUtils.createQRCode(address, 600));
        } catch (Exception e) {
            ToastUtils.showShort(R.string.send_fail);
        }
        setOnDismissListener(dialog -> {
            if (!hasGoFileSend) {
                TransferableSendManager.getInstance().stop();
            }
        });
    }

    /** The progress dialog's listener: at the end it closes this dialog through qrDialog. */
    public static class FileSendQrListener implements SendProgressDialog.SendProgressListener {
        public final FileSendShowQrDialog qrDialog;

        public FileSendQrListener(FileSendShowQrDialog qrDialog) {
            this.qrDialog = qrDialog;
        }
    }
}
