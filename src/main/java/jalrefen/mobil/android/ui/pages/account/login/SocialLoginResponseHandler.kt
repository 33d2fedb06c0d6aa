/*
 * Handles the server's answer to a Google or Facebook sign-in. On success it stores the tokens and
 * records a remembered login under the fragment's email with no password, then requests the
 * profile. On failure it shows the first error or a fixed message and signs out of the provider.
 */
package jalrefen.mobil.android.ui.pages.account.login

import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveRefreshToken
import jalrefen.mobil.core.utils.saveToken
import jalrefen.mobil.data.response.login.SocialLoginResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SocialLoginResponseHandler(
    private val fragment: LoginFragment
) : FlowCollector<SocialLoginResponse?> {

    override suspend fun emit(value: SocialLoginResponse?) {
        if (value != null)
            // A null hasError counts as failure, so the provider sign-out also runs in that case.
            if (value.hasError == false) {
                // A missing token throws before anything is saved. A missing refresh token throws
                // after the access token is already stored.
                saveToken(fragment.requireActivity(), value.result?.token!!)
                saveRefreshToken(fragment.requireActivity(), value.result?.refreshToken!!)
                saveLogin(
                    fragment.requireActivity(),
                    fragment.email,
                    "",
                    true
                )
                saveFirstLogin(fragment.requireActivity(), true)
                saveEmail(fragment.requireActivity(), fragment.email)
                val token = getToken(fragment.requireContext())["token"]!!
                fragment.loginViewModel.fetchUserInfoResponse("Bearer $token")
            } else {
                (fragment.requireActivity() as MainActivity).showToast(value.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
                // Undo the provider sign-in so the user can pick an account again
                val loginType = getLoginType(fragment.requireActivity())
                // Any other stored login type leaves the provider session as it is.
                if (loginType == "Google") {
                    fragment.mGoogleSignInClient.signOut()
                } else if (loginType == "Facebook") {
                    fragment.disconnectFromFacebook()
                }

            }
    }

}
