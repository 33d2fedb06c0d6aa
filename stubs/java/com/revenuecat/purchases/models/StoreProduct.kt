// Stand-in for RevenueCat's store product and its price.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val title: String, val price: Price)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)
