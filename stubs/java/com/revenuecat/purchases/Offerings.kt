// Stand-in for RevenueCat's offerings: the current offering and the packages it sells.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val product: StoreProduct)
