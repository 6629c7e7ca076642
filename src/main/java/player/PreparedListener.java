/*
 * Only case 1 does anything: it copies the prepared player's video width and height into
 * ViewTextActivity through its static setters. Any other number leaves the host untouched.
 */
package player;

import android.media.MediaPlayer;

import flc.ast.activity.ViewTextActivity;

/**
 * The editing screens' players once prepared: the screen learns the video's size.
 */
public class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final Object host;
    private final int caseNumber;

    public PreparedListener(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // With case 1 the host must be a ViewTextActivity, or the cast throws.
        if (caseNumber == 1) {
            ViewTextActivity.setVideoWidth((ViewTextActivity) host, mp.getVideoWidth());
            ViewTextActivity.setVideoHeight((ViewTextActivity) host, mp.getVideoHeight());
        }
    }
}
