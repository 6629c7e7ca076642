/*
 * Drives the camera screens with CameraDevice shadowing CameraView. The shadow only applies
 * because the camera library's package is instrumented. VideoShootActivity is checked for
 * permission denial, torch, delay countdown, timer and saving; TakeVideoActivity is checked for
 * flipping the camera and handing the recording to TakeCompActivity; TakeCompActivity is checked
 * for seeking and its three save buttons. No camera really records, so each test takes the file
 * the screen asked the device to record into, writes a clip there, and calls the screen's single
 * CameraListener by hand in this order: recording start, recording end, video taken.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.reflect.TypeToken;
import com.otaliastudios.cameraview.CameraDevice;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import flc.ast.AppTestSupport;
import flc.ast.bean.VideoItem;

import gohe.hema.spbjq.R;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class, instrumentedPackages = "com.otaliastudios.cameraview")
public class CameraScreensTest extends AppTestSupport {

    /**
     * Grants camera and microphone permissions to the application, so any screen built after this
     * call passes its permission check; the first test builds one screen before granting to reach
     * the denied path.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Lets the given number of seconds pass, one by one. */
    private static void seconds(int count) {
        // After count steps the screen timer is expected to read 00:0count, so seconds(2) precedes
        // the check for "00:02".
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static CameraListener listener(CameraView camera) {
        // CameraDevice keeps the listeners added to the view; the screen must have added exactly
        // one, and that one is called directly in place of the camera's own callbacks.
        List<CameraListener> listeners = CameraDevice.listeners(camera);
        assertEquals(1, listeners.size());
        return listeners.get(0);
    }

    /** Where the device would have recorded: a clip made with ffmpeg at the file the screen asked for. */
    private static File record(CameraDevice device) throws Exception {
        // snapshot is the file the screen asked the device to record into; it must be set, and it
        // must lie under the app's external-first files path, not in shared storage.
        assertNotNull(device.snapshot);
        assertTrue(device.snapshot.getPath().startsWith(PathUtils.getFilesPathExternalFirst()));
        return makeClip(device.snapshot.getParentFile(), device.snapshot.getName(), 1);
    }

    @Test
    public void shootWithTorchDelayAndTimerLandsInSharedStorage() throws Exception {
        // This screen is built before grant(), so after denyPermissions it shows the no_permission
        // toast and never adds a camera listener.
        VideoShootActivity denied = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        denyPermissions(denied);
        waitFor(() -> denied.getString(R.string.no_permission).equals(latestToast()));
        assertTrue(CameraDevice.listeners(denied.mDataBinding.cameraView).isEmpty());

        grant();
        VideoShootActivity shoot = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        CameraView camera = shoot.mDataBinding.cameraView;
        CameraDevice device = Shadow.extract(camera);
        CameraListener listener = listener(camera);
        // Two torch clicks switch the flash to TORCH and then back to OFF.
        shoot.mDataBinding.ivShootLight.performClick();
        assertEquals(Flash.TORCH, camera.getFlash());
        shoot.mDataBinding.ivShootLight.performClick();
        assertEquals(Flash.OFF, camera.getFlash());

        // With the delay on, start first shows a countdown from "3", and the device only gets a
        // snapshot file once the countdown text is gone.
        shoot.mDataBinding.ivShootDelay.performClick();
        shoot.mDataBinding.ivShootStart.performClick();
        waitFor(() -> "3".contentEquals(shoot.mDataBinding.tvShootCountdown.getText()) && shoot.mDataBinding.tvShootCountdown.isShown());
        waitFor(() -> device.snapshot != null);
        assertEquals(View.GONE, shoot.mDataBinding.tvShootCountdown.getVisibility());
        File clip = record(device);
        // Two seconds pass between recording start and the second start click, so the timer reads
        // 00:02; that click must stop the device before the end and taken callbacks are fired.
        listener.onVideoRecordingStart();
        seconds(2);
        assertEquals("00:02", shoot.mDataBinding.tvShootTime.getText().toString());
        shoot.mDataBinding.ivShootStart.performClick();
        assertTrue(device.stopped);
        listener.onVideoRecordingEnd();
        // Given the clip, the screen copies it into shared Movies under the same name and shows
        // save_success.
        listener.onVideoTaken(CameraDevice.recording(clip));
        assertEquals(shoot.getString(R.string.save_success), latestToast());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), clip.getName()).exists());
        // tap-to-shoot, without the delay: a tap on the picture starts a new recording
        shoot.mDataBinding.ivShootDelay.performClick();
        // After ivShootChu is clicked and the picture is tapped, a new recording runs into a
        // snapshot path different from the first clip's.
        shoot.mDataBinding.ivShootChu.performClick();
        shoot.mDataBinding.shootVideo.performClick();
        assertTrue(camera.isTakingVideo());
        assertFalse(clip.getPath().equals(device.snapshot.getPath()));
    }

    @Test
    public void recordingFlipsTheCameraAndOpensTheKeepScreen() throws Exception {
        grant();
        TakeVideoActivity take = Robolectric.buildActivity(TakeVideoActivity.class).setup().get();
        CameraView camera = take.mDataBinding.cameraView;
        CameraDevice device = Shadow.extract(camera);
        assertEquals(Mode.VIDEO, camera.getMode());
        Facing before = camera.getFacing();
        // Only a change of facing is asserted, whichever side the camera opened on.
        take.mDataBinding.ivFacing.performClick();
        assertFalse(before == camera.getFacing());

        // There is no delay on this screen, so the snapshot path is already set right after the
        // record click.
        take.mDataBinding.ivRecord.performClick();
        File clip = record(device);
        CameraListener listener = listener(camera);
        listener.onVideoRecordingStart();
        seconds(3);
        assertEquals("00:03", take.mDataBinding.tvRecordTime.getText().toString());
        take.mDataBinding.ivRecord.performClick();
        assertTrue(device.stopped);
        listener.onVideoRecordingEnd();
        listener.onVideoTaken(CameraDevice.recording(clip));
        // The clip path reaches TakeCompActivity through its static videoPath field, not through
        // the intent.
        Intent keep = shadowOf(take).getNextStartedActivity();
        assertEquals(TakeCompActivity.class.getName(), keep.getComponent().getClassName());
        assertEquals(clip.getPath(), TakeCompActivity.videoPath);
    }

    @Test
    public void keepPlaysTheRecordingAndSavesItWhereEachButtonSays() throws Exception {
        // The third argument is the clip length in seconds, so 2 gives a seek bar maximum of 2 and
        // a total of "00:02".
        File clip = makeClip(new File(PathUtils.getFilesPathExternalFirst() + "/work"), "take.mp4", 2);
        TakeCompActivity.videoPath = clip.getPath();
        TakeCompActivity keep = Robolectric.buildActivity(TakeCompActivity.class).setup().get();
        assertEquals(2, keep.mDataBinding.seekBar.getMax());
        assertEquals("00:02", keep.mDataBinding.tvTotal.getText().toString());
        keep.mDataBinding.ivPlay.performClick();
        assertFalse(keep.mDataBinding.videoView.isPlaying());
        // The seek bar counts seconds: progress 1, with the stop-tracking callback called by hand,
        // seeks the video to 1000 ms.
        keep.mDataBinding.seekBar.setProgress(1);
        shadowOf(keep.mDataBinding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(keep.mDataBinding.seekBar);
        assertEquals(1000, keep.mDataBinding.videoView.getCurrentPosition());

        // tvSaveType0 copies the file into shared Movies. tvSaveType1 then adds one stored
        // VideoItem marked public, and tvSaveType2 adds one marked private with the clip's 2000 ms
        // duration, within 150.
        keep.mDataBinding.tvSaveType0.performClick();
        waitFor(() -> keep.getString(R.string.save_success).equals(latestToast()));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "take.mp4").exists());
        keep.mDataBinding.tvSaveType1.performClick();
        keep.mDataBinding.tvSaveType2.performClick();
        // The two idle seconds let the queued saves finish before the stored list is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<VideoItem> albums = (List<VideoItem>) SPUtil.getObject(keep, new TypeToken<List<VideoItem>>() {
        }.getType());
        assertEquals(2, albums.size());
        assertTrue(albums.get(0).isPublic);
        assertTrue(albums.get(1).isPrivacy);
        assertEquals(2000, albums.get(1).duration, 150);
    }
}
