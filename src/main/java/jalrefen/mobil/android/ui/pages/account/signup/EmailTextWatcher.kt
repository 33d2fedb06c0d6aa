/*
 * Checks the sign-up email field after every edit and stores the result in the fragment's
 * isEpostaCorrect flag, which the name, surname and password checks read along with their own
 * flags. Valid text restores the default background and hides the error text. Invalid or empty
 * text clears the flag and passes the field and the continue view to the fragment's styling
 * methods.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentSignupBinding

class EmailTextWatcher(private val binding: FragmentSignupBinding, private val fragment: SignUpFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            if (Patterns.EMAIL_ADDRESS.matcher(editable.toString()).matches()) {
                binding.signupEpostaLayout.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.default_empty_input_background
                )
                binding.epostaErrorMessage.visibility = View.GONE
                fragment.isEpostaCorrect = true
                // The email flag is left out of this check because it was just set; the continue
                // view turns red only when all four flags are true.
                if (fragment.isNameCorrect && fragment.isSurnameCorrect && fragment.isPasswordCorrect) {
                    binding.signUpTextViewContinue.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.button_background_red
                    )
                }
            } else {
                fragment.changeErrorBackground(binding.signupEpostaLayout, binding.signUpTextViewContinue)
                binding.epostaErrorMessage.text = "Lütfen geçerli bir e-posta adresi giriniz."
                binding.epostaErrorMessage.visibility = View.VISIBLE
                fragment.isEpostaCorrect = false
            }
        } else {
            // Empty text takes the neutral styling path instead of the error one, but it still
            // clears the flag.
            fragment.changeBackground(binding.signupEpostaLayout, binding.signUpTextViewContinue)
            fragment.isEpostaCorrect = false
        }
    }
}
