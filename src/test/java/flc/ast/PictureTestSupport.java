package flc.ast;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Before;
import org.robolectric.Robolectric;

import device.MediaStoreProvider;

/** Two pictures taken today and one two days before, made with ffmpeg in shared storage. */
public abstract class PictureTestSupport extends AppTestSupport {

    protected File red;
    protected File green;
    protected File old;

    @Before
    public void makePictures() throws Exception {
        // Registers the provider under the authority "media", where MediaStore queries go.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        red = makePicture(dcim, "red.jpg", "red");
        green = makePicture(dcim, "green.jpg", "green");
        old = makePicture(dcim, "old.jpg", "blue");
        // 2 * 24 * 3600 * 1000 = 172800000 ms, two days back, so old lands on its own date row
        // after today's.
        old.setLastModified(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        grantMedia();
    }

    protected static File makePicture(File dir, String name, String colour) throws Exception {
        dir.mkdirs();
        File picture = new File(dir, name);
        // A single 64x48 frame of the named colour. -y replaces a picture left by an earlier test.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=c=" + colour + ":s=64x48", "-frames:v", "1", picture.getAbsolutePath()).inheritIO().start();
        assertEquals(0, process.waitFor());
        return picture;
    }

    /** The grid of the date row at position of a SelPictureAdapter list. */
    protected static RecyclerView grid(RecyclerView rows, int position) {
        RecyclerView grid = row(rows, position).findViewById(gohe.hema.spbjq.R.id.rvSelPictureList);
        // Also waits for the grid's first cell to be bound.
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        return grid;
    }

    /** Cell (1 to 6) of the first block of a date row's grid. */
    protected static View cell(RecyclerView grid, int cellId) {
        // The cells sit inside the grid's first item, so cellId is looked up in that view.
        return grid.findViewHolderForAdapterPosition(0).itemView.findViewById(cellId);
    }
}
