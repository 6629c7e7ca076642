/*
 * Scans a QR code to receive files, building on BaseReceiveScanQrActivity1, whose callback
 * supplies the server IP. Instead of opening another screen, goFileReceiveActivity shows a
 * ReceiverProgressDialog for that IP with hasSuccess cleared. initUI styles the status bar, blanks
 * the viewfinder label and wires the back icon.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import com.king.zxing.ViewfinderView;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.dialog.ReceiverProgressDialog;

import gohe.hema.spbjq.R;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public void goFileReceiveActivity(String serverIp) {
        showReceiverDialog(serverIp);
    }

    @Override
    public void onScanResultFailure() {

    }

    private void showReceiverDialog(String serverIp) {
        ReceiverProgressDialog dialog = new ReceiverProgressDialog(this);
        // The dialog gets the scanned IP and a cleared success flag before it is shown.
        dialog.hasSuccess = false;
        dialog.serverIp = serverIp;
        dialog.setListener(new ScanQrReceiveListener(this) {
            @Override
            public void onHasSuccess() {

            }
        });
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
        ViewfinderView viewfinderView = findViewById(getViewfinderViewId());
        // The found view is stored in the base class field mViewfinderView, and its label is only
        // blanked when the view exists.
        mViewfinderView = viewfinderView;
        if (viewfinderView != null) {
            viewfinderView.setLabelText("");
        }

        ImageView ivFileScanBack = findViewById(R.id.ivFileScanBack);
        ivFileScanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The progress dialog's listener: at the end the dialog leaves this screen through activity.
     */
    public static class ScanQrReceiveListener implements ReceiverProgressDialog.ReceiveProgressListener {
        public final FileScanQrActivity activity;

        public ScanQrReceiveListener(FileScanQrActivity activity) {
            this.activity = activity;
        }

        public void onHasSuccess() {
        }
    }
}
