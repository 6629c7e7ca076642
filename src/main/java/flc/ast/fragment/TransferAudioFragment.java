/*
 * Lists the device's audio files in edit mode and lets the user tap rows to pick files for
 * transfer. Each tap flips the row's selected flag and adds or removes a matching SelectFileBean
 * in the list held by SelectedFileHolder. Other screens can read that list because getInstance
 * returns a shared holder. Audio is loaded only after the requested permission is granted in
 * initData.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.SelAudioAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentTransferAudioBinding;
import flc.ast.utils.SelectedFileHolder;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferAudioFragment extends BaseNoModelFragment<FragmentTransferAudioBinding> {

    private SelectedFileHolder fileHolder;

    private SelAudioAdapter selAudioAdapter;

    private void getData() {
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Runs on a background thread; accept receives the list on the main thread.
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(Object o) {
                List<AudioBean> list = (List<AudioBean>) o;
                // A null or empty list shows the no-data view.
                if (list != null && list.size() > 0) {
                    selAudioAdapter.setList(list);
                    mDataBinding.audioList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataView.setVisibility(View.GONE);
                } else {
                    mDataBinding.audioList.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        // A refusal only shows a toast, and the list is never loaded in that case.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
            .reqPermissionDesc(getString(R.string.get_music_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean isNeverAsk) {
                    ToastUtils.showShort(R.string.no_permission);
                }

                @Override
                public void onGranted() {
                    getData();
                }
            })
            .request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer_audio;
    }

    @Override
    public void initView() {
        // Picks up the shared holder here, so taps need initView to have run first.
        fileHolder = SelectedFileHolder.getInstance();
        mDataBinding.audioList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selAudioAdapter = new SelAudioAdapter();
        // Turned on before the adapter is attached, so rows are drawn in their selectable state
        // from the start.
        selAudioAdapter.editMode = true;
        mDataBinding.audioList.setAdapter(selAudioAdapter);
        selAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the tapped row's flag and redraws every row so its selection mark updates.
        selAudioAdapter.getItem(position).setSelected(!selAudioAdapter.getItem(position).isSelected());
        selAudioAdapter.notifyDataSetChanged();
        boolean hasData = false;
        int removeIndex = -1;
        // Finds the holder entry whose path equals this audio's Uri, counting up the index as it
        // goes. With entries A, B, C and a match on B, the loop stops with removeIndex 1. Without
        // a match, hasData stays false and the index is ignored.
        for (SelectFileBean bean : fileHolder.selectedFiles) {
            removeIndex++;
            if (selAudioAdapter.getItem(position).getUri().equals(bean.getPath())) {
                hasData = true;
                break;
            }
        }
        if (hasData) {
            fileHolder.selectedFiles.remove(removeIndex);
        } else {
            SelectFileBean fileBean = new SelectFileBean();
            // Type 3 is stored with each picked audio file, together with its name, Uri as path,
            // and size.
            fileBean.setType(3);
            fileBean.setName(selAudioAdapter.getItem(position).getName());
            fileBean.setPath(selAudioAdapter.getItem(position).getUri());
            fileBean.setSize(selAudioAdapter.getItem(position).getSize());
            fileHolder.selectedFiles.add(fileBean);
        }
    }
    
}
