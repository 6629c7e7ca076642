package flc.ast.bean;

/**
 * One video of a picker or an album: its path, duration in ms, whether it is selected, and whether
 * it was imported into the public or the private album.
 */
public class VideoItem {
    public String path;
    public long duration;
    public boolean isSelected;
    public boolean isPublic;
    public boolean isPrivacy;

    /**
     * Stores every argument as given with no checks, so nothing keeps isPublic and isPrivacy from
     * both being true.
     */
    public VideoItem(String path, long duration, boolean isSelected, boolean isPublic, boolean isPrivacy) {
        this.path = path;
        this.duration = duration;
        this.isSelected = isSelected;
        this.isPublic = isPublic;
        this.isPrivacy = isPrivacy;
    }
}
