/*
 * Carries the nullable fields of one news module: titles, content views, a redirect link, a
 * colour, display selections, a content count and a data source.
 */
package jalrefen.mobil.data.dtos

import jalrefen.mobil.data.response.dataclasses.ContentViews
import jalrefen.mobil.data.response.dataclasses.DataSource
import jalrefen.mobil.data.response.dataclasses.SelectValues

/**
 * Only contentViews is var, so it can be replaced after construction. The secondary constructor
 * maps by position: subTitle to cardTitle, subTitle2 to cardSubTitle, url to redirectUrl, category
 * to trackId, allNewsText to linkTitle, newsDisplayStatus to displayStatus and topicTag to
 * displayType.
 */
data class NewsModuleHomePage(
        val title: String?,
        val cardTitle: String?,
        val cardSubTitle: String?,
        var contentViews: List<ContentViews>?,
        val redirectUrl: String?,
        val trackId: String?,
        val cardColor: String?,
        val linkTitle: String?,
        val displayStatus: List<SelectValues>?,
        val displayType: List<SelectValues>?,
        val contentCount: Int?,
        val dataSource: DataSource?
) {
        /** The form the home page builds it in. */
        constructor(
                contentViews: List<ContentViews>?,
                title: String?,
                subTitle: String?,
                subTitle2: String?,
                url: String?,
                category: String?,
                cardColor: String?,
                allNewsText: String?,
                newsDisplayStatus: List<SelectValues>?,
                topicTag: List<SelectValues>?,
                contentCount: Int?,
                dataSource: DataSource?
        ) : this(title, subTitle, subTitle2, contentViews, url, category, cardColor, allNewsText, newsDisplayStatus,
                topicTag, contentCount, dataSource)
}
