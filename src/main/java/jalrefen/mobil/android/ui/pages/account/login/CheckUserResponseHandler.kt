/*
 * Handles the result of a user check during social sign-in. A new user is sent to the social
 * sign-up screen with the provider details held on the login fragment. A known user goes straight
 * into the fragment's social login flow. Null results, and results whose hasError is true or null,
 * do nothing.
 */
package jalrefen.mobil.android.ui.pages.account.login

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import jalrefen.mobil.android.R
import jalrefen.mobil.core.utils.getLoginType
import jalrefen.mobil.data.response.login.CheckUserResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckUserResponseHandler(
    private val fragment: LoginFragment
) : FlowCollector<CheckUserResponse?> {

    override suspend fun emit(value: CheckUserResponse?) {
        if (value != null) {
            if (value.hasError == false) {
                // A null result or a null isNewUser counts as an existing user and takes the login
                // branch.
                if (value.result?.isNewUser == true) {
                    val loginType = getLoginType(fragment.requireActivity())
                    // The type is 1 when the stored login type is exactly "Google" and 2 for any
                    // other value.
                    fragment.findNavController().navigate(
                        R.id.signUpWithSocialFragment,
                        bundleOf(
                            "type" to if (loginType == "Google") 1 else 2,
                            "email" to fragment.email,
                            "name" to fragment.name,
                            "surname" to fragment.surname,
                            "providerKey" to fragment.providerKey
                        )
                    )
                } else {
                    fragment.socialLoginFlow(
                        fragment.name,
                        fragment.surname,
                        fragment.email,
                        fragment.provider,
                        fragment.providerKey
                    )
                }
            }
        }
    }

}
