/*
 * Lists request body kinds as plain constants with no value; GlobalAyarlarQuery and GlobalAyarlar
 * are separate entries.
 */
package jalrefen.mobil.core.enums

enum class RequestBodyName {
    NewsQuery,
    CategoryQuery,
    ContentListByUrlQuery,
    GlobalAyarlarQuery,
    SearchQuery,
    AuthorsAllArticles,
    AllAuthors,
    Authors,
    AuthorTextDetail,
    NewsDetail,
    NewsVideo,
    UserHelperQuery,
    NotificationListQuery,
    NewsSavedStatusQuery,
    GlobalAyarlar
}
