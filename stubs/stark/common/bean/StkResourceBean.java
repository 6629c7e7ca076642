package stark.common.bean;

import java.util.List;

/** Stand-in for the stark SDK's resource item, as the resource API returns it. */
public class StkResourceBean {

    private String name;
    private String desc;
    private String thumbnail_url;
    private List<String> thumbnailUrlList;
    private String read_url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public List<String> getThumbnailUrlList() {
        return thumbnailUrlList;
    }

    public String getRead_url() {
        return read_url;
    }
}
