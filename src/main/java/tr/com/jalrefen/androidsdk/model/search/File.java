/*
 * Describes one file attached to a search result, with Gson mapping its keys onto fields and
 * nesting a Metadata object for its title, description and tags.
 */
package tr.com.jalrefen.androidsdk.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class File implements Serializable {

    @Expose
    @SerializedName("metadata")
    public Metadata metadata;
    @Expose
    @SerializedName("_id")
    public String id;
    @Expose
    @SerializedName("filename")
    public String filename;
    @Expose
    @SerializedName("Application")
    public String application;
    @Expose
    @SerializedName("contentType")
    public String contentType;
    @Expose
    @SerializedName("chunkSize")
    public int chunkSize;
    @Expose
    @SerializedName("length")
    public int length;
    /**
     * Kept as the raw string from the response; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("uploadDate")
    public String uploadDate;

}
