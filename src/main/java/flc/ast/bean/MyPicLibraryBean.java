package flc.ast.bean;

import java.util.List;

/**
 * A picture album the user made: its creation time, which is also its id, its name and its
 * pictures' paths.
 */
public class MyPicLibraryBean {
    private final String id;
    private final String name;
    /**
     * Picture paths, not beans. The list is replaced as a whole by setList, while id and name stay
     * fixed.
     */
    private List<String> list;

    public MyPicLibraryBean(String id, String name, List<String> list) {
        this.id = id;
        this.name = name;
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
