package jalrefen.mobil.android.ui.pages.authors.authorprofile

import jalrefen.mobil.data.response.dataclasses.Content

/**
 * The form in which the author's article list builds the column copies it hands to the detail
 * pager, with fields of another API version: the fields that Content holds are kept, and the
 * category code stands in for the content type, so that the pager opens each copy as a column.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Content(
    url: String?, header: Any?, hasEditorChoice: Any?, title: String?, redirectUrl: Any?,
    promoTitle: Any?, hasLock: Any?, id: String?, createdBy: String?, categoryName: Any?,
    contentType: String?, sequence: Any?, isLiveTvVisible: Any?, categoryCode: String?,
    description: String?, publishedDate: Any?, modifiedDate: String?, isTopNews: Any?, parent: Any?,
    isUpdated: Any?, attachments: Any?, properties: Any?, source: Any?, tags: Any?, thumbUrls: Any?,
    intImage: Any?, orjImage: Any?, externalUrl: Any?, relatedContents: Any?, thumbUrl: Any?, spot: Any?
): Content = Content(
    id = id, url = url, title = title, createdBy = createdBy, description = description,
    modifiedDate = modifiedDate, contentType = categoryCode ?: contentType
)
