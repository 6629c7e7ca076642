/*
 * Entry screen for the video tools and file transfer: each tile starts one activity. The two GIF
 * tiles open the same selection activity and differ only in the static type set on it before the
 * start call. The receive and transfer tiles first request permissions and start their activity
 * only when granted, showing a toast on denial.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.SelToolVideoActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentFormatBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class FormatFragment extends BaseNoModelFragment<FragmentFormatBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_format;
    }

    @Override
    public void initView() {
        // Each stat container gets its own event call.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivUploadVideo.setOnClickListener(this);
        mDataBinding.rlGifMake.setOnClickListener(this);
        mDataBinding.rlVideoGif.setOnClickListener(this);
        mDataBinding.rlFileTransfer.setOnClickListener(this);
        mDataBinding.rlFileReceive.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivUploadVideo) {
            startActivity(SelVideoActivity.class);
        } else if (id == R.id.rlVideoGif) {
            // The static field is set before the start call, so the value is in place when the
            // activity is created; 1 goes with this tile and 0 with the GIF make tile.
            SelToolVideoActivity.type = 1;
            startActivity(SelToolVideoActivity.class);
        } else if (id == R.id.rlGifMake) {
            SelToolVideoActivity.type = 0;
            startActivity(SelToolVideoActivity.class);
        } else if (id == R.id.rlFileReceive) {
            getReceivePermission();
        } else if (id == R.id.rlFileTransfer) {
            getTransferPermission();
        }
    }

    /**
     * 获取扫码权限
     */
    private void getReceivePermission() {
        // Receiving asks for the custom media permission plus the camera; only when both are
        // granted does the scanning activity open.
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA", Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_receive_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                startActivity(FileScanQrActivity.class);
            }

            @Override
            public void onDenied(boolean hasPermanentlyDeniedGrantPermission) {
                ToastUtils.showShort(getString(R.string.no_permission));
            }
        }).request();
    }

    /**
     * 获取传输权限
     */
    private void getTransferPermission() {
        // Transfer asks only for the custom media permission, without the camera.
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA").reqPermissionDesc(getString(R.string.get_transfer_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                startActivity(FileTransferActivity.class);
            }

            @Override
            public void onDenied(boolean hasPermanentlyDeniedGrantPermission) {
                ToastUtils.showShort(getString(R.string.no_permission));
            }
        }).request();
    }
}
