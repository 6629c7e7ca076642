package stark.common.basic.media;

/**
 * Stand-in for the stark SDK's media metadata holder: the picture size, bitrate and duration of a
 * media file, as read by {@link stark.common.basic.utils.MediaUtil#getMediaMetadataInfo(String)}.
 */
public class MediaMetadataInfo {

    private final int width;
    private final int height;
    private final int bitrate;
    private final long duration;

    /**
     * @param bitrate  in bits per second
     * @param duration in milliseconds
     */
    public MediaMetadataInfo(int width, int height, int bitrate, long duration) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The overall bitrate in bits per second. */
    public int getBitrate() {
        return bitrate;
    }

    /** The duration in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
