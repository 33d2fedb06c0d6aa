/*
 * Represents one search hit as parsed from the response: its title, description, URL, start date
 * and content type, plus its ancestor chain and attached files as nested lists.
 */
package tr.com.jalrefen.androidsdk.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchContent implements Serializable {

    @Expose
    @SerializedName("Ancestors")
    public List<Ancestor> ancestors = null;
    @Expose
    @SerializedName("Files")
    public List<File> files = null;
    @Expose
    @SerializedName("Request")
    public String request;
    /**
     * Falls back to 0 when the key is missing.
     */
    @Expose
    @SerializedName("TotalCount")
    public int totalCount;
    @Expose
    @SerializedName("WriterType")
    public Object writerType;
    @Expose
    @SerializedName("WriterImage")
    public Object writerImage;
    @Expose
    @SerializedName("Writer")
    public Object writer;
    @Expose
    @SerializedName("WriterName")
    public Object writerName;
    @Expose
    @SerializedName("ContentType")
    public String contentType;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("StartDate")
    public String startDate;
    @Expose
    @SerializedName("Url")
    public String url;

}
