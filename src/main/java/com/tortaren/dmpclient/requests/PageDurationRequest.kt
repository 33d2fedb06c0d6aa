package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.requests.base.InputDataRequest

/**
 * How long (seconds) the previous page was shown.
 */
class PageDurationRequest(
    val postUrl: String,
    val postCanonicalUrl: String?,
    val duration: Int
) : InputDataRequest("pageDuration")
