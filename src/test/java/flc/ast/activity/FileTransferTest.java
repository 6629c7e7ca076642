/*
 * Sends one picture, one video and one audio file from FileTransferActivity to FileScanQrActivity
 * in the same process. Each copy received in shared Downloads must match the sent file byte for
 * byte. The files are chosen across the three tabs into the SelectedFileHolder singleton. The
 * sender's QR bitmap is passed straight to the receiver's onFrame in place of a camera frame, and
 * the last step checks that a new visit starts with no files chosen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.AppTestSupport;
import flc.ast.dialog.FileSendShowQrDialog;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;
import flc.ast.fragment.TransferAudioFragment;
import flc.ast.fragment.TransferPicFragment;
import flc.ast.fragment.TransferVideoFragment;
import flc.ast.utils.SelectedFileHolder;

import gohe.hema.spbjq.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import device.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileTransferTest extends AppTestSupport {

    private File picture;
    private File clip;
    private File tone;

    @Before
    public void setUp() throws Exception {
        // The media provider is registered and read permissions granted before the files are made,
        // and the singleton holder is cleared so no choice from an earlier test is counted.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "red.png");
        clip = makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4", 1);
        tone = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "tone.wav");
        tone.getParentFile().mkdirs();
        picture.getParentFile().mkdirs();
        // Each row is the tail of one ffmpeg lavfi command, a single 64x48 red PNG frame or a
        // one-second sine WAV, and ffmpeg must exit with 0.
        for (String[] args : new String[][]{{"color=c=red:s=64x48", "-frames:v", "1", picture.getPath()}, {"sine=d=1", tone.getPath()}}) {
            Process process = new ProcessBuilder(concat(new String[]{"ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i"}, args)).inheritIO().start();
            assertEquals(0, process.waitFor());
        }
        SelectedFileHolder.getInstance().selectedFiles.clear();
    }

    /**
     * Returns a new array holding a and then b; for example, the 7 fixed ffmpeg words plus the 4
     * picture arguments give 11 elements.
     */
    private static String[] concat(String[] a, String[] b) {
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @Test
    public void chosenFilesAreSentAndReceivedWhole() throws Exception {
        FileTransferActivity send = Robolectric.buildActivity(FileTransferActivity.class).setup().get();
        // Sending with nothing chosen only shows the no-choice toast.
        send.mDataBinding.tvTransfer.performClick();
        assertEquals(send.getString(R.string.no_choose_file_transfer_tips), latestToast());

        // Fragments are read by index in tab order: 0 pictures, 1 videos, 2 audio. Each later tab
        // is clicked before its fragment is read.
        TransferPicFragment pictures = (TransferPicFragment) send.getSupportFragmentManager().getFragments().get(0);
        // Pictures are grouped into date rows, each with its own grid; rlSelPicture1 in the first
        // block of the first row picks the only picture.
        RecyclerView grid = row(pictures.mDataBinding.picList, 0).findViewById(R.id.rvSelPictureList);
        row(grid, 0).findViewById(R.id.rlSelPicture1).performClick();
        send.mDataBinding.tvVideo.performClick();
        TransferVideoFragment videos = (TransferVideoFragment) send.getSupportFragmentManager().getFragments().get(1);
        row(videos.mDataBinding.videoList, 0).performClick();
        send.mDataBinding.tvAudio.performClick();
        TransferAudioFragment audio = (TransferAudioFragment) send.getSupportFragmentManager().getFragments().get(2);
        row(audio.mDataBinding.audioList, 0).performClick();
        assertEquals(3, SelectedFileHolder.getInstance().selectedFiles.size());

        send.mDataBinding.tvTransfer.performClick();
        // The QR dialog's image is taken as a Bitmap and decoded by the receiver directly.
        FileSendShowQrDialog qr = (FileSendShowQrDialog) ShadowDialog.getLatestDialog();
        Bitmap code = ((BitmapDrawable) qr.mDataBinding.qrCodeView.getDrawable()).getBitmap();

        FileScanQrActivity receive = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        receive.onFrame(code);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Both screens finish when the transfer ends; the loop then compares whole byte arrays, so
        // a truncated copy fails.
        waitFor(() -> receive.isFinishing() && send.isFinishing());
        for (File sent : new File[]{picture, clip, tone}) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(new File(downloads, sent.getName()).toPath()));
        }

        // the next visit starts with nothing chosen
        FileTransferActivity again = Robolectric.buildActivity(FileTransferActivity.class).setup().get();
        // Send on a fresh screen with nothing chosen must not open a dialog, so the latest dialog
        // is still the one seen before the click.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        again.mDataBinding.tvTransfer.performClick();
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
