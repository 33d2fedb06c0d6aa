/*
 * Completes a social login after the server accepts it. It stores the tokens, login flags, email
 * and the fragment's name fields, then requests the full profile with a bearer header. On error it
 * shows a toast and signs out of the provider that getLoginType reports.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveRefreshToken
import jalrefen.mobil.core.utils.saveToken
import jalrefen.mobil.core.utils.saveUserInfo
import jalrefen.mobil.data.response.login.SocialLoginResponse

internal fun SignUpFragment.handleSocialLoginResponse(response: SocialLoginResponse?) {
    response?.let {
        if (it.hasError == false) {

            // A null result, token or refresh token makes !! throw here.
            val token: String = response.result?.token!!
            saveToken(requireActivity(), token)

            val refreshToken: String = response.result?.refreshToken!!
            saveRefreshToken(requireActivity(), refreshToken)

            saveLogin(requireActivity(), email, "", true)

            saveFirstLogin(requireActivity(), true)

            saveEmail(requireActivity(), email)

            saveUserInfo(requireActivity(), name, surname, email, "")

            // The header uses the token read back from storage under "token", so saveToken must
            // run before this line.
            val storedToken = getToken(requireContext())["token"]!!
            val bearer = "Bearer $storedToken"
            viewModel.fetchUserInfoResponse(bearer, requireActivity())
        } else {

            (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")

            // Login types other than Google and Facebook get the toast but no sign-out.
            if (getLoginType(requireActivity()) == "Google") {
                mGoogleSignInClient.signOut()
            } else if (getLoginType(requireActivity()) == "Facebook") {
                disconnectFromFacebook()
            }
        }
    }
}
