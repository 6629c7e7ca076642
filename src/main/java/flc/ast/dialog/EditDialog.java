/*
 * Shows a bottom dialog for one media entry, with its thumbnail, name, size and duration, a
 * favourite toggle, and five actions passed on to an EditListener. initView works out the
 * favourite state by looking for the entry's path in CollectStore and keeps it in isCollect. Each
 * tap on the icon flips that state and saves the list back. Every action except the toggle
 * dismisses the dialog before calling the listener. selectMediaEntity must be set before the view
 * is built.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.DialogEditStyleBinding;
import flc.ast.utils.CollectStore;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.TimeUtil;

public class EditDialog extends BaseSmartDialog<DialogEditStyleBinding> implements View.OnClickListener {

    /**
     * When null, the five actions only close the dialog.
     */
    private EditListener listener;

    /**
     * Read in initView and on each favourite tap. Its path is the key for membership.
     */
    public SelectMediaEntity selectMediaEntity;

    /**
     * When non-empty, replaces the folder action's label.
     */
    public String hint;

    public interface EditListener {

        void onInfoClick();

        void onRenameClick();

        void onFolderClick();

        void onShareClick();

        void onDeleteClick();
    }

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * True while this entry's path is in the stored list. initView only ever sets it to true, and
     * taps flip it both ways.
     */
    private boolean isCollect = false;//默认为false

    /**
     * Uses ayishoucang when favourited and ashoucang otherwise. It is called after every change to
     * isCollect so the icon matches the state.
     */
    private void showCollectIcon() {
        if (isCollect) {
            mDataBinding.ivVideoCollect.setImageResource(R.drawable.ayishoucang);
        } else {
            mDataBinding.ivVideoCollect.setImageResource(R.drawable.ashoucang);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(hint)) {
            mDataBinding.tvFolder.setText(hint);
        }
        Glide.with(getContext()).load(selectMediaEntity.getPath()).into(mDataBinding.ivImg);
        //文件名，文件大小，文件时长
        mDataBinding.tvName.setText(selectMediaEntity.getMediaName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 0));

        mDataBinding.tvDuration.setText(TimeUtil.getMmss(selectMediaEntity.getDuration()));

        mDataBinding.ivVideoCollect.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvFolder.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);

        // Membership is tested by path, as CollectEditDialog does.
        List<SelectMediaEntity> list = CollectStore.getCollectList();

        // A null or empty store means the entry is not a favourite, and isCollect stays false.
        if (list != null && list.size() > 0) {
            for (SelectMediaEntity item : list) {
                if (item.getPath().equals(selectMediaEntity.getPath())) {
                    isCollect = true;
                    break;
                }
            }
        }
        // Runs after the scan so the icon shows the state that was just found.
        showCollectIcon();
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivVideoCollect:
                // The list is fetched fresh on each tap rather than cached.
                List<SelectMediaEntity> list = CollectStore.getCollectList();
                // Removal matches by path as well.
                if (isCollect) {
                    // Walking from the end keeps the indices of unvisited items stable after a
                    // removal, so every entry with this path goes. For example, matches at 1 and 3
                    // are removed as 3 and then 1.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).getPath().equals(selectMediaEntity.getPath())) list.remove(i);
                    }
                    CollectStore.saveCollectList(list);
                    isCollect = false;
                } else {
                    // A null or empty stored list is replaced by a new list that holds only this
                    // entry.
                    if (list != null && list.size() > 0) {
                        list.add(selectMediaEntity);
                        CollectStore.saveCollectList(list);
                    } else {
                        List<SelectMediaEntity> listCollect = new ArrayList<>();
                        listCollect.add(selectMediaEntity);
                        CollectStore.saveCollectList(listCollect);
                    }
                    isCollect = true;
                    // Only adding shows a toast. Removing changes the icon without a message.
                    ToastUtils.showShort(getContext().getString(R.string.collect_suc));
                }
                // The dialog stays open after a toggle, unlike with the other actions.
                showCollectIcon();
                break;
            case R.id.tvInfo:
                // This case and the ones below close the dialog first and leave the action itself
                // to the listener.
                dismiss();
                if (listener != null) {
                    listener.onInfoClick();
                }
                break;
            case R.id.tvRename:
                dismiss();
                if (listener != null) {
                    listener.onRenameClick();
                }
                break;
            case R.id.tvFolder:
                dismiss();
                if (listener != null) {
                    listener.onFolderClick();
                }
                break;
            case R.id.tvShare:
                dismiss();
                if (listener != null) {
                    listener.onShareClick();
                }
                break;
            case R.id.tvDelete:
                dismiss();
                if (listener != null) {
                    listener.onDeleteClick();
                }
                break;
        }
    }
}
