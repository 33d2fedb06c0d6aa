/*
 * Event data of type "breadcrumb": up to ten breadcrumb strings, with the first required and the
 * rest null by default.
 */
package com.tortaren.dmpclient.requests

import com.tortaren.dmpclient.requests.base.InputDataRequest

class BreadcrumbRequest(
    val breadcrumb1: String,
    val breadcrumb2: String? = null,
    val breadcrumb3: String? = null,
    val breadcrumb4: String? = null,
    val breadcrumb5: String? = null,
    val breadcrumb6: String? = null,
    val breadcrumb7: String? = null,
    val breadcrumb8: String? = null,
    val breadcrumb9: String? = null,
    val breadcrumb10: String? = null
) : InputDataRequest("breadcrumb")
