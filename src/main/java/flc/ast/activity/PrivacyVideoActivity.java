/*
 * Shows the videos kept in the app's private folder and lets the user play, inspect, rename or
 * delete them. getData rebuilds listShow from that folder and feeds it to both a list adapter and
 * a grid adapter. The style dialog only decides which of the two adapters is attached to the
 * RecyclerView. Every edit action works on an index into listShow and ends by calling getData, so
 * the shared list and both adapters are refreshed together. The hide-mode flag read in initData
 * skips loading entirely and shows the empty view.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PriVideoAdapter;
import flc.ast.adapter.PriVideoGridAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityPrivacyVideoBinding;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.PriEditDialog;
import flc.ast.dialog.PriStyleDialog;
import flc.ast.dialog.RenameDialog;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PrivacyVideoActivity extends BaseAc<ActivityPrivacyVideoBinding> {

    /**
     * Shared by both adapters and by every dialog callback, which look items up in it by adapter
     * position, so its order must match what is on screen.
     */
    public List<MyVideoBean> listShow = new ArrayList<>();
    public PriVideoAdapter videoAdapter;
    /**
     * Grid adapter, built in initView but attached to rvVideo only when the grid style is picked;
     * its listeners are set up front so taps work as soon as it is shown.
     */
    public PriVideoGridAdapter videoAdapter1;
    private PriStyleDialog mStyleDialog;
    /**
     * Starts true to match the linear layout manager set in initView.
     */
    public boolean hasLineStyle = true;


    @Override
    public int onCreate() {
        return R.layout.activity_privacy_video;
    }

    @Override
    public void initData() {
        // In hide mode the private videos are not listed
        if (SPUtil.getBoolean(mContext, "isHideMode", false)) {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            getData();
        }
    }

    /**
     * Builds one bean per file in the folder, with the path, the name, the duration read through
     * MediaUtil and the size in bytes.
     */
    private void getData() {
        listShow.clear();
        List<File> videoFiles = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myPrivacyVideo");
        if (videoFiles.size() > 0) {
            for (File videoFile : videoFiles) {
                listShow.add(new MyVideoBean(videoFile.getPath(), videoFile.getName(),
                    MediaUtil.getDuration(videoFile.getPath()), videoFile.length()));
            }
        }
        // When no files remain, the adapters keep their previous items and only the visibility
        // switch hides them.
        if (listShow.size() > 0) {
            // Both adapters are given the list, so either style shows it.
            videoAdapter.setList(listShow);
            videoAdapter1.setList(listShow);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.root);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivLayout.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new PriVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.addChildClickViewIds(R.id.ivSelVideoItemEdit);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.setOnItemClickListener(this);

        videoAdapter1 = new PriVideoGridAdapter();
        videoAdapter1.addChildClickViewIds(R.id.ivSelVideoItemEdit);
        videoAdapter1.setOnItemChildClickListener(this);
        videoAdapter1.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivLayout) {
           showRankDialog();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivSelVideoItemEdit) {
            showEditDialog(position);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap plays the video in PlayActivity, as the private album does.
        Intent intent = new Intent(mContext, PlayActivity.class);
        intent.putExtra("Path", listShow.get(position).getPath());
        startActivity(intent);
    }

    /**
     * The dialog is created once and reused, but its listener is replaced on each call. Either
     * choice reloads the data before swapping the layout manager and adapter, so the newly
     * attached adapter shows the current files.
     */
    public void showRankDialog() {
        if (mStyleDialog == null) {
            mStyleDialog = new PriStyleDialog(mContext);
        }
        mStyleDialog.setListener(new PriStyleDialog.StyleListener() {
            @Override
            public void style(boolean isLineStyle) {
                hasLineStyle = isLineStyle;
                if (hasLineStyle) {
                    getData();
                    mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
                    mDataBinding.rvVideo.setAdapter(videoAdapter);
                } else {
                    getData();
                    // Two columns for the grid style.
                    mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
                    mDataBinding.rvVideo.setAdapter(videoAdapter1);
                }
            }
        });
        mStyleDialog.show();
    }

    /**
     * The position is captured when the edit dialog opens and is used unchanged by the info,
     * rename and delete actions chosen from it.
     */
    private void showEditDialog(int position) {
        PriEditDialog dialog = new PriEditDialog(mContext);
        dialog.bean = listShow.get(position);
        dialog.setListener(new PriEditDialog.EditListener() {
            @Override
            public void info() {
                showInfoDialog(position);
            }

            @Override
            public void rename() {
                showRenameDialog(position);
            }

            @Override
            public void delete() {
                PrivacyVideoActivity.this.delete(position);
            }
        });
        dialog.show();
    }

    public final void showInfoDialog(int position) {
        InfoDialog dialog = new InfoDialog(mContext);
        dialog.filePath = listShow.get(position).getPath();
        dialog.show();
    }

    public final void showRenameDialog(int position) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.title = getString(R.string.file_rename);
        dialog.hint = getString(R.string.please_input_folder_name_text);
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                // Keeps the old extension and replaces only the base name, so renaming "clip.mp4"
                // to "trip" gives "trip.mp4" in the same folder.
                FileUtils.rename(listShow.get(position).getPath(), name + "." + FileUtils.getFileExtension(listShow.get(position).getPath()));
                getData();
            }
        });
        dialog.show();
    }

    /**
     * Shows a progress dialog and waits one second, then deletes the file in the doBackground
     * step. The emitted empty string triggers accept, which reloads the list, closes the dialog
     * and shows a success toast.
     */
    public final void delete(int position) {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String s) {
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The path is read from listShow when this step runs, not when delete was
                        // called.
                        FileUtils.delete(listShow.get(position).getPath());
                        emitter.onNext("");
                    }
                });

            }
        }, 1000L);
    }
}
