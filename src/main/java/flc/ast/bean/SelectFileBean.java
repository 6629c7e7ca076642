package flc.ast.bean;

/**
 * One file chosen for sending: its kind (1 picture, 2 video, 3 audio), name, content Uri and size.
 */
public class SelectFileBean {
    private int type;
    private String name;
    /**
     * Holds a content Uri as text, not a file path.
     */
    private String path;
    private long size;

    /**
     * The type is 0 until setType is called, which matches none of the three kinds.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
