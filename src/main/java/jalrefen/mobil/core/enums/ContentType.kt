/*
 * Gives each content kind an integer code; Empty is -1.
 */
package jalrefen.mobil.core.enums

enum class ContentType(val value: Int) {
    Recipe(0),
    Article(1),
    NewsVideo(2),
    Column(3),
    NewsPhotoGallery(4),
    Folder(5),
    HotTopic(6),
    WebView(7),
    Empty(-1)
}
