package stark.common.basic.bean;

/** Stand-in for the stark SDK's list item base: a selected flag. */
public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
