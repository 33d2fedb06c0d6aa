/*
 * Finishes sign-up once the profile arrives. It saves the server's names, email and id, logs a
 * "signup" event with the id, then pops the sign-up screen and, when getPanteneOpen is true, opens
 * panteneFragment.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import jalrefen.mobil.android.R
import jalrefen.mobil.android.util.loginAndSignupEvent
import jalrefen.mobil.core.utils.getPanteneOpen
import jalrefen.mobil.core.utils.saveUserInfo
import jalrefen.mobil.data.response.profile.UserProfileInfoResponse

internal fun SignUpFragment.handleUserProfileInfoResponse(response: UserProfileInfoResponse?) {
    response?.let {

        // Unlike the call in handleSocialLoginResponse, which passed the fragment's values and an
        // empty id, this passes the server's values; any null field makes !! throw before saving.
        saveUserInfo(
            requireContext(),
            response.result?.firstName!!,
            response.result?.lastName!!,
            response.result?.email!!,
            response.result?.id!!
        )

        loginAndSignupEvent(requireActivity(),response.result?.id!!, "signup")

        if (getPanteneOpen(requireActivity())) {
            // Popping first leaves panteneFragment on top of the screen beneath sign-up.
            popBackStack()
            navigate(R.id.panteneFragment)
        } else {
            popBackStack()
        }
    }
}
