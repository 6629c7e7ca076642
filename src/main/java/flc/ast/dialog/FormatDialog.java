/*
 * Fills a list with the option texts for the chosen type and shows it. On a tap it marks only that
 * row as chosen, sends the row's name to the listener and closes. The caller must call setType
 * before the dialog builds its view and setListener before any tap.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.DialogFormatStyleBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Lists the options of one conversion setting (type 0 container, 1 resolution, 2 bitrate, 3 frame
 * rate); a tap marks the option, hands it to the listener and closes the dialog. The option texts
 * are the ones VideoFormatActivity compares.
 */
public class FormatDialog extends BaseSmartDialog<DialogFormatStyleBinding> {

    /**
     * Row index is the type, column index the list position. For example, type 2 at position 1
     * gives "1000kb/s".
     */
    private static final String[][] OPTIONS = {
            {"mp4", "avi", "mkv", "3gp", "mov"},
            {"2k", "1080p", "720p", "540p", "480p"},
            {"250kps", "1000kb/s", "1500kb/s", "2000kb/s", "3000kb/s"},
            {"24fps", "25fps", "30fps", "60fps"}};

    private int type;
    private FormatListener listener;

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format_style;
    }

    @Override
    public void initView(View root) {
        FormatAdapter adapter = new FormatAdapter();
        // Reads type when the view is built, so it must be 0 to 3 by then; any other value throws.
        // The default 0 gives the container list.
        for (String option : OPTIONS[type]) {
            adapter.addData(new FormatBean(option, false));
        }
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Clears every mark first so only the tapped row stays chosen.
            for (FormatBean bean : adapter.getData()) {
                bean.setSelect(false);
            }
            adapter.getItem(position).setSelect(true);
            adapter.notifyDataSetChanged();
            // Sends the bean's name, the exact text from OPTIONS.
            listener.onFormat(adapter.getItem(position).getName());
            dismiss();
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(FormatListener listener) {
        this.listener = listener;
    }

    public interface FormatListener {
        void onFormat(String format);
    }
}
