/*
 * Holds a content item's title, link and image URL, each nullable.
 */
package com.lorlemex.norlavik.namazmodule.model

data class ContentModel(val title: String?, val url: String?, val imageUrl: String?)
