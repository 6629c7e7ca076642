/*
 * Collects a new password, its confirmation and the answer to a security question, then saves them
 * through SPUtil. The switch button cycles through the three questions. The confirm button checks,
 * in this order, the password, the repeat, the answer and whether the two passwords match, and
 * shows a toast for the first check that fails. On success it writes "isFirst" as true along with
 * the password, the question text currently shown and the answer, then closes.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetPasswordBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class SetPasswordActivity extends BaseAc<ActivitySetPasswordBinding> {
    /**
     * The questions are shown one at a time; what is saved is the label's text, not an index into
     * this array.
     */
    private String[] problems = {"你的名字是？", "你的生日是？", "你的学校是？"};
    /**
     * Index into problems; it always stays in the range 0 to 2.
     */
    private int position = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        setTitleBarColorWhite();
        mDataBinding.ivSetPasswordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivSetPasswordSwitch.setOnClickListener(this);
        mDataBinding.tvSetPasswordTrue.setOnClickListener(this);
        mDataBinding.tvSetPasswordProblem.setText(problems[position]);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSetPasswordSwitch:
                // Cycles 0 → 1 → 2 → 0, so three taps bring back the first question.
                if (position == 0) {
                    position++;
                } else if (position == 1) {
                    position++;
                } else if (position == 2) {
                    position = 0;
                }
                mDataBinding.tvSetPasswordProblem.setText(problems[position]);
                break;
            case R.id.tvSetPasswordTrue:
                if (TextUtils.isEmpty(mDataBinding.etSetPasswordText.getText().toString())) {
                    ToastUtils.showShort("请输入密码!");
                } else if (TextUtils.isEmpty(mDataBinding.etSetPasswordAgain.getText().toString())) {
                    ToastUtils.showShort("请再次输入密码!");
                } else if (TextUtils.isEmpty(mDataBinding.etSetPasswordAnswer.getText().toString())) {
                    ToastUtils.showShort("请输入密保问题!");
                } else if (!mDataBinding.etSetPasswordText.getText().toString().equals(mDataBinding.etSetPasswordAgain.getText().toString())) {
                    ToastUtils.showShort("两次输入的密码不一致!");
                } else {
                    SPUtil.putBoolean(mContext, "isFirst", true);
                    SPUtil.putString(mContext, "Password", mDataBinding.etSetPasswordText.getText().toString());
                    // Reads the question from the label, so it saves whichever question was on
                    // screen at the moment of confirming.
                    SPUtil.putString(mContext, "Problem", mDataBinding.tvSetPasswordProblem.getText().toString());
                    SPUtil.putString(mContext, "Answer", mDataBinding.etSetPasswordAnswer.getText().toString());
                    ToastUtils.showShort("密码设置成功");
                    finish();
                }
                break;
        }
    }
}
