package stark.common.basic.media.video;

/**
 * Stand-in for the stark SDK's list of video container formats, each with its file suffix.
 */
public enum VideoFormat {
    MP4(".mp4"),
    AVI(".avi"),
    MKV(".mkv"),
    THREE_GP(".3gp"),
    MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix with its dot, e.g. ".mp4". */
    public String getSuffix() {
        return suffix;
    }
}
