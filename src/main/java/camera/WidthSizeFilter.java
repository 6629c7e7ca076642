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
    private final int caseNumber;

    public WidthSizeFilter(int width, int caseNumber) {
        this.width = width;
        this.caseNumber = caseNumber;
    }

    @Override
    public boolean accepts(@NonNull Size size) {
        return caseNumber == 2 && TakeVideoActivity.matchesWidth(width, size);
    }
}
