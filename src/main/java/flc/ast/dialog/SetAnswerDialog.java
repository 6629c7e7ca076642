/*
 * Collects a security question and answer in one of two modes, chosen by isForget before the
 * dialog is shown. In setting mode the user picks one of four preset questions through
 * QuestionDialog, and the typed answer goes to the listener. In forget mode the question saved
 * under myProblem is shown and cannot be changed. There the typed answer must equal the one saved
 * under myAnswer before the listener is called. Both modes refuse an empty answer with a toast.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import flc.ast.databinding.DialogSetAnswerBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class SetAnswerDialog extends BaseSmartDialog<DialogSetAnswerBinding> implements View.OnClickListener {

    private AnswerListener listener;
    public boolean isForget;
    /**
     * Filled in initView from string resources, so it stays null until the dialog has been set up.
     */
    String[] questions;

    /**
     * The chosen preset question; QuestionDialog changes it.
     */
    int questionPos = 0;

    public SetAnswerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_answer;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View root) {
        mDataBinding.changeButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);

        questions = new String[]{StringUtils.getString(R.string.answer_problem1),
                StringUtils.getString(R.string.answer_problem2),
                StringUtils.getString(R.string.answer_problem3),
                StringUtils.getString(R.string.answer_problem4)};

        // The preset text is written first; forget mode then replaces it with the saved question.
        mDataBinding.questionText.setText(questions[questionPos]);

        if (isForget) {
            mDataBinding.tipText.setText(R.string.input_answer);
            String myQuestion = SPUtil.getString(getContext(), "myProblem", "");

            mDataBinding.questionText.setText(myQuestion);
            // Hiding the change button keeps the saved question fixed, so questionPos plays no
            // part in this mode.
            mDataBinding.changeButton.setVisibility(View.GONE);
        } else {
            mDataBinding.tipText.setText(R.string.set_answer_tip2);
            mDataBinding.changeButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAnswerChange:
                QuestionDialog questionDialog = new QuestionDialog(getContext());
                questionDialog.setListener(new QuestionDialog.QuestionListener() {
                    @Override
                    public void onQuestion(int position) {
                        // position indexes questions, so it must be 0 to 3 for the four presets.
                        questionPos = position;
                        mDataBinding.questionText.setText(questions[questionPos]);
                    }
                });
                questionDialog.show();
                break;
            case R.id.ivAnswerComp:
                String answer = mDataBinding.answerInput.getText().toString();
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort(StringUtils.getString(R.string.please_input_answer));
                    return;
                }

                if (isForget) {
                    String savedAnswer = SPUtil.getString(getContext(), "myAnswer", "");
                    // The comparison is exact and case-sensitive; a mismatch clears the field so
                    // the user types the answer again.
                    if (answer.equals(savedAnswer)) {
                        dismiss();
                        // The listener is required in both modes; without one this call throws
                        // after the dialog is already dismissed.
                        // The saved question, shown above, stays the question.
                        listener.onAnswer(mDataBinding.questionText.getText().toString(), answer);
                    } else {
                        mDataBinding.answerInput.setText("");
                        ToastUtils.showShort(R.string.answer_input_error);
                    }
                } else {
                    // In setting mode the listener receives the chosen preset text, and the dialog
                    // closes after the call rather than before it.
                    listener.onAnswer(questions[questionPos], answer);
                    dismiss();
                }


                break;
            default:
                break;
        }
    }

    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }

    public interface AnswerListener {
        void onAnswer(String question, String answer);
    }
}
