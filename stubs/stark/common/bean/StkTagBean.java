package stark.common.bean;

/** Stand-in for the stark SDK's resource tag, as the resource API returns it. */
public class StkTagBean {

    private String hashid;

    public String getHashid() {
        return hashid;
    }
}
