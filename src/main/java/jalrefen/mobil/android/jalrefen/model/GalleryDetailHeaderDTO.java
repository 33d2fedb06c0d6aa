package jalrefen.mobil.android.jalrefen.model;

/**
 * Title and description that open a gallery detail feed.
 */
public class GalleryDetailHeaderDTO extends BaseEntity {

    private String title;
    private String description;

    public GalleryDetailHeaderDTO() {
        super();
        // NewsDetailGalleryAdapter shows type 1 as the gallery header.
        type = 1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
