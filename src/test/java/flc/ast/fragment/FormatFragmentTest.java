/*
 * Opens the home screen's tool tab, taps each tool entry and checks which activity it starts. The
 * video-to-GIF and GIF-making entries both open SelToolVideoActivity and differ only in its static
 * type field, 1 and 0. Finally, the permission request raised by file receiving is denied, and the
 * test waits for the no-permission toast.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import flc.ast.AppTestSupport;
import flc.ast.HomeActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.SelToolVideoActivity;
import flc.ast.activity.SelVideoActivity;

import gohe.hema.spbjq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatFragmentTest extends AppTestSupport {

    private static String next(HomeActivity home) {
        // This removes the intent it reads and throws a NullPointerException if nothing was
        // started.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void toolsOpenTheirScreensAndSendAndReceiveAskForPermissions() {
        grantMedia();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeTool.performClick();
        home.findViewById(R.id.ivUploadVideo).performClick();
        assertEquals(SelVideoActivity.class.getName(), next(home));
        home.findViewById(R.id.rlVideoGif).performClick();
        assertEquals(SelToolVideoActivity.class.getName(), next(home));
        // type is a static field that the next tool click overwrites, so it must be read right
        // after each start.
        assertEquals(1, SelToolVideoActivity.type);
        home.findViewById(R.id.rlGifMake).performClick();
        assertEquals(SelToolVideoActivity.class.getName(), next(home));
        assertEquals(0, SelToolVideoActivity.type);
        home.findViewById(R.id.rlFileTransfer).performClick();
        assertEquals(FileTransferActivity.class.getName(), next(home));

        // receiving needs the camera too: the user is asked, and denies
        home.findViewById(R.id.rlFileReceive).performClick();
        denyPermissions(home);
        // The toast can appear only after the denial result has been processed, so it is polled
        // rather than checked at once.
        waitFor(() -> home.getString(R.string.no_permission).equals(latestToast()));
    }
}
