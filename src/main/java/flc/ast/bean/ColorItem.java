package flc.ast.bean;

/**
 * A colour swatch ("#RRGGBB") and whether it is the chosen one.
 */
public class ColorItem {
    /**
     * Color text such as "#0D4EFB", not a color int.
     */
    public String color;
    public boolean selected;

    public ColorItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
