/*
 * Runs a gesture lock in one of two modes, chosen by isSetPassword before the dialog is shown. In
 * set mode the pattern is drawn twice. When both drawings match, the pattern is saved together
 * with the question and answer fields, and the private area chosen by isFile opens. In verify mode
 * the pattern saved under myPassword is loaded as the expected answer, and a match opens the same
 * area. The forget link hands control to the listener, and each failed attempt shows a toast and
 * clears the drawing after a delay.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.PrivacyFileActivity;
import flc.ast.activity.PrivacyVideoActivity;
import flc.ast.databinding.DialogSetPasswordBinding;
import flc.ast.utils.GestureLockLayout;
import flc.ast.utils.GestureLockLayout.GestureLockResetListener;
import flc.ast.utils.GestureLockLayout.GestureLockVerifyListener;

import gohe.hema.spbjq.R;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class SetPasswordDialog extends BaseSmartDialog<DialogSetPasswordBinding> implements View.OnClickListener {
    public SetPasswordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Read only in initView, so it must be set before the dialog is shown; when true it also hides
     * the forget link.
     */
    public boolean isSetPassword = false;

    private ForgetPasswordListener listener;

    public boolean isFile = false;


    /**
     * question and answer are saved only when a new pattern is confirmed, so they must be set
     * before the user finishes drawing.
     */
    public String question;
    public String answer;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_password;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public final void resetGesture() {
        // A new Handler binds to the looper of the calling thread, so the reset runs on that
        // thread 500 ms later and the failed pattern stays on screen until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GestureLockLayout gestureLockLayout = mDataBinding.gestureView;
                gestureLockLayout.reset();
                gestureLockLayout.invalidate();
            }
        }, 500);
    }

    @Override
    public void initView(View root) {
        mDataBinding.tvPasswordForget.setOnClickListener(this);
        mDataBinding.tvPasswordForget.setVisibility(isSetPassword ? View.INVISIBLE : View.VISIBLE);

        mDataBinding.gestureView.setDotCount(3);
        mDataBinding.gestureView.setMinCount(3);

        if (isSetPassword) {
            mDataBinding.gestureView.setMode(GestureLockLayout.RESET_MODE);
        } else {
            mDataBinding.gestureView.setMode(GestureLockLayout.VERIFY_MODE);
            String savedAnswer = SPUtil.getString(getContext(), "myPassword", "");

            mDataBinding.gestureView.setAnswer(savedAnswer);
        }

        mDataBinding.gestureView.setOnLockResetListener(new GestureLockResetListener() {
            @Override
            public void onGestureReset(boolean equal, List<Integer> list) {
                if (equal) {
                    // The pattern is stored as the list's string form; for example, dots 0, 1 and
                    // 2 give "[0, 1, 2]". Verify mode loads the same string back through
                    // setAnswer.
                    String savedGesture = list.toString();
                    SPUtil.putBoolean(getContext(), "isHavePassword", true);
                    SPUtil.putString(getContext(), "myPassword", savedGesture);

                    SPUtil.putString(getContext(), "myProblem", question);
                    SPUtil.putString(getContext(), "myAnswer", answer);
                    SPUtil.putString(getContext(), "myPassword", savedGesture);

                    if (isFile) {
                        getContext().startActivity(new Intent(getContext(), PrivacyFileActivity.class));
                    } else {
                        getContext().startActivity(new Intent(getContext(), PrivacyVideoActivity.class));
                    }
                    dismiss();
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.the_passwords_entered_twice_are_inconsistent));
                    resetGesture();
                }
            }
        });

        mDataBinding.gestureView.setOnLockVerifyListener(new GestureLockVerifyListener() {
            @Override
            public void onGestureFinished(boolean matched) {
                // The saved pattern opens the private area that isFile names; another one is
                // refused and cleared.
                if (matched) {
                    getContext().startActivity(new Intent(getContext(), isFile ? PrivacyFileActivity.class : PrivacyVideoActivity.class));
                    dismiss();
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.gesture_password_error));
                    resetGesture();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvPasswordForget) {
            dismiss();
            // The listener must be set before the forget link is tapped; the dialog closes first,
            // and then the listener is told.
            listener.onForgetPassword();
        }
    }

    public void setListener(ForgetPasswordListener listener) {
        this.listener = listener;
    }

    public interface ForgetPasswordListener {
        void onForgetPassword();
    }
}
