/*
 * Runs a six-digit keypad that fills one circle per digit and, once six are in, compares the
 * joined digits with the password saved under the Password key. onClickCallback sends each digit
 * button to inputPassword and the delete button to deletePassword; cancel closes the screen and
 * forget opens ForgetPasswordActivity. listPw is the only shared state: its size decides which
 * circle inputPassword fills and which one deletePassword clears, so both must stay in step with
 * it. A match opens PrivacyAlbumActivity and closes this screen. A mismatch shakes the dot row and
 * empties listPw when the shake ends.
 */
package flc.ast.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityInputPasswordBinding;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class InputPasswordActivity extends BaseAc<ActivityInputPasswordBinding> {

    /**
     * Holds the digits entered so far, in order, and never more than six, because inputPassword
     * only adds below six; circleN is filled exactly when the size is at least N.
     */
    private List<Integer> listPw = new ArrayList<>();

    /**
     * Moves llInputPassword sideways through the listed offsets over 500 ms and ends at 0, so the
     * row returns to its place. The digits are dropped and all six circles reset only when the
     * shake ends, so the wrong entry stays visible while the row moves.
     */
    private void vibrationAnimation() {
        //代码动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDataBinding.llInputPassword, "translationX", 0f, 20f, -20f, 20f, 20f, -20f, 0f);
        animator.setDuration(500);
        animator.start();

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listPw.clear();
                mDataBinding.circle1.setBackgroundResource(R.drawable.shape_white_circle);
                mDataBinding.circle2.setBackgroundResource(R.drawable.shape_white_circle);
                mDataBinding.circle3.setBackgroundResource(R.drawable.shape_white_circle);
                mDataBinding.circle4.setBackgroundResource(R.drawable.shape_white_circle);
                mDataBinding.circle5.setBackgroundResource(R.drawable.shape_white_circle);
                mDataBinding.circle6.setBackgroundResource(R.drawable.shape_white_circle);
            }
        });
    }

    /**
     * Removes the last digit: with n digits it clears circle n and removes index n-1, e.g. size 3
     * clears circle3 and drops listPw[2]. On an empty list no branch matches, so nothing happens.
     */
    private void deletePassword() {
        if (listPw.size() == 1) {
            mDataBinding.circle1.setBackgroundResource(R.drawable.shape_white_circle);
            listPw.remove(0);
        } else if (listPw.size() == 2) {
            mDataBinding.circle2.setBackgroundResource(R.drawable.shape_white_circle);
            listPw.remove(1);
        } else if (listPw.size() == 3) {
            mDataBinding.circle3.setBackgroundResource(R.drawable.shape_white_circle);
            listPw.remove(2);
        } else if (listPw.size() == 4) {
            mDataBinding.circle4.setBackgroundResource(R.drawable.shape_white_circle);
            listPw.remove(3);
        } else if (listPw.size() == 5) {
            mDataBinding.circle5.setBackgroundResource(R.drawable.shape_white_circle);
            listPw.remove(4);
        } else if (listPw.size() == 6) {
            mDataBinding.circle6.setBackgroundResource(R.drawable.shape_white_circle);
            listPw.remove(5);
        }
    }

    /**
     * Appends one digit and fills the circle whose number equals the new size, e.g. the third
     * digit fills circle3. Presses beyond six are ignored, and this includes any made while a
     * wrong entry is still shaking, since listPw is emptied only when the shake ends.
     */
    private void inputPassword(int pw) {
        if (listPw.size() < 6) {
            listPw.add(pw);
            if (listPw.size() == 1) {
                mDataBinding.circle1.setBackgroundResource(R.drawable.shape_white_disc);
            } else if (listPw.size() == 2) {
                mDataBinding.circle2.setBackgroundResource(R.drawable.shape_white_disc);
            } else if (listPw.size() == 3) {
                mDataBinding.circle3.setBackgroundResource(R.drawable.shape_white_disc);
            } else if (listPw.size() == 4) {
                mDataBinding.circle4.setBackgroundResource(R.drawable.shape_white_disc);
            } else if (listPw.size() == 5) {
                mDataBinding.circle5.setBackgroundResource(R.drawable.shape_white_disc);
            } else if (listPw.size() == 6) {
                mDataBinding.circle6.setBackgroundResource(R.drawable.shape_white_disc);

                // Joins the digits in entry order with no separator, so 1,2,3,4,5,6 gives "123456"
                // and 0,0,7,1,2,3 gives "007123"; leading zeros survive because the value stays a
                // string.
                String str = "";
                for (int i = 0; i < listPw.size(); i++) {
                    str += listPw.get(i);
                }

                //判断密码是否正确
                checkPassword(str);
            }
        }
    }

    /**
     * On success, finishing this activity means Back from the album does not return to the keypad.
     * On failure, a toast appears and the shake starts, which later resets the entry.
     */
    private void checkPassword(String str) {
        if (str.equals(SPUtil.getString(mContext, "Password", ""))) {
            startActivity(new Intent(mContext, PrivacyAlbumActivity.class));
            finish();
        } else {
            ToastUtils.showShort("密码错误!");
            vibrationAnimation();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_input_password;
    }

    @Override
    public void initView() {
        //隐私文件夹输入密码activity_ 事件统计
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        setTitleBarColorWhite();
        mDataBinding.ivInputBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.numberOne.setOnClickListener(this);
        mDataBinding.numberTwo.setOnClickListener(this);
        mDataBinding.numberThree.setOnClickListener(this);
        mDataBinding.numberFour.setOnClickListener(this);
        mDataBinding.numberFive.setOnClickListener(this);
        mDataBinding.numberSix.setOnClickListener(this);
        mDataBinding.numberSeven.setOnClickListener(this);
        mDataBinding.numberEight.setOnClickListener(this);
        mDataBinding.numberNine.setOnClickListener(this);
        mDataBinding.numberZero.setOnClickListener(this);
        mDataBinding.tvInputDelete.setOnClickListener(this);
        mDataBinding.tvInputCancel.setOnClickListener(this);
        mDataBinding.tvInputForget.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.numberOne:
                inputPassword(1);
                break;
            case R.id.numberTwo:
                inputPassword(2);
                break;
            case R.id.numberThree:
                inputPassword(3);
                break;
            case R.id.numberFour:
                inputPassword(4);
                break;
            case R.id.numberFive:
                inputPassword(5);
                break;
            case R.id.numberSix:
                inputPassword(6);
                break;
            case R.id.numberSeven:
                inputPassword(7);
                break;
            case R.id.numberEight:
                inputPassword(8);
                break;
            case R.id.numberNine:
                inputPassword(9);
                break;
            case R.id.numberZero:
                inputPassword(0);
                break;

            case R.id.tvInputCancel:
                finish();
                break;
            case R.id.tvInputDelete:
                deletePassword();
                break;
            case R.id.tvInputForget:
                // Passes a Flag extra of Forget. This activity is not finished, so the keypad
                // stays underneath and keeps any digits already entered.
                Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
                intent.putExtra("Flag", "Forget");
                startActivity(intent);
                break;
        }
    }
}
