package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetPasswordBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * Stores a password, a security question and its answer in shared preferences.
 */
public class SetPasswordActivity extends BaseAc<ActivitySetPasswordBinding> {
    private String[] ProblemStr = {"你的名字是？", "你的生日是？", "你的学校是？"};
    /**
     * Index into ProblemStr; it always stays in the range 0 to 2.
     */
    private int position = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        setTitleBarColorWhite();
        mDataBinding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.g.setText(ProblemStr[position]);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSetPasswordSwitch:
                // Cycles through the questions 0, 1, 2 and back to 0.
                if (position == 0) {
                    position++;
                } else if (position == 1) {
                    position++;
                } else if (position == 2) {
                    position = 0;
                }
                mDataBinding.g.setText(ProblemStr[position]);
                break;
            case R.id.tvSetPasswordTrue:
                // The checks run in order, so only the first problem found is reported; the
                // mismatch check runs only after all fields are filled.
                if (TextUtils.isEmpty(mDataBinding.d.getText().toString())) {
                    ToastUtils.c("请输入密码!");
                } else if (TextUtils.isEmpty(mDataBinding.b.getText().toString())) {
                    ToastUtils.c("请再次输入密码!");
                } else if (TextUtils.isEmpty(mDataBinding.c.getText().toString())) {
                    ToastUtils.c("请输入密保问题!");
                } else if (!mDataBinding.d.getText().toString().equals(mDataBinding.b.getText().toString())) {
                    ToastUtils.c("两次输入的密码不一致!");
                } else {
                    SPUtil.putBoolean(mContext, "isFirst", true);
                    SPUtil.putString(mContext, "Password", mDataBinding.d.getText().toString());
                    // The question text shown on screen is stored, not its index, so it must match
                    // whatever is later displayed for recovery.
                    SPUtil.putString(mContext, "Problem", mDataBinding.g.getText().toString());
                    SPUtil.putString(mContext, "Answer", mDataBinding.c.getText().toString());
                    ToastUtils.c("密码设置成功");
                    finish();
                }
                break;
        }
    }
}
