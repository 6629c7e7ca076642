/*
 * Hosts the picture library and audio fragments in one container and switches between them with
 * two tabs, each tab restyling itself and hiding the other. The add-album button forwards to the
 * picture fragment and is shown only on the picture tab. The privacy-file button reads the
 * "isHavePassword" flag from shared preferences: with a password set it opens password entry,
 * otherwise it first asks for a security question and answer and then chains into setting a
 * password. The forgot-password link in the password dialog runs the same chain.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.FragmentFileBinding;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {
    private PictureFragment pictureFragment;

    private AudioFragment audioFragment;

    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mFragmentList = new ArrayList<>();
        pictureFragment = new PictureFragment();
        mFragmentList.add(pictureFragment);
        audioFragment = new AudioFragment();
        mFragmentList.add(audioFragment);
        // Both child fragments are added at once; index 0, the picture library, is shown first and
        // the audio one starts hidden.
        FragmentUtils.add(getChildFragmentManager(), mFragmentList, R.id.fl_container, 0);
        mDataBinding.tvPictureLibrary.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.ivAddAlbum.setOnClickListener(this);
        mDataBinding.ivPrivacyFile.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivAddAlbum:
                pictureFragment.showAddAlbumDialog();
                break;
            case R.id.ivPrivacyFile:
                // With no stored password flag the answer dialog runs first, and its answer then
                // opens the password dialog in set mode.
                if (SPUtil.getBoolean(getContext(), "isHavePassword", false)) {
                    passwordDialog(false, "", "");
                } else {
                    answerDialog(false);
                }
                break;
            case R.id.tvPictureLibrary:
                clearSelection();
                mDataBinding.tvPictureLibrary.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvPictureLibrary.setTextSize(24);
                mDataBinding.ivPictureIndicator.setVisibility(View.VISIBLE);
                // Shows index 0 and hides the rest; hiding the audio fragment makes its
                // onHiddenChanged stop playback.
                FragmentUtils.showHide(0, mFragmentList);
                mDataBinding.ivAddAlbum.setVisibility(View.VISIBLE);
                break;
            case R.id.tvAudio:
                clearSelection();
                mDataBinding.tvAudio.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvAudio.setTextSize(24);
                mDataBinding.ivAudioIndicator.setVisibility(View.VISIBLE);
                // Showing index 1 makes the audio fragment's onHiddenChanged request permission
                // and reload its list.
                FragmentUtils.showHide(1, mFragmentList);
                mDataBinding.ivAddAlbum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 清除选项
     */
    private void clearSelection() {
        // Both tabs are reset to half-transparent white at size 15 with no indicator, so the
        // caller only has to style the chosen tab at size 24.
        mDataBinding.tvPictureLibrary.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvPictureLibrary.setTextSize(15);
        mDataBinding.ivPictureIndicator.setVisibility(View.GONE);
        mDataBinding.tvAudio.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvAudio.setTextSize(15);
        mDataBinding.ivAudioIndicator.setVisibility(View.GONE);
    }

    /**
     * 密码弹窗
     *
     * @param isSet    创建密码
     * @param question 问题
     * @param answer   答案
     */
    private void passwordDialog(boolean isSet, String question, String answer) {
        SetPasswordDialog dialog = new SetPasswordDialog(mContext);
        // Question and answer are handed over only in set mode; in entry mode the dialog gets
        // neither.
        dialog.isFile = true;
        dialog.isSetPassword = isSet;
        if (isSet) {
            dialog.question = question;
            dialog.answer = answer;
        }
        dialog.setListener(new SetPasswordDialog.ForgetPasswordListener() {
            @Override
            public void onForgetPassword() {
                // Forgetting the password restarts the question step in forget mode, which leads
                // back into set mode.
                answerDialog(true);
            }
        });
        dialog.show();
    }

    /**
     * 答案弹窗
     *
     * @param isForget 是否为忘记密码
     */
    private void answerDialog(boolean isForget) {
        SetAnswerDialog dialog = new SetAnswerDialog(mContext);
        dialog.isForget = isForget;
        dialog.setListener(new SetAnswerDialog.AnswerListener() {
            @Override
            public void onAnswer(String question, String answer) {
                // Passes the chosen question and answer on so the new password is saved with them.
                passwordDialog(true, question, answer);
            }
        });
        dialog.show();
    }

}
