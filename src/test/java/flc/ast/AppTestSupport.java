package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import com.blankj.utilcode.util.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.ResourceServer;
import stark.common.api.StkApi;

/**
 * Starts the resource-server stand-in for a test class and points StkApi at it; holds the helpers
 * that the tests share.
 */
public abstract class AppTestSupport {

    protected static ResourceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's base URL is read back below, so tests need not know its port.
        server = new ResourceServer(0);
        // Set before any activity starts, so every StkApi request of the class goes to this
        // server.
        System.setProperty(StkApi.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    /** utilcode keeps the first application it sees; each test has its own. */
    @Before
    public void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The device's player, prepared on a clip (320x240). */
    public static class PreparedPlayer extends MediaPlayer {
        @Override
        public int getVideoWidth() {
            // Same size as the clips makeClip writes.
            return 320;
        }

        @Override
        public int getVideoHeight() {
            return 240;
        }
    }

    /** Grants the media permissions: pictures, videos and audio. */
    protected static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @AfterClass
    public static void stopServer() {
        // One server serves the whole class and is stopped once, after its last test.
        server.stop();
    }

    /** Runs the main looper (three seconds of its clock at a time) until no StkApi request is under way. */
    public static void settle() {
        do {
            // Advances the looper's clock three seconds per pass, firing delayed tasks without
            // real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } while (requestRunning() || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds (work finishes on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // A two-minute wall-clock limit, because the awaited work runs on real threads that the
        // looper clock does not drive.
        long end = System.currentTimeMillis() + 120000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each pass moves the looper 100 ms and sleeps 20 ms of real time so other threads can
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the activity to start another one and gives its intent. */
    public static Intent waitForStart(Activity activity) {
        // An array, so the lambda can hand the intent out.
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call sees a later start.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The row at position, laid out. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Looked up again because waitFor cannot return the holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the activity to ask for permissions and answers as a user who denies them all. */
    public static void denyPermissions(Activity activity) {
        Intent ask = waitForStart(activity);
        // The permission request arrives as an intent carrying the asked names under this key. The
        // answer repeats the names with one result each.
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // RESULT_OK with every result denied reads as a user's refusal, not a cancelled request.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
    }

    /** The text of the TextView with this id in the row. */
    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (utilcode's toasts carry their text in their own view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Without a custom view the shadow holds the text. With one, the first TextView found
        // depth first is used.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Views that are neither TextView nor ViewGroup skip the loop and give null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Makes a clip of a plain blue picture with a tone, as a camera would leave it in shared storage. */
    public static File makeClip(File dir, String name, int seconds) throws Exception {
        dir.mkdirs();
        File clip = new File(dir, name);
        // Needs ffmpeg on the test machine's path. The two generated inputs are blue 320x240 at 25
        // frames a second and a sine tone. -shortest stops at the shorter input, and -y overwrites
        // an earlier clip.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y",
                "-f", "lavfi", "-i", "color=c=blue:s=320x240:r=25:d=" + seconds,
                "-f", "lavfi", "-i", "sine=d=" + seconds, "-shortest", clip.getAbsolutePath())
                .inheritIO().start();
        // A nonzero exit fails the test here rather than later on a missing file.
        assertEquals(0, process.waitFor());
        return clip;
    }

    /** Makes a two-second tone, as a recorder would leave it. */
    public static File makeTone(File dir, String name) throws Exception {
        dir.mkdirs();
        File tone = new File(dir, name);
        // The container follows the file name's extension.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=d=2", tone.getPath()).inheritIO().start();
        assertEquals(0, process.waitFor());
        return tone;
    }

    /** The number of red pixels in the first frame of the video (or GIF). */
    public static int redPixels(String video) throws Exception {
        // Writes the first frame as raw rgb24 to standard output, three bytes a pixel, so a
        // 320x240 frame is 230400 bytes.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            // All output is read before waitFor, so a full pipe cannot leave ffmpeg blocked while
            // this waits.
            in.transferTo(out);
        }
        assertEquals(0, process.waitFor());
        byte[] rgb = out.toByteArray();
        int count = 0;
        // i + 2 < length drops a trailing partial pixel.
        for (int i = 0; i + 2 < rgb.length; i += 3) {
            // Bytes are signed in Java, hence the mask. Red means R above 150 with G and B below
            // 100, leaving room for colour shifts from compression.
            if ((rgb[i] & 0xff) > 150 && (rgb[i + 1] & 0xff) < 100 && (rgb[i + 2] & 0xff) < 100) {
                count++;
            }
        }
        return count;
    }

    private static boolean requestRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Found by thread name only; a request thread under another name would not hold settle
            // back.
            if (thread.isAlive() && thread.getName().equals("StkApi request")) {
                try {
                    // Waits up to ten seconds, then reports true so settle runs the looper again
                    // for whatever the request posted.
                    thread.join(10000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return true;
            }
        }
        return false;
    }
}
