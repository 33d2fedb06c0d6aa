/*
 * Routes the server's check-user answer for a social login. A new user is sent to the social
 * sign-up screen with the profile values the fragment collected. An existing user gets a
 * SocialRegisterRequest built from those values, turned into JSON and passed to the view model's
 * fetchSocialLoginResponse. A server error shows its first message or a fallback toast; a null
 * response or null result does nothing.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.core.utils.getPanteneOpen
import jalrefen.mobil.data.response.login.CheckUserResponse
import jalrefen.mobil.data.response.login.SocialRegisterRequest

internal fun SignUpFragment.handleCheckUserResponse(response: CheckUserResponse?) {
    response?.let {
        // A null hasError fails this test and takes the error-toast branch.
        if (it.hasError == false) {
            it.result?.let {

                // A null isNewUser counts as an existing user and goes to the social login branch.
                if (it.isNewUser == true) {
                    val loginType = getLoginType(requireActivity())

                    // "type" is 1 only when the stored login type is "Google"; Facebook or any
                    // other value gives 2.
                    findNavController().navigate(
                        R.id.signUpWithSocialFragment,
                        bundleOf(
                            "type" to if (loginType == "Google") 1 else 2,
                            "email" to email,
                            "name" to name,
                            "surname" to surname,
                            "providerKey" to providerKey
                        )
                    )
                } else {
                    val socialRegisterRequest: SocialRegisterRequest = SocialRegisterRequest(
                        name, surname, email, provider, providerKey, 4L,
                        getPanteneOpen(requireActivity()), "", ""
                    )
                    val gson: Gson = Gson()
                    val json: String = gson.toJson(socialRegisterRequest)
                    // The view model takes the request as a JSON string, not as the object.
                    viewModel.fetchSocialLoginResponse(json)
                }
            }
        } else {
            (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")
        }
    }
}
