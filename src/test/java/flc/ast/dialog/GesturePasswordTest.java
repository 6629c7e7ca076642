/*
 * Drives the privacy entry on the home screen's file tab in Robolectric. On a first visit, the
 * entry asks for a security question and answer, then for a gesture drawn twice. On later visits,
 * the drawn gesture is checked against the saved one, and a match opens the privacy files or
 * videos screen. The draw helper turns dot indices into touch events on the gesture grid, and
 * savePassword writes the preference keys that make the app treat a password as already set.
 * Results are read back through the latest dialog, the latest toast, the next started activity and
 * those same preference keys.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import flc.ast.AppTestSupport;
import flc.ast.HomeActivity;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.activity.PrivacyVideoActivity;
import flc.ast.utils.GestureLockLayout;

import gohe.hema.spbjq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest extends AppTestSupport {

    private HomeActivity home;

    @Before
    public void setUp() {
        grantMedia();
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and respond to clicks. The tvHomeFile click switches to the file tab, which holds the
        // privacy entries.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeFile.performClick();
    }

    /** Draws a pattern through the dots (row by row from 0) of a 300 x 300 grid of three. */
    static void draw(GestureLockLayout view, int... dots) {
        // A 300 x 300 layout gives each of the three rows and columns a 100 px cell, so a dot's
        // centre is at 50 + 100 * column, 50 + 100 * row. For example, dot 5 is column 5 % 3 = 2
        // and row 5 / 3 = 1, so it is touched at (250, 150).
        view.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The first dot opens the gesture with ACTION_DOWN, and every later dot continues it
            // as a move.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50 + 100 * (dots[i] % 3), 50 + 100 * (dots[i] / 3), 0));
        }
        // Lifting on the last dot ends the gesture; the assertions after each draw expect the
        // pattern to have been judged by the time this returns.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50 + 100 * (dots[dots.length - 1] % 3),
                50 + 100 * (dots[dots.length - 1] / 3), 0));
    }

    private SetPasswordDialog openPrivacy(int entryId) {
        home.findViewById(entryId).performClick();
        // The cast assumes the click opened the gesture dialog, which happens only once a password
        // has been saved.
        return (SetPasswordDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstUseSetsQuestionAnswerAndGestureThenOpensTheFiles() {
        // No password is saved yet, so this click opens the question-and-answer dialog instead of
        // the gesture dialog.
        home.findViewById(R.id.ivPrivacyFile).performClick();
        SetAnswerDialog answer = (SetAnswerDialog) ShadowDialog.getLatestDialog();
        answer.mDataBinding.changeButton.performClick();
        QuestionDialog questions = (QuestionDialog) ShadowDialog.getLatestDialog();
        // Row 2 of the question list is the third question, which is why the answer dialog is then
        // expected to show answer_problem3.
        row(questions.mDataBinding.recyclerView, 2).performClick();
        assertEquals(home.getString(R.string.answer_problem3), answer.mDataBinding.questionText.getText().toString());
        answer.mDataBinding.answerInput.setText("Tom");
        answer.mDataBinding.confirmButton.performClick();

        SetPasswordDialog gesture = (SetPasswordDialog) ShadowDialog.getLatestDialog();
        draw(gesture.mDataBinding.gestureView, 0, 1, 2);
        // A second pattern that differs from the first (0-1-2, then 0-4-8) is refused with the
        // inconsistency toast. The next two matching draws then succeed as a fresh pair.
        draw(gesture.mDataBinding.gestureView, 0, 4, 8);
        assertEquals(home.getString(R.string.the_passwords_entered_twice_are_inconsistent), latestToast());
        draw(gesture.mDataBinding.gestureView, 0, 1, 2, 5);
        draw(gesture.mDataBinding.gestureView, 0, 1, 2, 5);
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the previous call.
        assertEquals(PrivacyFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The chosen question and the answer are stored under myProblem and myAnswer, the same
        // keys savePassword writes.
        assertEquals(home.getString(R.string.answer_problem3), SPUtil.getString(home, "myProblem", ""));
        assertEquals("Tom", SPUtil.getString(home, "myAnswer", ""));
    }

    private void savePassword() {
        SPUtil.putBoolean(home, "isHavePassword", true);
        // The gesture is stored as the text of its dot-index list; "[0, 1, 2, 5]" is what
        // draw(..., 0, 1, 2, 5) must match to be accepted.
        SPUtil.putString(home, "myPassword", "[0, 1, 2, 5]");
        SPUtil.putString(home, "myProblem", home.getString(R.string.answer_problem2));
        SPUtil.putString(home, "myAnswer", "Tom");
    }

    @Test
    public void savedGestureOpensFilesOrVideosAndAWrongOneIsRefused() {
        savePassword();
        SetPasswordDialog gesture = openPrivacy(R.id.ivPrivacyFile);
        // A wrong pattern shows the error toast and starts nothing, as the null check on the next
        // line confirms.
        draw(gesture.mDataBinding.gestureView, 0, 4, 8);
        assertEquals(home.getString(R.string.gesture_password_error), latestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        draw(gesture.mDataBinding.gestureView, 0, 1, 2, 5);
        assertEquals(PrivacyFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Switching to the video tab first makes the ivPrivacyVideo entry clickable. That entry
        // checks against the same saved gesture.
        home.mDataBinding.tvHomeVideo.performClick();
        draw(openPrivacy(R.id.ivPrivacyVideo).mDataBinding.gestureView, 0, 1, 2, 5);
        assertEquals(PrivacyVideoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenGestureIsResetAfterTheRightAnswer() {
        savePassword();
        // The forgot-password link opens the answer dialog showing the saved question,
        // answer_problem2.
        openPrivacy(R.id.ivPrivacyFile).mDataBinding.tvPasswordForget.performClick();
        SetAnswerDialog answer = (SetAnswerDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.answer_problem2), answer.mDataBinding.questionText.getText().toString());
        answer.mDataBinding.answerInput.setText("Jerry");
        answer.mDataBinding.confirmButton.performClick();
        assertEquals(home.getString(R.string.answer_input_error), latestToast());
        // A wrong answer leaves the dialog open, so the user can retry without reopening it.
        assertTrue(answer.isShowing());
        answer.mDataBinding.answerInput.setText("Tom");
        answer.mDataBinding.confirmButton.performClick();

        SetPasswordDialog gesture = (SetPasswordDialog) ShadowDialog.getLatestDialog();
        // The new pattern 6-7-8, drawn twice, replaces the saved gesture.
        draw(gesture.mDataBinding.gestureView, 6, 7, 8);
        draw(gesture.mDataBinding.gestureView, 6, 7, 8);
        // The result is discarded on purpose: this call only empties the started-activity record,
        // so the final null check sees nothing left over from the reset.
        shadowOf(home).getNextStartedActivity();
        // Resetting the gesture leaves the stored question as it was.
        assertEquals(home.getString(R.string.answer_problem2), SPUtil.getString(home, "myProblem", ""));

        // The old pattern 0-1-2-5 must now be refused.
        draw(openPrivacy(R.id.ivPrivacyFile).mDataBinding.gestureView, 0, 1, 2, 5);
        assertEquals(home.getString(R.string.gesture_password_error), latestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
