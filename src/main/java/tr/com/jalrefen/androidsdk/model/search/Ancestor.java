/*
 * Holds one entry of a search result's ancestor list, with Gson's SerializedName mapping the
 * capitalised JSON keys and _id onto these fields.
 */
package tr.com.jalrefen.androidsdk.model.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ancestor implements Serializable {

    @SerializedName("ContentType")
    public String contentType;
    @SerializedName("IsBreadCrumb")
    public boolean isBreadCrumb;
    @SerializedName("_id")
    public String id;
    @SerializedName("IxName")
    public String ixName;
    @SerializedName("Path")
    public String path;
    @SerializedName("SelfPath")
    public String selfPath;
    @SerializedName("Title")
    public String title;
    @SerializedName("Url")
    public String url;

}
