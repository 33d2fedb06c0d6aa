/*
 * Carries the title, description, tags and loosely typed extras of one search-result file, as read
 * from the response by Gson.
 */
package tr.com.jalrefen.androidsdk.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Metadata implements Serializable {

    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Description")
    public String description;
    @Expose
    @SerializedName("FileShowRelatedNews")
    public boolean fileShowRelatedNews;
    /**
     * Typed as Object, so Gson stores whatever JSON arrives here and in the other Object fields: a
     * string, number, boolean, list, map or null. Callers must check the runtime type before
     * casting.
     */
    @Expose
    @SerializedName("EmbedCode")
    public Object embedCode;
    @Expose
    @SerializedName("From")
    public Object from;
    @Expose
    @SerializedName("Section")
    public Object section;
    @Expose
    @SerializedName("Tags")
    public List<String> tags = null;
    @Expose
    @SerializedName("ContentTags")
    public Object contentTags;
    @Expose
    @SerializedName("Credit")
    public Object credit;
    @Expose
    @SerializedName("Sources")
    public Object sources;

}
