// Stand-in for the EpMedia ffmpeg wrapper library's video to edit.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EpMedia ffmpeg wrapper library's video to edit: the path of a video file, a crop
 * and a turn to apply to it, and the pictures to draw over it, in drawing order.
 */
public class EpVideo {

    final String videoPath;
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** The ffmpeg filters for the crop and the turn, in that order; empty for none. */
    String filters = "";

    /** Keeps the width x height part whose top left corner is (x, y). */
    public EpVideo crop(float width, float height, float x, float y) {
        filters += (filters.isEmpty() ? "" : ",") + "crop=" + (int) width / 2 * 2 + ":" + (int) height / 2 * 2 + ":" + (int) x + ":" + (int) y;
        return this;
    }

    /** Turns the video anticlockwise by degrees (90, 180 or 270), then mirrors it left to right when flip is set. */
    public EpVideo rotation(int degrees, boolean flip) {
        String turn = degrees == 90 ? "transpose=2" : degrees == 180 ? "transpose=2,transpose=2" : degrees == 270 ? "transpose=1" : "";
        String all = turn + (flip ? (turn.isEmpty() ? "" : ",") + "hflip" : "");
        if (!all.isEmpty()) {
            filters += (filters.isEmpty() ? "" : ",") + all;
        }
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
