package flc.ast.bean;

/**
 * One audio file of the private folder: its path, name, duration in ms and size in bytes, and
 * whether it is the one playing.
 */
public class MyAudioBean {
    private final String path;
    private final String name;
    private final long duration;
    /**
     * Size in bytes.
     */
    private final long size;
    /**
     * The constructor does not set it, so a new bean starts unselected.
     */
    private boolean selected;

    public MyAudioBean(String path, String name, long duration, long size) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
