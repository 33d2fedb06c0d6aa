/*
 * On each emission it shows a session-expired toast, signs out of the provider that getLoginType
 * reports, and then overwrites the stored login, token and first-login values with blanks or
 * false. The user email is kept, taken from the fragment's arguments.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveToken
import kotlinx.coroutines.flow.FlowCollector

// Signs the user out and clears the stored session once it has expired.
internal class SessionExpiredCollector<T>(private val fragment: SignUpFragment) : FlowCollector<Unit> {
    /**
     * The host activity must be MainActivity, or the cast throws ClassCastException.
     */
    override suspend fun emit(value: Unit) {
        (fragment.requireActivity() as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
        when (getLoginType(fragment.requireActivity())) {
            "Google" -> fragment.mGoogleSignInClient.signOut()
            "Facebook" -> fragment.disconnectFromFacebook()
        }
        fragment.disconnectFromFacebook()
        saveLogin(fragment.requireActivity(), "", "", false)
        // A userEmail argument is required; the !! throws NullPointerException when it is missing.
        saveEmail(fragment.requireActivity(), fragment.requireArguments().getString("userEmail")!!)
        saveToken(fragment.requireActivity(), "")
        saveFirstLogin(fragment.requireActivity(), false)
    }
}
