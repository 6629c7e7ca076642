/*
 * Hosts two child pages in one container: device videos at index 0 and albums at index 1. selected
 * tracks the page that is shown. Tab taps restyle the two labels and indicators, then call
 * showHide with that index. The action button opens a dialog on the shown page. The privacy entry
 * starts a chain of password and question dialogs whose callbacks open each other.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * The video tab: switches between the device videos and the video albums inside one container,
 * the way FileFragment switches pictures and audio; its button acts on the page shown, and its
 * privacy entry opens the private videos behind the gesture password, as FileFragment's does the
 * private files.
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {
    private LocalVideoFragment localVideoFragment;

    private VideoAlbumFragment videoAlbumFragment;

    /**
     * Order matters: indices 0 and 1 are both the values of selected and the indices passed to
     * FragmentUtils.
     */
    private List<Fragment> mFragmentList;

    /**
     * 0 for device videos, 1 for albums; it must match the page shown at start.
     */
    private int selected = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        mFragmentList = new ArrayList<>();
        localVideoFragment = new LocalVideoFragment();
        mFragmentList.add(localVideoFragment);
        videoAlbumFragment = new VideoAlbumFragment();
        mFragmentList.add(videoAlbumFragment);
        // The albums page starts hidden: it loads the device video count when it is shown.
        FragmentUtils.add(getChildFragmentManager(), mFragmentList, R.id.fl_container, 0);
        mDataBinding.tvLocalVideo.setOnClickListener(this);
        mDataBinding.tvVideoAlbum.setOnClickListener(this);
        mDataBinding.ivVideoAction.setOnClickListener(this);
        mDataBinding.ivPrivacyVideo.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoAction) {
            // Acts on the page selected says is shown: the device page's rank dialog or the album
            // page's add-album dialog.
            if (selected == 0) {
                localVideoFragment.showRankDialog();
            } else {
                videoAlbumFragment.showAddAlbumDialog();
            }
            return;
        }
        if (id == R.id.ivPrivacyVideo) {
            // When the flag is saved, the password dialog opens with isSetPassword false. Without
            // it, the user first picks a question and answer.
            if (SPUtil.getBoolean(getContext(), "isHavePassword", false)) {
                passwordDialog(false, "", "");
            } else {
                answerDialog(false);
            }
            return;
        }
        // Only the two tabs reach here, since only four views get this listener. Any id other than
        // tvLocalVideo counts as the album tab.
        selected = id == R.id.tvLocalVideo ? 0 : 1;
        // Both tabs are reset first, so only the chosen one ends up white at size 24 with its
        // indicator showing.
        clearSelection();
        TextView tab = selected == 0 ? mDataBinding.tvLocalVideo : mDataBinding.tvVideoAlbum;
        tab.setTextColor(Color.parseColor("#FFFFFF"));
        tab.setTextSize(24);
        (selected == 0 ? mDataBinding.ivLocalVideoIndicator : mDataBinding.ivVideoAlbumIndicator).setVisibility(View.VISIBLE);
        FragmentUtils.showHide(selected, mFragmentList);
    }

    private void passwordDialog(boolean isSet, String question, String answer) {
        SetPasswordDialog dialog = new SetPasswordDialog(mContext);
        dialog.isSetPassword = isSet;
        dialog.question = question;
        dialog.answer = answer;
        // The dialog's callback opens the question dialog with isForget true, leading from the
        // password prompt back to the security answer.
        dialog.setListener(() -> answerDialog(true));
        dialog.show();
    }

    private void answerDialog(boolean isForget) {
        SetAnswerDialog dialog = new SetAnswerDialog(mContext);
        dialog.isForget = isForget;
        // The answer dialog's callback opens the password dialog in set mode, carrying the
        // question and answer just chosen.
        dialog.setListener((question, answer) -> passwordDialog(true, question, answer));
        dialog.show();
    }

    private void clearSelection() {
        // #80FFFFFF is white at alpha 0x80, about half opacity. With size 15 it marks the
        // unselected look, against white at 24 for the chosen tab.
        mDataBinding.tvLocalVideo.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvLocalVideo.setTextSize(15);
        mDataBinding.ivLocalVideoIndicator.setVisibility(View.GONE);
        mDataBinding.tvVideoAlbum.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.tvVideoAlbum.setTextSize(15);
        mDataBinding.ivVideoAlbumIndicator.setVisibility(View.GONE);
    }
}
