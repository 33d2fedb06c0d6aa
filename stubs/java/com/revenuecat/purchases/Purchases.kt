// Stand-in for the RevenueCat purchases SDK (the served one needs Google Play Billing, which no registry here serves).
// A billing stand-in: it answers unpaid. The customer has no entitlement and no active subscription, the current
// offering shows one monthly package, and a purchase fails as the store is not available. Attributes and email are kept.
package com.revenuecat.purchases

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.UUID

class Purchases private constructor(private val configuration: PurchasesConfiguration) {

    private val attributes = mutableMapOf<String, String?>()

    private val appUserId: String by lazy {
        val prefs = configuration.context.getSharedPreferences("revenuecat", Context.MODE_PRIVATE)
        prefs.getString(KEY_USER, null) ?: ("\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")).also {
            prefs.edit().putString(KEY_USER, it).apply()
        }
    }

    /** The subscriber attributes set so far. */
    val subscriberAttributes: Map<String, String?>
        get() = attributes.toMap()

    fun setAttributes(attributes: Map<String, String?>) {
        this.attributes.putAll(attributes)
    }

    fun setEmail(email: String?) {
        attributes["\$email"] = email
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = CustomerInfo(appUserId)
        main.post { callback.onReceived(info) }
    }

    internal fun getOfferings(onSuccess: (Offerings) -> Unit) {
        main.post { onSuccess(Offerings(Offering("default", listOf(MONTHLY)))) }
    }

    internal fun purchase(onError: (PurchasesError, Boolean) -> Unit) {
        main.post {
            onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Purchases are not available on this device."), false)
        }
    }

    companion object {
        private const val KEY_USER = "app_user_id"
        private val MONTHLY = Package("\$rc_monthly", StoreProduct("egazete_monthly", "Aylık", Price("₺49,99", 49_990_000, "TRY")))
        private val main = Handler(Looper.getMainLooper())
        private var instance: Purchases? = null

        @JvmStatic
        var debugLogsEnabled = false

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit,
) = getOfferings(onSuccess)

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) = purchase(onError)
