/*
 * Before each test, registers MediaStoreProvider under the "media" authority and then writes two
 * clips for subclasses: a 1-second clip in shared DCIM and a 3-second clip in shared Movies.
 */
package flc.ast;

import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.robolectric.Robolectric;

import device.MediaStoreProvider;

/** Device videos made with ffmpeg in shared storage and the media-store stand-in. */
public abstract class VideoTestSupport extends AppTestSupport {

    protected File shortClip;
    protected File longClip;

    @Before
    public void makeVideos() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shortClip = makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "b_short.mp4", 1);
        longClip = makeClip(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "a_long.mp4", 3);
    }
}
