/*
 * Ends the stored login for each Unit emitted by a flow, but only while the fragment still holds
 * an auth token and a saved email. It signs out of the provider recorded as the login type. It
 * then clears the login and token, stores the email from the fragment arguments and resets the
 * first-login flag.
 */
package jalrefen.mobil.android.ui.pages.account.login


import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getEmail
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveToken

import kotlinx.coroutines.flow.FlowCollector

// Signs the user out and clears the stored session once it has expired.
internal class SessionExpiredCollector<T>(
    private val fragment: LoginFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (fragment.authToken.isNotEmpty() && getEmail(fragment.requireActivity()).isNotEmpty()) {
            (fragment.requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")

            when (getLoginType(fragment.requireActivity())) {
                "Google" -> fragment.mGoogleSignInClient.signOut()
                "Facebook" -> fragment.disconnectFromFacebook()
                else -> { }
            }
            fragment.disconnectFromFacebook()
            saveLogin(fragment.requireActivity(), "", "", false)
            // A userEmail string is required in the fragment arguments, and the non-null assertion
            // throws when it is absent.
            saveEmail(fragment.requireActivity(), fragment.requireArguments().getString("userEmail")!!)
            saveToken(fragment.requireActivity(), "")
            saveFirstLogin(fragment.requireActivity(), false)
        }
    }
}
