/*
 * Maps detail kinds to strings; five match ContentType constant names exactly.
 */
package jalrefen.mobil.core.enums

enum class DetailType(var value: String) {
    ARTICLE("Article"),
    GALLERY("NewsPhotoGallery"),
    VIDEO("NewsVideo"),
    COLUMN("Column"),
    RECIPE("Recipe"),
    ADVERTORIAL("Advertorial")
}
