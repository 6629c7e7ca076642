package stark.common.basic.media.audio;

/** Stand-in for the stark SDK's audio player interface. */
public interface IAudioPlayer {

    void setListener(IListener listener);

    /** Plays the file from its start. */
    void play(String path);

    void pause();

    /** Goes on playing what was paused; does nothing when nothing was played. */
    void resume();

    void stop();

    boolean isPlaying();

    /** Reports the play state and, while playing, the position, both on the main thread. */
    interface IListener {

        void onPlayChange(boolean isPlaying);

        /** @param currTime and totalTime in milliseconds */
        void onUpdatePlayTime(int currTime, int totalTime);
    }
}
