/*
 * Shows the four preset questions from string resources in a list. A tap closes the dialog and
 * reports the row position.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import flc.ast.adapter.ContentAdapter;
import flc.ast.databinding.DialogQuestionStyleBinding;

import gohe.hema.spbjq.R;

import java.util.Arrays;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Lists the preset security questions; a tap closes it and reports which one was chosen.
 */
public class QuestionDialog extends BaseSmartDialog<DialogQuestionStyleBinding> {

    private QuestionListener listener;

    public QuestionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_question_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View root) {
        ContentAdapter adapter = new ContentAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The order here fixes the meaning of positions: position 0 is answer_problem1 through
        // position 3 for answer_problem4.
        adapter.setList(Arrays.asList(StringUtils.getString(R.string.answer_problem1), StringUtils.getString(R.string.answer_problem2),
                StringUtils.getString(R.string.answer_problem3), StringUtils.getString(R.string.answer_problem4)));
        adapter.setOnItemClickListener((a, view, position) -> {
            // Closes before calling the listener, and skips the callback when none is set.
            dismiss();
            if (listener != null) {
                listener.onQuestion(position);
            }
        });
    }

    public void setListener(QuestionListener listener) {
        this.listener = listener;
    }

    public interface QuestionListener {
        /**
         * Position is 0 to 3, matching the list order above.
         */
        void onQuestion(int position);
    }
}
