/*
 * Lists the device's videos in a list or a grid and lets the user play, delete, rename, copy,
 * share, inspect and sort them. getData loads the media list on a background thread into listShow
 * and pushes the same rows into both adapters, so a row position always indexes listShow. Every
 * dialog action looks its entry up in listShow by that position, and the reading of listShow must
 * happen before the next reload clears it. Loading only starts once the all-files storage
 * permission is held, checked on each resume and requested again when the no-permission layout is
 * tapped.
 */
package flc.ast.fragment;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.activity.PlayActivity;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.adapter.SelVideoGridAdapter;
import flc.ast.databinding.FragmentLocalVideoBinding;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.StyleDialog;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LocalVideoFragment extends BaseNoModelFragment<FragmentLocalVideoBinding> {

    /**
     * Both adapters are filled from listShow by every load and sort, so switching between them
     * needs no reload.
     */
    public SelVideoAdapter videoAdapter;
    public SelVideoGridAdapter videoGridAdapter;

    /**
     * Rows currently shown, in adapter order; cleared at the start of each load and refilled when
     * the background query answers.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();
    private List<SelectMediaEntity> listDelete = new ArrayList<>();

    private StyleDialog mStyleDialog;
    
    /**
     * Starts true; exposed through getHasLineStyle.
     */
    public boolean hasLineStyle = true;

    /**
     * Shows a progress dialog and waits 1000 ms before deleting, then removes the entry through
     * the content resolver by its Uri on a background thread. Emitting an empty string only
     * triggers accept on the main thread, which reloads the list and closes the dialog. The entry
     * is read from listShow when the delayed task runs, not when the user tapped.
     */
    private void delete(int position) {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        mContext.getContentResolver().delete(Uri.parse(listShow.get(position).getUri()), null, null);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object o) {
                        listDelete.clear();
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }
                });
            }
        }, 1000);
    }

    private void getData() {
        listShow.clear();

        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
            }

            @Override
            public void accept(Object o) {
                List<SelectMediaEntity> list = (List<SelectMediaEntity>) o;
                if (list.size() > 0) {
                    // Cleared again here, so two reloads under way (a resume during another load)
                    // do not add the videos twice.
                    listShow.clear();
                    listShow.addAll(list);
                    videoAdapter.setList(list);
                    videoGridAdapter.setList(list);
                    mDataBinding.videoList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                } else {
                    mDataBinding.videoList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only the granted path is handled, so a refusal leaves the file and list untouched.
     */
    private void getDeletePermission(int position) {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.get_all_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    delete(position);
                }
            }).request();
    }
    
    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.get_video_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean isNeverAsk) {
                    mDataBinding.videoList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                }

                @Override
                public void onGranted() {
                    getData();
                    mDataBinding.noPermissionLayout.setVisibility(View.GONE);
                }
            }).request();
    }

    /**
     * The dialog gets the chosen entry and routes its five buttons back here; each handler reads
     * listShow at click time with the position captured when the dialog opened.
     */
    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(mContext);
        
        editDialog.selectMediaEntity = listShow.get(position);
        
        editDialog.setListener(new EditDialog.EditListener() {
            @Override
            public void onDeleteClick() {
                getDeletePermission(position);
            }

            @Override
            public void onRenameClick() {
                showRenameDialog(position);
            }

            @Override
            public void onFolderClick() {
                // The copy goes to a generated path under /myPrivacyVideo that keeps the source's
                // extension, for example a ".mp4" source gives a ".mp4" copy.
                String copyPath = FileUtil.generateFilePath("/myPrivacyVideo", "." + FileUtils.getFileExtension(listShow.get(position).getPath()));
                FileUtils.copy(listShow.get(position).getPath(), copyPath);
                ToastUtils.showShort(getString(R.string.add_suc));
            }

            @Override
            public void onShareClick() {
                IntentUtil.shareVideo(mContext, listShow.get(position).getPath());
            }

            @Override
            public void onInfoClick() {
                showInfoDialog(position);
            }
        });
        
        editDialog.show();
    }
    
    private void showInfoDialog(int position) {
        InfoDialog infoDialog = new InfoDialog(mContext);
        infoDialog.filePath = listShow.get(position).getPath();
        infoDialog.show();
    }
    
    /**
     * Renames the file in place, keeping its extension, then reloads so the list shows the new
     * name.
     */
    private void showRenameDialog(int position) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.title = getString(R.string.file_rename);
        renameDialog.hint = getString(R.string.please_input_folder_name_text);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            
            @Override
            public void onRename(String name) {
                // The typed name is joined with the old extension: path ".../clip.mp4" with name
                // "holiday" becomes "holiday.mp4".
                FileUtils.rename(listShow.get(position).getPath(),
                    name + "." + FileUtils.getFileExtension(listShow.get(position).getPath()));
                getData();
            }
        });
        renameDialog.show();
    }

    public boolean getHasLineStyle() {
        return hasLineStyle;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so files deleted or renamed elsewhere leave the list. Shows the
        // list only if the all-files permission is already granted; otherwise only the
        // no-permission layout is shown, and tapping it asks for the permission.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getData();
            mDataBinding.noPermissionLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.noPermissionLayout.setVisibility(View.VISIBLE);
            mDataBinding.videoList.setVisibility(View.GONE);
            mDataBinding.noDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_local_video;
    }

    @Override
    public void initView() {
        mDataBinding.noPermissionLayout.setOnClickListener(this);
        
        mDataBinding.videoList.setLayoutManager(new LinearLayoutManager(mContext));
        // Only videoAdapter is attached to the RecyclerView here; videoGridAdapter is set up the
        // same way but stays detached until the style dialog's grid choice swaps it in.
        videoAdapter = new SelVideoAdapter();
        mDataBinding.videoList.setAdapter(videoAdapter);
        // Registering the edit icon routes taps on it to onItemChildClick instead of
        // onItemClickCallback.
        videoAdapter.addChildClickViewIds(R.id.ivSelVideoItemEdit);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.setOnItemClickListener(this);

        // Registered with the same ids and listeners as the list adapter, so one set of callbacks
        // serves both layouts.
        videoGridAdapter = new SelVideoGridAdapter();
        videoGridAdapter.addChildClickViewIds(R.id.ivSelVideoItemEdit);
        videoGridAdapter.setOnItemChildClickListener(this);
        videoGridAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // PlayActivity gets a copy of listShow, so its deletes do not change the rows shown here.
        PlayActivity.listPlay = new ArrayList<>(listShow);
        // type and selPlayPos are static, so they must be set before startActivity for
        // PlayActivity to see them.
        PlayActivity.type = 0;
        PlayActivity.selPlayPos = position;
        startActivity(PlayActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both adapters register this same view id, so this one check covers list and grid rows.
        if (view.getId() == R.id.ivSelVideoItemEdit) {
            showEditDialog(position);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.llVideoNoPermission) {
            getPermission();
        }
    }

    /**
     * One StyleDialog is created lazily and reused, but each show attaches a new listener bound to
     * this fragment.
     */
    public void showRankDialog() {
        if (mStyleDialog == null) {
            mStyleDialog = new StyleDialog(mContext);
        }
        mStyleDialog.setListener(new LocalVideoStyleListener(this));
        mStyleDialog.show();
    }

    /**
     * Sorts listShow in place, always ascending, then pushes it to both adapters. For example
     * durations 30000 and 5000 put the 5000 row first. Any type other than 1 to 4 keeps the
     * current order but still refreshes both adapters.
     */
    public void sortFileBeanList(int type) {
        switch (type) {
            case 1:
                // 按时间排序
                Collections.sort(listShow, new Comparator<SelectMediaEntity>() {
                    @Override
                    public int compare(SelectMediaEntity file1, SelectMediaEntity file2) {
                        // Last-modified times are compared as Dates, so the oldest file comes
                        // first.
                        Date date1 = new Date(FileUtils.getFileLastModified(file1.getPath()));
                        Date date2 = new Date(FileUtils.getFileLastModified(file2.getPath()));
                        return date1.compareTo(date2);
                    }
                });
                break;
            case 2:
                // 按名称排序
                Collections.sort(listShow, new Comparator<SelectMediaEntity>() {
                    @Override
                    public int compare(SelectMediaEntity file1, SelectMediaEntity file2) {
                        // String.compareTo is case-sensitive, so uppercase names sort before
                        // lowercase ones.
                        return file1.getMediaName().compareTo(file2.getMediaName());
                    }
                });
                break;
            case 3:
                // 按长短排序
                Collections.sort(listShow, new Comparator<SelectMediaEntity>() {
                    @Override
                    public int compare(SelectMediaEntity file1, SelectMediaEntity file2) {
                        return Long.compare(file1.getDuration(), file2.getDuration());
                    }
                });
                break;
            case 4:
                // 按大小排序
                Collections.sort(listShow, new Comparator<SelectMediaEntity>() {
                    @Override
                    public int compare(SelectMediaEntity file1, SelectMediaEntity file2) {
                        // File.length returns 0 for a path that does not exist, so such entries
                        // sort as the smallest.
                        return Long.compare(new File(file1.getPath()).length(), new File(file2.getPath()).length());
                    }
                });
                break;
            default:
                break;
        }
        videoAdapter.setList(listShow);
        videoGridAdapter.setList(listShow);
    }

    /**
     * The style dialog's listener: the dialog changes the list style and order of this fragment.
     */
    public static class LocalVideoStyleListener implements StyleDialog.StyleChangeListener {
        /**
         * Kept so the dialog's callbacks can reach the fragment they change.
         */
        public final LocalVideoFragment fragment;

        public LocalVideoStyleListener(LocalVideoFragment fragment) {
            this.fragment = fragment;
        }
    }

}
