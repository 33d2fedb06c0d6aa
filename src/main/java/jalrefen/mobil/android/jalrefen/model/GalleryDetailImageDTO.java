/*
 * Plain holder for one gallery item, with a getter and a setter for each field and no checks, so
 * strings stay null, flags false and the share position 0 until they are set. The constructor
 * fixes the entry's view type for the gallery adapter. The image address parts, the GIF and
 * real-photo flags, and the share fields sit side by side with the item's texts.
 */
package jalrefen.mobil.android.jalrefen.model;

/**
 * One photo (or embedded video) of a gallery detail feed, with what its share action needs.
 */
public class GalleryDetailImageDTO extends BaseEntity {

    private String title;
    private String articleid;
    private String desc;
    private String fileName;
    private String queryParam;
    private String embedVideo;
    /**
     * The photo address is stored as a prefix and a suffix, because ImageLoader puts the wanted
     * width and "x0" between them. For example, a 720 px screen gives prefix + "720x0" + suffix.
     */
    private String prefix;
    private String suffix;
    private boolean gif;
    private boolean realPhoto;
    private String newsTitle;
    private String shareUrl;
    private int sharePosition;

    public GalleryDetailImageDTO() {
        super();
        // NewsDetailGalleryAdapter shows type 2 as a gallery image.
        type = 2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public String getEmbedVideo() {
        return embedVideo;
    }

    public void setEmbedVideo(String embedVideo) {
        this.embedVideo = embedVideo;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public boolean isRealPhoto() {
        return realPhoto;
    }

    public void setRealPhoto(boolean realPhoto) {
        this.realPhoto = realPhoto;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getSharePosition() {
        return sharePosition;
    }

    public void setSharePosition(int sharePosition) {
        this.sharePosition = sharePosition;
    }
}
