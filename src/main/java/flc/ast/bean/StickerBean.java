package flc.ast.bean;

/**
 * One sticker that can be put on a video: its picture and whether it is chosen.
 */
public class StickerBean {
    /**
     * A drawable resource id, set on an ImageView by StickerAdapter.
     */
    public int icon;
    public boolean selected;

    public StickerBean(int icon, boolean selected) {
        this.icon = icon;
        this.selected = selected;
    }
}
