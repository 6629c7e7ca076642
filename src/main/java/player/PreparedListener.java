package player;

import android.media.MediaPlayer;

import flc.ast.activity.ViewTextActivity;

/**
 * The editing screens' players once prepared: the screen learns the video's size.
 */
public class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final Object host;
    private final int n;

    public PreparedListener(Object host, int n) {
        this.host = host;
        this.n = n;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (n == 1) {
            ViewTextActivity.setVideoWidth((ViewTextActivity) host, mp.getVideoWidth());
            ViewTextActivity.setVideoHeight((ViewTextActivity) host, mp.getVideoHeight());
        }
    }
}
