package flc.ast.bean;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

/**
 * A video album the user made: its creation time, which is also its id, its name and its videos.
 */
public class MyAlbumBean {
    /**
     * The creation time as text, also used as the id.
     */
    private final String id;
    private final String name;
    /**
     * Only the list can change, and only as a whole through setList.
     */
    private List<SelectMediaEntity> list;

    public MyAlbumBean(String id, String name, List<SelectMediaEntity> list) {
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

    public List<SelectMediaEntity> getList() {
        return list;
    }

    public void setList(List<SelectMediaEntity> list) {
        this.list = list;
    }
}
