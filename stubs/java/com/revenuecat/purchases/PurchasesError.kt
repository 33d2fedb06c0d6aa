// Stand-in for RevenueCat's error and its codes.
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val message: String)

enum class PurchasesErrorCode(val code: Int) {
    UnknownError(0),
    PurchaseCancelledError(1),
    StoreProblemError(2),
    PurchaseNotAllowedError(3),
}
