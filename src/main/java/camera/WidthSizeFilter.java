package camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.activity.TakeVideoActivity;

/**
 * The camera screens' picture-size filters: case 2 keeps the sizes as wide as the screen.
 */
public class WidthSizeFilter implements SizeSelectors.Filter {
    private final int width;
    private final int n;

    public WidthSizeFilter(int width, int n) {
        this.width = width;
        this.n = n;
    }

    @Override
    public boolean accepts(@NonNull Size size) {
        return n == 2 && TakeVideoActivity.matchesWidth(width, size);
    }
}
