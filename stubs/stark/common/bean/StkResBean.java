package stark.common.bean;

/** Stand-in for the stark SDK's resource item: a picture and its thumbnail. */
public class StkResBean {
    private final String thumbUrl;
    private final String url;

    public StkResBean(String thumbUrl, String url) {
        this.thumbUrl = thumbUrl;
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
