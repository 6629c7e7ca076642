/*
 * Maps a layout resource id to a new data-binding object for that layout's inflated root view, for
 * 73 layouts in all: 46 activity screens, 14 dialogs, 11 fragments and 2 list items. The only
 * method is static and holds no state, so each call builds a fresh binding and nothing is cached.
 * Each case pairs one R.layout constant with its generated BindingImpl class, which is imported
 * above. A layout with no case here cannot be bound through this mapper. Adding a layout therefore
 * needs both the import and a matching case.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityAddPicBindingImpl;
import flc.ast.databinding.ActivityAddTextBindingImpl;
import flc.ast.databinding.ActivityAddVideoBindingImpl;
import flc.ast.databinding.ActivityAlbumImportBindingImpl;
import flc.ast.databinding.ActivityAlbumPlayBindingImpl;
import flc.ast.databinding.ActivityCollectPicBindingImpl;
import flc.ast.databinding.ActivityCollectPicDetailBindingImpl;
import flc.ast.databinding.ActivityCollectVideoBindingImpl;
import flc.ast.databinding.ActivityFileScanQrBindingImpl;
import flc.ast.databinding.ActivityFileTransferBindingImpl;
import flc.ast.databinding.ActivityForgetPasswordBindingImpl;
import flc.ast.databinding.ActivityGifMakeBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityInfoMoreBindingImpl;
import flc.ast.databinding.ActivityInputPasswordBindingImpl;
import flc.ast.databinding.ActivityLocalPicBindingImpl;
import flc.ast.databinding.ActivityLocalVideoBindingImpl;
import flc.ast.databinding.ActivityPicAlbumBindingImpl;
import flc.ast.databinding.ActivityPicDetailBindingImpl;
import flc.ast.databinding.ActivityPlayBindingImpl;
import flc.ast.databinding.ActivityPlayFormatBindingImpl;
import flc.ast.databinding.ActivityPriPicDetailBindingImpl;
import flc.ast.databinding.ActivityPrivacyAlbumBindingImpl;
import flc.ast.databinding.ActivityPrivacyFileBindingImpl;
import flc.ast.databinding.ActivityPrivacyVideoBindingImpl;
import flc.ast.databinding.ActivityPublicAlbumBindingImpl;
import flc.ast.databinding.ActivitySelToolVideoBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivitySelectVideoBindingImpl;
import flc.ast.databinding.ActivitySetPasswordBindingImpl;
import flc.ast.databinding.ActivityTakeCompBindingImpl;
import flc.ast.databinding.ActivityTakeVideoBindingImpl;
import flc.ast.databinding.ActivityVideoAlbumBindingImpl;
import flc.ast.databinding.ActivityVideoBgBindingImpl;
import flc.ast.databinding.ActivityVideoCutBindingImpl;
import flc.ast.databinding.ActivityVideoFormatBindingImpl;
import flc.ast.databinding.ActivityVideoGifBindingImpl;
import flc.ast.databinding.ActivityVideoHandleBindingImpl;
import flc.ast.databinding.ActivityVideoRotateBindingImpl;
import flc.ast.databinding.ActivityVideoShootBindingImpl;
import flc.ast.databinding.ActivityVideoSpliceBindingImpl;
import flc.ast.databinding.ActivityVideoSplitBindingImpl;
import flc.ast.databinding.ActivityVideoStickerBindingImpl;
import flc.ast.databinding.ActivityVideoTailorBindingImpl;
import flc.ast.databinding.ActivityVideoUpendBindingImpl;
import flc.ast.databinding.ActivityViewTextBindingImpl;
import flc.ast.databinding.DialogAudioEditStyleBindingImpl;
import flc.ast.databinding.DialogCollectEditStyleBindingImpl;
import flc.ast.databinding.DialogEditStyleBindingImpl;
import flc.ast.databinding.DialogFileSendShowQrBindingImpl;
import flc.ast.databinding.DialogFormatStyleBindingImpl;
import flc.ast.databinding.DialogInfoStyleBindingImpl;
import flc.ast.databinding.DialogPriEditStyleBindingImpl;
import flc.ast.databinding.DialogPriStyleChooseLayoutBindingImpl;
import flc.ast.databinding.DialogProgressStyleBindingImpl;
import flc.ast.databinding.DialogQuestionStyleBindingImpl;
import flc.ast.databinding.DialogRenameStyleBindingImpl;
import flc.ast.databinding.DialogSetAnswerBindingImpl;
import flc.ast.databinding.DialogSetPasswordBindingImpl;
import flc.ast.databinding.DialogStyleChooseLayoutBindingImpl;
import flc.ast.databinding.FragmentAudioBindingImpl;
import flc.ast.databinding.FragmentFileBindingImpl;
import flc.ast.databinding.FragmentFormatBindingImpl;
import flc.ast.databinding.FragmentInfoBindingImpl;
import flc.ast.databinding.FragmentLocalVideoBindingImpl;
import flc.ast.databinding.FragmentPictureBindingImpl;
import flc.ast.databinding.FragmentTransferAudioBindingImpl;
import flc.ast.databinding.FragmentTransferPicBindingImpl;
import flc.ast.databinding.FragmentTransferVideoBindingImpl;
import flc.ast.databinding.FragmentVideoAlbumBindingImpl;
import flc.ast.databinding.FragmentVideoBindingImpl;
import flc.ast.databinding.ItemRvContentStyleBindingImpl;
import flc.ast.databinding.ItemRvFormatStyleBindingImpl;

import gohe.hema.spbjq.R;

/**
 * The app's binding mapper, as the data-binding compiler would write it: turns a layout id into the
 * layout's binding.
 */
