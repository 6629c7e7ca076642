package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

/** Stand-in for the stark SDK's view helper. */
public class ViewUtil {

    /**
     * Maps a rectangle in the player view's coordinates to the video's pixels, the video being shown
     * fit inside the view and centred (as VideoView shows it).
     */
    public static RectF getRealRect(View player, int videoWidth, int videoHeight, RectF rect) {
        float scale = Math.min(player.getWidth() / (float) videoWidth, player.getHeight() / (float) videoHeight);
        float left = (player.getWidth() - videoWidth * scale) / 2;
        float top = (player.getHeight() - videoHeight * scale) / 2;
        return new RectF((rect.left - left) / scale, (rect.top - top) / scale, (rect.right - left) / scale, (rect.bottom - top) / scale);
    }
}
