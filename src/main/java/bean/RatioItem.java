package bean;

/**
 * One crop ratio of the crop screen: its label, its icon and whether it is the chosen one.
 */
public class RatioItem {
    public final String name;
    public final int icon;
    /**
     * The only field that can change after construction; name and icon stay fixed.
     */
    public boolean selected;

    public RatioItem(String name, int icon, boolean selected) {
        this.name = name;
        this.icon = icon;
        this.selected = selected;
    }
}
