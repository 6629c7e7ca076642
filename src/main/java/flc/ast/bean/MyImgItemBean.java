package flc.ast.bean;

/**
 * One picture of a list: its path and whether it is selected.
 */
public class MyImgItemBean {
    private final String path;
    /**
     * The only mutable field. SelPictureAdapter flips it on a tap and when selecting all.
     */
    private boolean select;

    public MyImgItemBean(String path, boolean select) {
        this.path = path;
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
