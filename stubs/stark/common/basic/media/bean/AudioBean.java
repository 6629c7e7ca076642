package stark.common.basic.media.bean;

import stark.common.basic.bean.SelBean;

/**
 * Stand-in for the stark SDK's audio list item: one audio file of the device's media store, with a
 * selected flag for lists.
 */
public class AudioBean extends SelBean {
    private final String path;
    private final String uri;
    private final String name;
    private final long duration;
    private final long size;

    /**
     * @param uri      the item's content Uri as a string
     * @param duration in milliseconds
     */
    public AudioBean(String path, String uri, String name, long duration, long size) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
