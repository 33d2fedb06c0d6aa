package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.requests.base.InputDataRequest

/**
 * The article event; its dates are seconds since the epoch.
 */
class NewsArticleRequest(
    val newsUrl: String?,
    val headline: String?,
    val description: String?,
    val section: String?,
    val author1: String?,
    val author2: String?,
    val author3: String?,
    val image1: String?,
    val image2: String?,
    val image3: String?,
    val keywords: String?,
    val info: String?,
    val datePublished: Long,
    val dateModified: Long,
    val wordCount: Int?
) : InputDataRequest("newsArticle")
