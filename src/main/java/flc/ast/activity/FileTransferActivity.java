/*
 * Lets the user browse pictures, videos and audio under three tabs and then send the chosen files.
 * Tapping a tab label restyles the labels and shows one of three fragments. Transfer reads the
 * shared SelectedFileHolder list and turns it into FileInfo transferables, gives them to
 * TransferableSendManager and opens the QR dialog. Closing the screen through finish empties that
 * shared list.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.ActivityFileTransferBinding;
import flc.ast.dialog.FileSendShowQrDialog;
import flc.ast.fragment.TransferAudioFragment;
import flc.ast.fragment.TransferPicFragment;
import flc.ast.fragment.TransferVideoFragment;
import flc.ast.utils.SelectedFileHolder;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> {

    /**
     * Tab fragments in index order: 0 picture, 1 video, 2 audio. The showHide indices in
     * onClickCallback depend on this order.
     */
    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new TransferPicFragment());
        mFragmentList.add(new TransferVideoFragment());
        mFragmentList.add(new TransferAudioFragment());
        // Adds all three fragments at once and shows index 0, so the picture tab is visible first.
        // After this, switching tabs only shows or hides fragments that already exist and never
        // creates new ones.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
        mDataBinding.tvPicture.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvTransfer.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /** The selection belongs to one visit of this screen. */
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the singleton list is emptied when the screen closes.
        // Without it the next visit would open with the old picks still selected and send them
        // again.
        SelectedFileHolder.getInstance().selectedFiles.clear();
    }

    /**
     * Puts all three labels back to the dimmed, size-15 style and hides their indicator images.
     * Each tab case calls this first and then highlights only its own label at size 24, so exactly
     * one tab looks active.
     */
    private void clearSelection() {
        mDataBinding.tvPicture.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvPicture.setTextSize(15);
        mDataBinding.ivPicture.setVisibility(View.GONE);

        mDataBinding.tvVideo.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvVideo.setTextSize(15);
        mDataBinding.ivVideo.setVisibility(View.GONE);

        mDataBinding.tvAudio.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvAudio.setTextSize(15);
        mDataBinding.ivAudio.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPicture:
                clearSelection();
                mDataBinding.tvPicture.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvPicture.setTextSize(24);
                mDataBinding.ivPicture.setVisibility(View.VISIBLE);
                FragmentUtils.showHide(0, mFragmentList);
                break;
            case R.id.tvVideo:
                clearSelection();
                mDataBinding.tvVideo.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvVideo.setTextSize(24);
                mDataBinding.ivVideo.setVisibility(View.VISIBLE);
                FragmentUtils.showHide(1, mFragmentList);
                break;
            case R.id.tvAudio:
                clearSelection();
                mDataBinding.tvAudio.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvAudio.setTextSize(24);
                mDataBinding.ivAudio.setVisibility(View.VISIBLE);
                FragmentUtils.showHide(2, mFragmentList);
                break;
            case R.id.tvTransfer:
                // This is the holder's own list object, so it holds whatever has been selected up
                // to this tap.
                List<SelectFileBean> selectFileBeanList = SelectedFileHolder.getInstance().selectedFiles;
                // With an empty selection only a toast is shown, and the send manager and dialog
                // are left untouched.
                if (selectFileBeanList.size() == 0) {
                    ToastUtils.showShort(R.string.no_choose_file_transfer_tips);
                } else {
                    List<Transferable> transferables = new ArrayList<>();
                    for (SelectFileBean bean :
                            selectFileBeanList) {
                        FileInfo fileInfo = new FileInfo();
                        // Type codes 1, 2 and 3 map to IMAGE, VIDEO and AUDIO, and any other code
                        // is skipped, so it is never sent. For example, two pictures plus one bean
                        // of type 4 give a list of two transferables.
                        switch (bean.getType()) {
                            case 1: // pic
                                fileInfo.setFileName(bean.getName());
                                fileInfo.setUriStr(bean.getPath());
                                fileInfo.setFileType(FileType.IMAGE);
                                fileInfo.setSize(bean.getSize());
                                transferables.add(fileInfo);
                                break;
                            case 2: // video
                                fileInfo.setFileName(bean.getName());
                                fileInfo.setUriStr(bean.getPath());
                                fileInfo.setFileType(FileType.VIDEO);
                                fileInfo.setSize(bean.getSize());
                                transferables.add(fileInfo);
                                break;
                            case 3: // audio
                                fileInfo.setFileName(bean.getName());
                                fileInfo.setUriStr(bean.getPath());
                                fileInfo.setFileType(FileType.AUDIO);
                                fileInfo.setSize(bean.getSize());
                                transferables.add(fileInfo);
                                break;
                            default:
                                break;
                        }
                    }
                    // The list is stored on the send manager before the dialog is created, so the
                    // dialog opens with the current batch already in place.
                    TransferableSendManager.getInstance().setTransferables(transferables);
                    new FileSendShowQrDialog(mContext).show();
                }
            default:
                break;
        }
    }
}
