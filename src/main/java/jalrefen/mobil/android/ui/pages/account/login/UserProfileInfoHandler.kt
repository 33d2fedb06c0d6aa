/*
 * Finishes login once the user profile arrives. It stores the profile fields and the user id and
 * records a "login" event through loginAndSignupEvent and DMP.trackUser. It then leaves the login
 * screen and passes the email and id to Purchases before fetching customer info. The Purchases
 * calls run after the pop and still read the fragment's email.
 */
package jalrefen.mobil.android.ui.pages.account.login

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.tortaren.dmpclient.DMP
import com.revenuecat.purchases.Purchases
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentLoginBinding
import jalrefen.mobil.android.util.loginAndSignupEvent
import jalrefen.mobil.core.utils.getPanteneOpen
import jalrefen.mobil.core.utils.saveUserId
import jalrefen.mobil.core.utils.saveUserInfo
import jalrefen.mobil.data.response.profile.UserProfileInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileInfoHandler(
    private val binding: FragmentLoginBinding,
    private val fragment: LoginFragment
) : FlowCollector<UserProfileInfoResponse?> {

    override suspend fun emit(value: UserProfileInfoResponse?) {
        if (value != null) {
            // firstName, lastName, email and id must all be present. A missing one throws before
            // any later step runs.
            saveUserInfo(
                fragment.requireActivity(),
                value.result?.firstName!!,
                value.result?.lastName!!,
                value.result?.email!!,
                value.result?.id!!
            )
            loginAndSignupEvent(fragment.requireActivity(), value.result?.id!!, "login")
            saveUserId(fragment.requireActivity(), value.result?.id ?: "")
            DMP.trackUser("loggedin", value.result?.id!!)
            // When this flag is set, the login screen is popped and panteneFragment is opened.
            // Otherwise the caller first receives "fromLogin" with fLogin true, then the screen is
            // popped.
            if (getPanteneOpen(fragment.requireActivity())) {
                fragment.popBackStack()
                fragment.navigate(R.id.panteneFragment)
            } else {
                fragment.setFragmentResult("fromLogin", bundleOf(
                    "fLogin" to true
                ))

                fragment.popBackStack()
            }
            // Social login sets the email beforehand, so only a null or empty email is replaced,
            // with the profile's email preferred.
            if (fragment.email.isNullOrEmpty()) {
                fragment.email = value.result?.email ?: binding.loginEditTextEmail.text.toString().trim()
            }
            Purchases.sharedInstance.setAttributes(
                mapOf(
                    "email" to fragment.email,
                    "userID" to value.result?.id,
                    "appName" to "E-Gazete"
                )
            )
            Purchases.sharedInstance.setEmail(fragment.email)
            // The callback stores the original app user id once Purchases responds.
            Purchases.sharedInstance.getCustomerInfo(
                LoginCustomerInfoCallback(
                    fragment
                )
            )
        }
    }

}
