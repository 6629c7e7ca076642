/*
 * Covers the password screens and the two video albums. SetPasswordActivity and
 * ForgetPasswordActivity write the Password, Problem and Answer strings through SPUtil.
 * InputPasswordActivity checks the keypad entry against Password before opening
 * PrivacyAlbumActivity. The public and private albums share one stored list of VideoItem entries,
 * each flagged isPublic or isPrivacy. AlbumImportActivity fills that list, and moves and deletes
 * rewrite it. The tests seed or read the list through a Gson TypeToken and check it after each
 * step.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.google.gson.reflect.TypeToken;

import flc.ast.AppTestSupport;
import flc.ast.bean.VideoItem;

import gohe.hema.spbjq.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.MediaStoreProvider;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PasswordAndAlbumsTest extends AppTestSupport {

    /**
     * Returns the drawable resource id a view's background was created from, so a keypad circle
     * can be seen as filled (shape_white_disc) or empty (shape_white_circle).
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Reads the stored album list back with the same List<VideoItem> type used to write it.
     */
    private static List<VideoItem> albums() {
        return (List<VideoItem>) SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<VideoItem>>() {
        }.getType());
    }

    @Test
    public void setPasswordChecksBothEntriesAndSavesQuestionAndAnswer() {
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // Three toasts are checked in turn: one for empty fields, one for differing entries, and
        // one for matching entries, which save the values and finish the screen.
        set.mDataBinding.tvSetPasswordTrue.performClick();
        assertEquals("请输入密码!", latestToast());
        set.mDataBinding.etSetPasswordText.setText("123456");
        set.mDataBinding.etSetPasswordAgain.setText("654321");
        set.mDataBinding.etSetPasswordAnswer.setText("blue");
        set.mDataBinding.tvSetPasswordTrue.performClick();
        assertEquals("两次输入的密码不一致!", latestToast());
        // The switch is clicked twice before the second entry is corrected, and the save still
        // succeeds.
        set.mDataBinding.ivSetPasswordSwitch.performClick();
        set.mDataBinding.ivSetPasswordSwitch.performClick();
        set.mDataBinding.etSetPasswordAgain.setText("123456");
        set.mDataBinding.tvSetPasswordTrue.performClick();
        assertEquals("密码设置成功", latestToast());
        assertEquals("123456", SPUtil.getString(set, "Password", ""));
        // No question is typed here, so the saved Problem is the screen's own default question.
        assertEquals("你的学校是？", SPUtil.getString(set, "Problem", ""));
        assertEquals("blue", SPUtil.getString(set, "Answer", ""));
        assertTrue(set.isFinishing());
    }

    @Test
    public void keypadOpensThePrivateAlbumOnlyForThePassword() {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Password", "123456");
        InputPasswordActivity input = Robolectric.buildActivity(InputPasswordActivity.class).setup().get();
        View[] keys = {input.mDataBinding.numberOne, input.mDataBinding.numberTwo, input.mDataBinding.numberThree,
                input.mDataBinding.numberFour, input.mDataBinding.numberFive, input.mDataBinding.numberSix};
        // Five of the six digits fill circles 1 to 5; delete empties circle 5 again, leaving four
        // digits.
        for (int i = 0; i < 5; i++) {
            keys[i].performClick();
        }
        assertEquals(R.drawable.shape_white_disc, background(input.mDataBinding.circle5));
        input.mDataBinding.tvInputDelete.performClick();
        assertEquals(R.drawable.shape_white_circle, background(input.mDataBinding.circle5));
        // Two nines make the six-digit entry 123499, which is not the password, so the error toast
        // shows; one second later the circles are cleared and circle 1 is empty.
        input.mDataBinding.numberNine.performClick();
        input.mDataBinding.numberNine.performClick();
        assertEquals("密码错误!", latestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.shape_white_circle, background(input.mDataBinding.circle1));

        input.mDataBinding.tvInputForget.performClick();
        Intent forget = shadowOf(input).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals("Forget", forget.getStringExtra("Flag"));
        // All six keys in order enter 123456, the stored password, which opens
        // PrivacyAlbumActivity.
        for (View key : keys) {
            key.performClick();
        }
        assertEquals(PrivacyAlbumActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheRightAnswer() {
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Password", "123456");
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Problem", "你的名字是？");
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Answer", "Tom");
        // The Flag extra is given as "Forget", the value InputPasswordActivity passes.
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent().putExtra("Flag", "Forget")).setup().get();
        assertEquals("你的名字是？", forget.mDataBinding.tvProblem.getText().toString());
        // A wrong answer must leave Password at 123456 even with matching new entries; only the
        // stored answer lets 888888 replace it.
        forget.mDataBinding.etAnswer.setText("Jerry");
        forget.mDataBinding.etPassword.setText("888888");
        forget.mDataBinding.etPasswordConfirm.setText("888888");
        forget.mDataBinding.tvForgetPasswordTrue.performClick();
        assertEquals("密保错误", latestToast());
        assertEquals("123456", SPUtil.getString(forget, "Password", ""));
        forget.mDataBinding.etAnswer.setText("Tom");
        forget.mDataBinding.tvForgetPasswordTrue.performClick();
        assertEquals("密码修改成功", latestToast());
        assertEquals("888888", SPUtil.getString(forget, "Password", ""));
    }

    @Test
    public void publicAlbumDeletesEverySelectedVideo() {
        // The first entry is private and the other two public, with /b.mp4 stored in both albums;
        // select-all and delete in the public album must leave only the private /b.mp4 entry.
        List<VideoItem> stored = new ArrayList<>();
        stored.add(new VideoItem("/b.mp4", 1000, false, false, true));
        stored.add(new VideoItem("/a.mp4", 1000, false, true, false));
        stored.add(new VideoItem("/b.mp4", 1000, false, true, false));
        SPUtil.putObject(RuntimeEnvironment.getApplication(), stored, new TypeToken<List<VideoItem>>() {
        }.getType());
        PublicAlbumActivity album = Robolectric.buildActivity(PublicAlbumActivity.class).setup().get();
        album.mDataBinding.ivPublicAlbumEdit.performClick();
        album.mDataBinding.tvPublicAlbumAllSel.performClick();
        album.mDataBinding.tvPublicAlbumDelete.performClick();
        assertEquals(1, albums().size());
        assertTrue(albums().get(0).isPrivacy);
    }

    @Test
    public void importedVideosGoToOneAlbumEachAndTheAlbumsMoveDeleteAndPlay() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Two one-second clips give the importer two rows.
        makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "a.mp4", 1);
        makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "b.mp4", 1);

        AlbumImportActivity importer = Robolectric.buildActivity(AlbumImportActivity.class).setup().get();
        waitFor(() -> importer.mDataBinding.rvList.getAdapter().getItemCount() == 2);
        // Importing with nothing selected only shows a toast. Select-all and a public import add
        // two entries, then a tap on row 0 and a private import add one more, for 3 stored
        // entries.
        importer.mDataBinding.tvAlbumImportPublic.performClick();
        assertEquals("请选择视频!", latestToast());
        importer.mDataBinding.tvAlbumImportAllSel.performClick();
        importer.mDataBinding.tvAlbumImportPublic.performClick();
        row(importer.mDataBinding.rvList, 0).performClick();
        importer.mDataBinding.tvAlbumImportPrivacy.performClick();
        List<VideoItem> stored = albums();
        assertEquals(3, stored.size());
        for (VideoItem item : stored) {
            // isPublic != isPrivacy holds only when exactly one of the two flags is set on an
            // entry.
            assertTrue(item.isPublic != item.isPrivacy);
        }

        PublicAlbumActivity publicAlbum = Robolectric.buildActivity(PublicAlbumActivity.class).setup().get();
        assertEquals(2, publicAlbum.mDataBinding.rvPublicAlbumList.getAdapter().getItemCount());
        // Outside edit mode a tap opens the player with a Path extra; after edit is turned on, the
        // tap on row 1 selects it for the move.
        row(publicAlbum.mDataBinding.rvPublicAlbumList, 0).performClick();
        assertTrue(shadowOf(publicAlbum).getNextStartedActivity().hasExtra("Path"));
        publicAlbum.mDataBinding.ivPublicAlbumEdit.performClick();
        assertTrue(publicAlbum.mDataBinding.llPublicEdit.isShown());
        row(publicAlbum.mDataBinding.rvPublicAlbumList, 1).performClick();
        publicAlbum.mDataBinding.tvPublicAlbumPrivacy.performClick();
        // After the move the public album shows 1 row and the private album 2.
        assertEquals(1, publicAlbum.mDataBinding.rvPublicAlbumList.getAdapter().getItemCount());

        PrivacyAlbumActivity privacyAlbum = Robolectric.buildActivity(PrivacyAlbumActivity.class).setup().get();
        assertEquals(2, privacyAlbum.mDataBinding.rvPrivacyAlbumList.getAdapter().getItemCount());
        privacyAlbum.mDataBinding.ivPrivacyAlbumEdit.performClick();
        // the video in both albums goes back to the public one, where it is then once
        row(privacyAlbum.mDataBinding.rvPrivacyAlbumList, 1).performClick();
        privacyAlbum.mDataBinding.tvPrivacyAlbumPublic.performClick();
        // Moving the video back leaves one private row and shrinks the stored list from 3 entries
        // to 2.
        assertEquals(1, privacyAlbum.mDataBinding.rvPrivacyAlbumList.getAdapter().getItemCount());
        assertEquals(2, albums().size());
        // Select-all and delete in the private album remove its last entry, leave a single public
        // item, and hide the edit bar.
        privacyAlbum.mDataBinding.tvPrivacyAlbumAllSel.performClick();
        privacyAlbum.mDataBinding.tvPrivacyAlbumDelete.performClick();
        assertEquals(1, albums().size());
        assertTrue(albums().get(0).isPublic);
        assertFalse(privacyAlbum.mDataBinding.llPrivacyEdit.isShown());

        // The play screen is awaited until its list has two rows; a tap on row 1 opens
        // PlayActivity with a Path extra ending in .mp4.
        AlbumPlayActivity play = Robolectric.buildActivity(AlbumPlayActivity.class).setup().get();
        waitFor(() -> play.mDataBinding.rvList.getAdapter().getItemCount() == 2);
        row(play.mDataBinding.rvList, 1).performClick();
        Intent playing = shadowOf(play).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), playing.getComponent().getClassName());
        assertTrue(playing.getStringExtra("Path").endsWith(".mp4"));
    }
}
