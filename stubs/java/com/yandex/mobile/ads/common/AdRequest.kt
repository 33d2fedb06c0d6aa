// Stand-in for the Yandex Mobile Ads SDK's ad request: the targeting parameters of one banner request.
package com.yandex.mobile.ads.common

class AdRequest private constructor(val parameters: Map<String, String?>) {
    class Builder {
        private var parameters: Map<String, String?> = emptyMap()
        fun setParameters(parameters: Map<String, String?>) = apply { this.parameters = parameters }
        fun build() = AdRequest(parameters)
    }
}
