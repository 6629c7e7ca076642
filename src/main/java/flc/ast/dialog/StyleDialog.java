/*
 * A bottom sheet that switches the local video list between list and grid layouts and picks one of
 * four sort orders. Each button dismisses the dialog and updates the selected state within its
 * group. When a listener is set, the button then reaches through the listener to the fragment to
 * change its RecyclerView or to call sortFileBeanList with that button's code. Every branch casts
 * the listener to LocalVideoStyleListener, so no other kind may be passed. Touching outside closes
 * the dialog without a change.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.databinding.DialogStyleChooseLayoutBinding;
import flc.ast.fragment.LocalVideoFragment.LocalVideoStyleListener;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;

public class StyleDialog extends BaseSmartDialog<DialogStyleChooseLayoutBinding> implements View.OnClickListener {
    /**
     * Typed as the empty StyleChangeListener but used only after a cast to
     * LocalVideoStyleListener, for its fragment field.
     */
    private StyleChangeListener listener;

    public StyleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_style_choose_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View root) {
        // The list layout starts selected, and no sort button is selected until one is tapped.
        // These states live only in this dialog instance, so showing the same instance again keeps
        // the last choice.
        mDataBinding.listButton.setSelected(true);
        mDataBinding.listButton.setOnClickListener(this);
        mDataBinding.gridButton.setOnClickListener(this);
        mDataBinding.timeButton.setOnClickListener(this);
        mDataBinding.titleButton.setOnClickListener(this);
        mDataBinding.longButton.setOnClickListener(this);
        mDataBinding.sizeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Selection is set after dismiss, so it matters only if this same dialog is shown
            // again.
            case R.id.tvGrid:
                dismiss();
                mDataBinding.gridButton.setSelected(true);
                mDataBinding.listButton.setSelected(false);

                if (listener != null) {
                    LocalVideoStyleListener styleListener = (LocalVideoStyleListener) listener;
                    // hasLineStyle tells the fragment which layout is active: false in the grid
                    // branch and true in the list branch.
                    styleListener.fragment.hasLineStyle = false;
                    // Grid mode uses two columns and needs its own adapter, videoGridAdapter, which
                    // must be swapped in together with the layout manager.
                    styleListener.fragment.mDataBinding.videoList.setLayoutManager(new GridLayoutManager(styleListener.fragment.mContext, 2));
                    styleListener.fragment.mDataBinding.videoList.setAdapter(styleListener.fragment.videoGridAdapter);
                }
                break;
            case R.id.tvList:
                dismiss();
                mDataBinding.gridButton.setSelected(false);
                mDataBinding.listButton.setSelected(true);

                if (listener != null) {
                    LocalVideoStyleListener styleListener = (LocalVideoStyleListener) listener;
                    styleListener.fragment.hasLineStyle = true;
                    // The list branch returns to a one-column LinearLayoutManager with
                    // videoAdapter, so the layout manager and the adapter change together.
                    styleListener.fragment.mDataBinding.videoList.setLayoutManager(new LinearLayoutManager(styleListener.fragment.mContext));
                    styleListener.fragment.mDataBinding.videoList.setAdapter(styleListener.fragment.videoAdapter);
                }
                break;
            case R.id.tvLong:
                dismiss();
                // The four sort buttons act as a radio group: each branch selects its own button
                // and clears the other three.
                mDataBinding.timeButton.setSelected(false);
                mDataBinding.titleButton.setSelected(false);
                mDataBinding.longButton.setSelected(true);
                mDataBinding.sizeButton.setSelected(false);

                if (listener != null) {
                    LocalVideoStyleListener styleListener = (LocalVideoStyleListener) listener;
                    // The sort codes go by button: time 1, title 2, long 3, size 4.
                    // sortFileBeanList decides what each code does.
                    styleListener.fragment.sortFileBeanList(3);
                }
                break;
            case R.id.tvSize:
                dismiss();
                mDataBinding.timeButton.setSelected(false);
                mDataBinding.titleButton.setSelected(false);
                mDataBinding.longButton.setSelected(false);
                mDataBinding.sizeButton.setSelected(true);

                if (listener != null) {
                    LocalVideoStyleListener styleListener = (LocalVideoStyleListener) listener;
                    styleListener.fragment.sortFileBeanList(4);
                }
                break;
            case R.id.tvTime:
                dismiss();
                mDataBinding.timeButton.setSelected(true);
                mDataBinding.titleButton.setSelected(false);
                mDataBinding.longButton.setSelected(false);
                mDataBinding.sizeButton.setSelected(false);

                if (listener != null) {
                    LocalVideoStyleListener styleListener = (LocalVideoStyleListener) listener;
                    styleListener.fragment.sortFileBeanList(1);
                }
                break;
            case R.id.tvTitle:
                dismiss();
                mDataBinding.timeButton.setSelected(false);
                mDataBinding.titleButton.setSelected(true);
                mDataBinding.longButton.setSelected(false);
                mDataBinding.sizeButton.setSelected(false);

                if (listener != null) {
                    LocalVideoStyleListener styleListener = (LocalVideoStyleListener) listener;
                    styleListener.fragment.sortFileBeanList(2);
                }
                break;
            default:
                // A click from any other view does nothing, and the dialog stays open.
                break;
        }
    }

    public void setListener(StyleChangeListener listener) {
        this.listener = listener;
    }

    public interface StyleChangeListener {
    }
}
