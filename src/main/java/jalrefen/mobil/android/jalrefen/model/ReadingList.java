/*
 * A mutable record of one saved item. The five-argument constructor sets every field except id,
 * which stays 0 until setId is called. The no-argument constructor leaves all fields null or 0 so
 * that setters can fill them in.
 */
package jalrefen.mobil.android.jalrefen.model;

/**
 * One saved news item of the reading list, as ReadingListDB stores it.
 */
public class ReadingList {

    /**
     * 0 means no id has been set yet.
     */
    private int id;
    private String title;
    private String category;
    private String editor;
    private String url;
    private String type;

    public ReadingList() {
    }

    public ReadingList(String title, String category, String editor, String url, String type) {
        this.title = title;
        this.category = category;
        this.editor = editor;
        this.url = url;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // category and editor are left out of this string.
        return "ReadingList{id=" + id + ", title=" + title + ", url=" + url + ", type=" + type + "}";
    }
}
