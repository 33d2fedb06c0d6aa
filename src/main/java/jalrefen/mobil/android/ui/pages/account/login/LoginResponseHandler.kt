/*
 * Handles the email and password login result. On success it persists the login choice, both
 * tokens and the user id, then asks the view model for the profile with the stored access token.
 * On failure it shows the first server error or a fixed message.
 */
package jalrefen.mobil.android.ui.pages.account.login

import jalrefen.mobil.android.databinding.FragmentLoginBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveRefreshToken
import jalrefen.mobil.core.utils.saveToken
import jalrefen.mobil.core.utils.saveUserId
import jalrefen.mobil.data.response.login.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoginResponseHandler(
    private val binding: FragmentLoginBinding,
    private val fragment: LoginFragment
) : FlowCollector<LoginResponse?> {

    override suspend fun emit(value: LoginResponse?) {
        if (value != null)
            // A null hasError is treated as failure here and falls through to the toast branch.
            if (value.hasError == false) {
                // With remember me checked, the typed email and password are stored with the flag
                // true and the email is also saved on its own. Otherwise only the email is kept,
                // with an empty password and the flag false.
                if (binding.checkRememberMe.isChecked) {
                    saveLogin(
                        fragment.requireActivity(),
                        binding.loginEditTextEmail.text.toString(),
                        binding.loginEditTextPassword.text.toString(),
                        true
                    )
                    saveFirstLogin(fragment.requireActivity(), true)
                    saveEmail(fragment.requireActivity(), binding.loginEditTextEmail.text.toString())
                } else {
                    saveLogin(fragment.requireActivity(), binding.loginEditTextEmail.text.toString(), "", false)
                    saveFirstLogin(fragment.requireActivity(), true)
                }
                // The access token, refresh token and id must be present on a successful result.
                // Each non-null assertion throws otherwise.
                saveToken(fragment.requireActivity(), value.result?.accessToken!!)
                saveRefreshToken(fragment.requireActivity(), value.result?.refreshToken!!)
                saveUserId(fragment.requireActivity(), value.result?.id!!)
                // The token is read back from storage rather than taken from the response, then
                // sent with a "Bearer " prefix.
                val token = getToken(fragment.requireContext())["token"]!!
                fragment.loginViewModel.fetchUserInfoResponse("Bearer $token")
            } else {
                (fragment.requireActivity() as MainActivity).showToast(value.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
            }
    }

}
