/*
 * Lists the device's pictures in a selectable vertical list and mirrors each toggle into the
 * shared SelectedFileHolder selection. initData asks for the media permission, and only a grant
 * leads getData to load the list. The adapter and its select listener are created in initView.
 * Selected pictures are stored in selectedFiles as SelectFileBean entries whose path is the
 * picture's image URI string, not its file path.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentTransferPicBinding;
import flc.ast.utils.ImgBeanUtil;
import flc.ast.utils.SelectedFileHolder;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class TransferPicFragment extends BaseNoModelFragment<FragmentTransferPicBinding> {

    private SelPictureAdapter selPictureAdapter;
    /**
     * TransferVideoFragment gets a holder through the same getInstance call and adds and removes
     * entries in the same way.
     */
    private SelectedFileHolder fileHolder;

    /**
     * Shows a loading dialog. doBackground collects each media entity's path and converts the
     * paths into adapter beans through ImgBeanUtil. accept dismisses the dialog and shows either
     * the list or the empty-state view, and a null or empty result gives the empty view.
     */
    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List data) {
                dismissDialog();
                if (data != null && data.size() > 0) {
                    selPictureAdapter.setList(data);
                    mDataBinding.picList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataView.setVisibility(View.GONE);
                } else {
                    mDataBinding.picList.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                ArrayList<String> picList = new ArrayList<>();
                List<SelectMediaEntity> entities = PicSelectUtil.getMediaList(mContext, 1);
                for (SelectMediaEntity entity : entities) {
                    picList.add(entity.getPath());
                }
                emitter.onNext(ImgBeanUtil.toImgBeans(picList));
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_pic_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean hasPermanentDenied) {
                        // On denial both the list and the empty-state view are hidden, so neither
                        // is shown.
                        mDataBinding.picList.setVisibility(View.GONE);
                        mDataBinding.noDataView.setVisibility(View.GONE);
                    }
                }).request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {

        fileHolder = SelectedFileHolder.getInstance();

        mDataBinding.picList.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        selPictureAdapter.isSelectable = true;
        mDataBinding.picList.setAdapter(selPictureAdapter);
        selPictureAdapter.setOnItemClickListener(this);
        // Flips the path's membership in selectedFiles on every call, whatever the selected flag
        // says.
        selPictureAdapter.onSelectListener = new SelPictureAdapter.OnSelectListener() {
            @Override
            public void onSelect(boolean selected, String path) {
                // Toggle the picture in the shared selection
                int index = -1;
                boolean isHave = false;
                // index starts at -1 and rises before each test, so after the break it is the
                // matching position: a match on the third entry leaves index at 2. With no match,
                // index is not used.
                for (SelectFileBean f : fileHolder.selectedFiles) {
                    index++;
                    // Entries are matched by the URI string built from the path, which is the same
                    // value stored by setPath below.
                    if (UriUtil.getImageUri(mContext, path).toString().equals(f.getPath())) {
                        isHave = true;
                        break;
                    }
                }
                if (isHave) {
                    // index is an int, so remove drops the entry at that position rather than
                    // searching for an equal object.
                    fileHolder.selectedFiles.remove(index);
                } else {
                    SelectFileBean bean = new SelectFileBean();
                    bean.setType(1);
                    // The name and size come from the file path, while the stored path is the URI
                    // string.
                    bean.setName(FileUtils.getFileName(path));
                    bean.setPath(UriUtil.getImageUri(mContext, path).toString());
                    bean.setSize(FileUtils.getFileLength(path));
                    fileHolder.selectedFiles.add(bean);
                }
            }
        };

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer_pic;
    }
}
