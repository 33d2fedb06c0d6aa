/*
 * Ad-slot description carried as a BaseEntity. Its constructor fixes the type code at 3, and plain
 * getters and setters expose the ad unit path, names, content type and a DataLayer. Every field
 * starts null until a setter is called.
 */
package jalrefen.mobil.android.jalrefen.model;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class GalleryDetailAdsDTO extends BaseEntity {

    private String ixName;
    private String name;
    private String contentType;
    private String adUnitPath;
    private DataLayer dataLayer;

    public GalleryDetailAdsDTO() {
        super();
        // Fixed code returned by getType() for every instance of this class.
        type = 3;
    }

    public String getIxName() {
        return ixName;
    }

    public void setIxName(String ixName) {
        this.ixName = ixName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public void setAdUnitPath(String adUnitPath) {
        this.adUnitPath = adUnitPath;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setDataLayer(DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }
}
