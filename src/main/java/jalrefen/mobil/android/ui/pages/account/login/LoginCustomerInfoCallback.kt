/*
 * Receives Purchases customer info after login and stores its original app user id through
 * setEGazeteAppUserId. A failed request is only logged, so nothing is stored.
 */
package jalrefen.mobil.android.ui.pages.account.login

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import jalrefen.mobil.core.utils.setEGazeteAppUserId

class LoginCustomerInfoCallback internal constructor(private val fragment: LoginFragment) : ReceiveCustomerInfoCallback {
    override fun onError(error: PurchasesError) {
        Log.d("TAG", "onError: ")
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        setEGazeteAppUserId(
            fragment.requireActivity(),
            customerInfo.originalAppUserId
        )
    }

}
