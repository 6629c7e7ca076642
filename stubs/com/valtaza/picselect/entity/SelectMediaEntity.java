package com.valtaza.picselect.entity;

/**
 * Stand-in for the media picker library's list item: one picture or video from the device's
 * media store, with a checked flag for selection screens.
 */
public class SelectMediaEntity {

    private final String path;
    private final String uri;
    private final String mediaName;
    private final long duration;
    private final long size;
    private transient boolean checked;

    /**
     * @param uri      the item's content Uri as a string
     * @param duration in milliseconds
     * @param size     in bytes
     */
    public SelectMediaEntity(String path, String uri, String mediaName, long duration, long size) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.duration = duration;
        this.size = size;
    }

    /** The file path. */
    public String getPath() {
        return path;
    }

    /** The content Uri, as a string. */
    public String getUri() {
        return uri;
    }

    /** The display name, e.g. "clip.mp4". */
    public String getMediaName() {
        return mediaName;
    }

    /** The duration in milliseconds (0 for pictures). */
    public long getDuration() {
        return duration;
    }

    /** The size in bytes. */
    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
