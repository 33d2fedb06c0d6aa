/*
 * Handles the email sign-up result. On success it saves the entered email and opens the account
 * screen on tab 0. On error it shows the server's first message or a fallback toast.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import androidx.core.os.bundleOf
import jalrefen.mobil.android.databinding.FragmentSignupBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.saveEmail
import jalrefen.mobil.data.response.login.RegisterResponse

internal fun SignUpFragment.handleRegisterResponse(
    binding: FragmentSignupBinding,
    response: RegisterResponse?
) {
    response?.let {
        // A null hasError is treated as an error.
        if (it.hasError == false) {

            // The email is read from the input field when the response arrives, so it reflects the
            // field's text at that moment.
            email = binding.signupEdittextEposta.text.toString()
            val bundle = bundleOf(
                "tabIndex" to 0
            )

            saveEmail(requireActivity(), email)
            navigate(jalrefen.mobil.android.R.id.accountFragment, bundle)
        } else {

            (requireActivity() as MainActivity).showToast(it.errors?.firstOrNull() ?: "Bağlantı sırasında bir hata oluştu")

        }
    }
}
