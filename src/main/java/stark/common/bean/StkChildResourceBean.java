package stark.common.bean;

/**
 * One entry of a resource list: a tag (hashid and name) or a tag's resource, which also has the
 * address of its file.
 */
public class StkChildResourceBean {
    private String hashid;
    private String name;
    private String url;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
