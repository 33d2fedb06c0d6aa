// Stand-in for RevenueCat's customer info: the app user id, the active subscriptions and the entitlements (none
// unless given).
package com.revenuecat.purchases

class CustomerInfo(
    val originalAppUserId: String,
    val activeSubscriptions: Set<String> = emptySet(),
    val entitlements: EntitlementInfos = EntitlementInfos(emptyMap()),
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)
