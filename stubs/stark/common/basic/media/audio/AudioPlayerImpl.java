package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the stark SDK's audio player: a MediaPlayer that reports its play state and, every
 * half second while it plays, its position; the end of a track reports the full length.
 */
public class AudioPlayerImpl implements IAudioPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IListener listener;

    private final Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                report(player.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(updateTime);
            report(mp.getDuration());
            changed(false);
        });
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (Exception e) {
            stop();
            return;
        }
        player.start();
        changed(true);
        handler.post(updateTime);
    }

    @Override
    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(updateTime);
            changed(false);
        }
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
            changed(true);
            handler.post(updateTime);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(updateTime);
        if (player != null) {
            player.release();
            player = null;
            changed(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void report(int position) {
        if (listener != null) {
            listener.onUpdatePlayTime(position, player.getDuration());
        }
    }

    private void changed(boolean playing) {
        if (listener != null) {
            listener.onPlayChange(playing);
        }
    }
}
