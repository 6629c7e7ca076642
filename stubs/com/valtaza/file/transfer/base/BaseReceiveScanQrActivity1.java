package com.valtaza.file.transfer.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;

/**
 * Stand-in for the file-transfer library's scan screen: shows its layout and decodes the sender's
 * QR code from the camera's frames with zxing. The camera is a device: a frame reaches
 * onFrame(Bitmap), which hands the decoded address to goFileReceiveActivity, or calls
 * onScanResultFailure when the frame holds no QR code.
 */
public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {

    protected ViewfinderView mViewfinderView;

    public abstract int getLayoutId();

    public abstract void goFileReceiveActivity(String serverIp);

    public abstract void onScanResultFailure();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public void initUI() {
        mViewfinderView = findViewById(getViewfinderViewId());
    }

    public int getViewfinderViewId() {
        return com.king.zxing.R.id.viewfinderView;
    }

    /** A frame from the camera. */
    public void onFrame(Bitmap frame) {
        String result = CodeUtils.parseQRCode(frame);
        if (result == null) {
            onScanResultFailure();
        } else {
            goFileReceiveActivity(result);
        }
    }
}
