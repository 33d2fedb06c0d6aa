package com.tortaren.dmpclient.requests

import java.util.Date

/**
 * An article as the app describes it to DMP.newsArticle.
 */
data class NewsArticle(
    val newsUrl: String? = null,
    val headline: String? = null,
    val description: String? = null,
    val section: String? = null,
    val author1: String? = null,
    val author2: String? = null,
    val author3: String? = null,
    val image1: String? = null,
    val image2: String? = null,
    val image3: String? = null,
    val keywords: String? = null,
    val info: String? = null,
    val datePublished: Date? = null,
    val dateModified: Date? = null,
    val wordCount: Int? = null
)