public class DataBinderMapperImpl {

    /**
     * Looks up layoutId and hands the component and the already-inflated view to the matching
     * binding constructor. For example, R.layout.activity_home gives a new ActivityHomeBindingImpl
     * built over that view. Any id not listed falls through to the default branch and throws
     * instead of returning null, so callers never receive a null binding from this method.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires case labels to be compile-time constants, so this switch compiles only
        // while the R.layout fields are final constants. Two layouts sharing one id would also
        // fail to compile as duplicate labels. Because the ids are distinct, the order of the
        // cases has no effect on which binding is chosen.
        switch (layoutId) {
            // Activity layouts, in alphabetical order of layout name. Each returns the binding
            // class named after its layout, so a renamed layout file needs both the constant and
            // the class name changed together.
            case R.layout.activity_add_pic:
                return new ActivityAddPicBindingImpl(component, view);
            case R.layout.activity_add_text:
                return new ActivityAddTextBindingImpl(component, view);
            case R.layout.activity_add_video:
                return new ActivityAddVideoBindingImpl(component, view);
            case R.layout.activity_album_import:
                return new ActivityAlbumImportBindingImpl(component, view);
            case R.layout.activity_album_play:
                return new ActivityAlbumPlayBindingImpl(component, view);
            case R.layout.activity_collect_pic:
                return new ActivityCollectPicBindingImpl(component, view);
            case R.layout.activity_collect_pic_detail:
                return new ActivityCollectPicDetailBindingImpl(component, view);
            case R.layout.activity_collect_video:
                return new ActivityCollectVideoBindingImpl(component, view);
            case R.layout.activity_file_scan_qr:
                return new ActivityFileScanQrBindingImpl(component, view);
            case R.layout.activity_file_transfer:
                return new ActivityFileTransferBindingImpl(component, view);
            case R.layout.activity_forget_password:
                return new ActivityForgetPasswordBindingImpl(component, view);
            case R.layout.activity_gif_make:
                return new ActivityGifMakeBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_info_more:
                return new ActivityInfoMoreBindingImpl(component, view);
            case R.layout.activity_input_password:
                return new ActivityInputPasswordBindingImpl(component, view);
            case R.layout.activity_local_pic:
                return new ActivityLocalPicBindingImpl(component, view);
            case R.layout.activity_local_video:
                return new ActivityLocalVideoBindingImpl(component, view);
            case R.layout.activity_pic_album:
                return new ActivityPicAlbumBindingImpl(component, view);
            case R.layout.activity_pic_detail:
                return new ActivityPicDetailBindingImpl(component, view);
            case R.layout.activity_play:
                return new ActivityPlayBindingImpl(component, view);
            case R.layout.activity_play_format:
                return new ActivityPlayFormatBindingImpl(component, view);
            case R.layout.activity_pri_pic_detail:
                return new ActivityPriPicDetailBindingImpl(component, view);
            case R.layout.activity_privacy_album:
                return new ActivityPrivacyAlbumBindingImpl(component, view);
            case R.layout.activity_privacy_file:
                return new ActivityPrivacyFileBindingImpl(component, view);
            case R.layout.activity_privacy_video:
                return new ActivityPrivacyVideoBindingImpl(component, view);
            case R.layout.activity_public_album:
                return new ActivityPublicAlbumBindingImpl(component, view);
            // activity_sel_tool_video, activity_sel_video and activity_select_video are three
            // separate layouts, each with its own binding class. A view inflated from one must not
            // be passed with another's id, or the wrong binding class is built over it.
            case R.layout.activity_sel_tool_video:
                return new ActivitySelToolVideoBindingImpl(component, view);
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(component, view);
            case R.layout.activity_select_video:
                return new ActivitySelectVideoBindingImpl(component, view);
            case R.layout.activity_set_password:
                return new ActivitySetPasswordBindingImpl(component, view);
            case R.layout.activity_take_comp:
                return new ActivityTakeCompBindingImpl(component, view);
            case R.layout.activity_take_video:
                return new ActivityTakeVideoBindingImpl(component, view);
            case R.layout.activity_video_album:
                return new ActivityVideoAlbumBindingImpl(component, view);
            case R.layout.activity_video_bg:
                return new ActivityVideoBgBindingImpl(component, view);
            case R.layout.activity_video_cut:
                return new ActivityVideoCutBindingImpl(component, view);
            case R.layout.activity_video_format:
                return new ActivityVideoFormatBindingImpl(component, view);
            case R.layout.activity_video_gif:
                return new ActivityVideoGifBindingImpl(component, view);
            case R.layout.activity_video_handle:
                return new ActivityVideoHandleBindingImpl(component, view);
            case R.layout.activity_video_rotate:
                return new ActivityVideoRotateBindingImpl(component, view);
            case R.layout.activity_video_shoot:
                return new ActivityVideoShootBindingImpl(component, view);
            case R.layout.activity_video_splice:
                return new ActivityVideoSpliceBindingImpl(component, view);
            case R.layout.activity_video_split:
                return new ActivityVideoSplitBindingImpl(component, view);
            case R.layout.activity_video_sticker:
                return new ActivityVideoStickerBindingImpl(component, view);
            case R.layout.activity_video_tailor:
                return new ActivityVideoTailorBindingImpl(component, view);
            case R.layout.activity_video_upend:
                return new ActivityVideoUpendBindingImpl(component, view);
            case R.layout.activity_view_text:
                return new ActivityViewTextBindingImpl(component, view);
            // Dialog layouts. These are bound through the same path as screens, so a dialog's root
            // view goes in exactly like an activity's.
            case R.layout.dialog_audio_edit_style:
                return new DialogAudioEditStyleBindingImpl(component, view);
            case R.layout.dialog_collect_edit_style:
                return new DialogCollectEditStyleBindingImpl(component, view);
            case R.layout.dialog_edit_style:
                return new DialogEditStyleBindingImpl(component, view);
            case R.layout.dialog_file_send_show_qr:
                return new DialogFileSendShowQrBindingImpl(component, view);
            case R.layout.dialog_format_style:
                return new DialogFormatStyleBindingImpl(component, view);
            case R.layout.dialog_info_style:
                return new DialogInfoStyleBindingImpl(component, view);
            // The pri dialogs (dialog_pri_edit_style, dialog_pri_style_choose_layout) have their
            // own layouts, separate from dialog_edit_style and dialog_style_choose_layout, and
            // each maps to its own binding.
            case R.layout.dialog_pri_edit_style:
                return new DialogPriEditStyleBindingImpl(component, view);
            case R.layout.dialog_pri_style_choose_layout:
                return new DialogPriStyleChooseLayoutBindingImpl(component, view);
            case R.layout.dialog_progress_style:
                return new DialogProgressStyleBindingImpl(component, view);
            case R.layout.dialog_question_style:
                return new DialogQuestionStyleBindingImpl(component, view);
            case R.layout.dialog_rename_style:
                return new DialogRenameStyleBindingImpl(component, view);
            case R.layout.dialog_set_answer:
                return new DialogSetAnswerBindingImpl(component, view);
            case R.layout.dialog_set_password:
                return new DialogSetPasswordBindingImpl(component, view);
            case R.layout.dialog_style_choose_layout:
                return new DialogStyleChooseLayoutBindingImpl(component, view);
            // Fragment layouts. The binding is built over the fragment's inflated view, as with
            // the other groups.
            case R.layout.fragment_audio:
                return new FragmentAudioBindingImpl(component, view);
            case R.layout.fragment_file:
                return new FragmentFileBindingImpl(component, view);
            case R.layout.fragment_format:
                return new FragmentFormatBindingImpl(component, view);
            case R.layout.fragment_info:
                return new FragmentInfoBindingImpl(component, view);
            case R.layout.fragment_local_video:
                return new FragmentLocalVideoBindingImpl(component, view);
            case R.layout.fragment_picture:
                return new FragmentPictureBindingImpl(component, view);
            case R.layout.fragment_transfer_audio:
                return new FragmentTransferAudioBindingImpl(component, view);
            case R.layout.fragment_transfer_pic:
                return new FragmentTransferPicBindingImpl(component, view);
            case R.layout.fragment_transfer_video:
                return new FragmentTransferVideoBindingImpl(component, view);
            case R.layout.fragment_video:
                return new FragmentVideoBindingImpl(component, view);
            case R.layout.fragment_video_album:
                return new FragmentVideoAlbumBindingImpl(component, view);
            // Recycler-view item layouts. These are called once per inflated item view, so each
            // row gets its own binding object.
            case R.layout.item_rv_content_style:
                return new ItemRvContentStyleBindingImpl(component, view);
            case R.layout.item_rv_format_style:
                return new ItemRvFormatStyleBindingImpl(component, view);
            // Reached only for ids with no case above.
            default:
                // The message names the layout through
                // view.getResources().getResourceName(layoutId). This means a null view fails here
                // with a NullPointerException. An id that is not a resource at all makes
                // getResourceName throw Resources.NotFoundException before the
                // IllegalArgumentException is built.
                throw new IllegalArgumentException("No binding for layout " + view.getResources().getResourceName(layoutId));
        }
    }
}
