// Stand-in for the Taboola SDK's entry point (the served Taboola SDK is only an old version without this API).
// An ad/recommendation stand-in: it keeps the publisher and the pages, and its units never receive items.
package com.taboola.android

object Taboola {
    var publisherInfo: TBLPublisherInfo? = null
        private set

    @JvmStatic
    fun init(publisherInfo: TBLPublisherInfo) {
        this.publisherInfo = publisherInfo
    }

    @JvmStatic
    fun getClassicPage(pageUrl: String, pageType: String) = TBLClassicPage(pageUrl, pageType)
}
