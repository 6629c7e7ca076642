package flc.ast.bean;

/**
 * One option of the format dialog and whether it is the chosen one.
 */
public class FormatBean {
    private final String name;
    /**
     * Only this flag changes; the name is fixed once the bean is made.
     */
    private boolean select;

    public FormatBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
