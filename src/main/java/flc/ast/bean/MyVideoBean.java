package flc.ast.bean;

/**
 * One video of the private folder: its path, name, duration in ms and size in bytes.
 */
public class MyVideoBean {
    private final String path;
    private final String name;
    private final long duration;
    private final long size;

    /**
     * All fields are final, so a changed file needs a new bean.
     */
    public MyVideoBean(String path, String name, long duration, long size) {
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
}
