// Stand-in for the EpMedia ffmpeg wrapper library's video to edit.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EpMedia ffmpeg wrapper library's video to edit: the path of a video file and the
 * pictures to draw over it, in drawing order.
 */
public class EpVideo {

    final String videoPath;
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
