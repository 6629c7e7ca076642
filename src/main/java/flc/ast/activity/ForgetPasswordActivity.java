/*
 * Resets the stored password after the user answers the stored security question. initView picks
 * the heading from the "Flag" extra and shows the question saved under "Problem". The confirm
 * button runs a chain of checks in onClickCallback, and the new password is written under
 * "Password" only if all of them pass.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityForgetPasswordBinding;

import gohe.hema.spbjq.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class ForgetPasswordActivity extends BaseAc<ActivityForgetPasswordBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        setTitleBarColorWhite();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvForgetPasswordTrue.setOnClickListener(this);
        // Any other value, or no extra at all, keeps the headings from the layout.
        String value = getIntent().getStringExtra("Flag");
        if ("Forget".equals(value)) {
            mDataBinding.tvTitle.setText("忘记密码");
            mDataBinding.tvSubtitle.setText("Forget the password");
        } else if ("Update".equals(value)) {
            mDataBinding.tvTitle.setText("修改密码");
            mDataBinding.tvSubtitle.setText("Change password");
        }
        mDataBinding.tvProblem.setText(SPUtil.getString(mContext, "Problem", ""));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Each check returns early with its own message. The answer, password and confirmation
        // must be non-empty, the two passwords must be equal, and the answer must equal the one
        // stored under "Answer".
        if (v.getId() == R.id.tvForgetPasswordTrue) {
            if (TextUtils.isEmpty(mDataBinding.etAnswer.getText().toString())) {
                ToastUtils.showShort("请输入密保答案!");
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etPassword.getText().toString())) {
                ToastUtils.showShort("请输入密码!");
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etPasswordConfirm.getText().toString())) {
                ToastUtils.showShort("请再次输入密码!");
                return;
            }
            if (!mDataBinding.etPassword.getText().toString().equals(mDataBinding.etPasswordConfirm.getText().toString())) {
                ToastUtils.showShort("两次输入的密码不一致!");
                return;
            }
            // Compared with equals, so case and spaces must match the stored answer exactly.
            if (!mDataBinding.etAnswer.getText().toString().equals(SPUtil.getString(mContext, "Answer", ""))) {
                ToastUtils.showShort("密保错误");
                return;
            }
            // Reached only when every check has passed; the screen closes right after.
            SPUtil.putString(mContext, "Password", mDataBinding.etPassword.getText().toString());
            ToastUtils.showShort("密码修改成功");
            finish();
        }
    }
}
