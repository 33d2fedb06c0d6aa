// Stand-in for the Yandex Mobile Ads SDK's impression data.
package com.yandex.mobile.ads.common

interface ImpressionData {
    val rawData: String
}
