/*
 * Describes one file entry of the kind ContentView keeps in files. It holds text, a file name, a
 * photo, ids, ad and tracking settings and an optional video node, each behind a getter and
 * setter. It is Serializable, and its JSON constructor fills only two of its fields.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import org.json.JSONObject;

public class Files implements Serializable {

    /**
     * Only desc and fileName are filled by the JSON constructor; the other fields stay null unless
     * their setters are called.
     */
    private String title;
    private String desc;
    private String fileName;

    private Photo photo;
    private String articleid;

    private String ixName;
    private String name;
    private String contentType;
    private String adUnitPath;
    private String queryParam;

    /**
     * DataLayer implements Serializable, so it can be written out along with this object.
     */
    private DataLayer dataLayer;
    private HtmlNode video;
    private String embedVideo;

    public Files() {

    }

    /**
     * Reads only desc and fileName, and a missing key gives an empty string rather than null.
     * Title, photo, video and every other field remain null.
     */
    public Files(JSONObject jsonObject) {

        desc = jsonObject.optString("desc");
        fileName = jsonObject.optString("fileName");

    }

    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }


    public String getDesc() {
        return this.desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }


    public String getFileName() {
        return this.fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public Photo getPhoto() {
        return this.photo;
    }
    public void setPhoto(Photo photo) {
        this.photo = photo;
    }


    public String getArticleid() {
        return this.articleid;
    }
    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public String getIxName() {
        return this.ixName;
    }

    public void setIxName(String ixName) {
        this.ixName = ixName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentType() {
        return this.contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getAdUnitPath() {
        return this.adUnitPath;
    }

    public void setAdUnitPath(String adUnitPath) {
        this.adUnitPath = adUnitPath;
    }

    public DataLayer getDataLayer() {
        return this.dataLayer;
    }

    public void setDataLayer(DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }

    public String getQueryParam() {
        return this.queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public HtmlNode getVideo() {
        return this.video;
    }

    public void setVideo(HtmlNode video) {
        this.video = video;
    }

    public String getEmbedVideo() {
        return this.embedVideo;
    }

    public void setEmbedVideo(String embedVideo) {
        this.embedVideo = embedVideo;
    }

}
