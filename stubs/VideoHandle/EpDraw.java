// Stand-in for the EpMedia ffmpeg wrapper library's picture overlay.
package VideoHandle;

/**
 * Stand-in for the EpMedia ffmpeg wrapper library's picture overlay: a picture file that
 * {@link EpEditor#exec} draws over the whole video at x, y, scaled to width x height and turned
 * clockwise about its centre by the rotate angle. An animated picture (such as a GIF) is looped.
 */
public class EpDraw {

    final String picturePath;
    final int x;
    final int y;
    final float width;
    final float height;
    final boolean animated;
    float rotate;

    public EpDraw(String picturePath, int x, int y, float width, float height, boolean animated) {
        this.picturePath = picturePath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animated = animated;
    }

    public void setRotate(double degrees) {
        this.rotate = (float) degrees;
    }
}
