package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.requests.base.InputDataRequest

/**
 * A page view. DMP fills the ids, the screen size and the referrer view.
 */
class PageViewRequest(
    val categoryId: Int? = null,
    val url: String? = null,
    val fullUrl: String? = null,
    val title: String? = null,
    val origin: String? = null,
    val referral: String? = null,
    val canonicalUrl: String? = null
) : InputDataRequest("pageView") {
    var viewId: String? = null
    var pageViewId: String? = null
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var screenResolution: String? = null
    var referrerViewId: String? = null
    var referrerPageViewId: String? = null
}
