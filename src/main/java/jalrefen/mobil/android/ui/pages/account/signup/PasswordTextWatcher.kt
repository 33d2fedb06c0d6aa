/*
 * Checks the sign-up password after every edit against a strength rule and stores the result in
 * the fragment's isPasswordCorrect flag, which the other field watchers also read. A strong
 * password restores the default background, hides the error text and turns the continue view red
 * when name, surname and email are already valid. Weak or empty text clears the flag and hands the
 * styling to the fragment's methods.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentSignupBinding

class PasswordTextWatcher(private val binding: FragmentSignupBinding, private val fragment: SignUpFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            // At least 8 characters with an upper case letter, a lower case letter, a digit and a symbol
            if (Regex("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-.]).{8,}\$").matches(editable.toString())) {
                binding.signupPasswordLayout.isPasswordVisibilityToggleEnabled = true
                binding.signupPasswordLayout.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.default_empty_input_background
                )
                fragment.isPasswordCorrect = true
                binding.passwordErrorMessage.visibility = View.GONE
                // The password flag is left out of this check because the line above has just set
                // it.
                if (fragment.isNameCorrect && fragment.isSurnameCorrect && fragment.isEpostaCorrect) {
                    binding.signUpTextViewContinue.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.button_background_red
                    )
                }
            } else {
                binding.signupPasswordLayout.isPasswordVisibilityToggleEnabled = true
                fragment.changeErrorBackground(binding.signupPasswordLayout, binding.signUpTextViewContinue)
                fragment.isPasswordCorrect = false
                // Only the visibility of the error text changes here; its text is not set in this
                // watcher.
                binding.passwordErrorMessage.visibility = View.VISIBLE
            }
        } else {
            // Empty text hides the visibility toggle, and both non-empty branches turn it back on.
            binding.signupPasswordLayout.isPasswordVisibilityToggleEnabled = false
            fragment.changeBackground(binding.signupPasswordLayout, binding.signUpTextViewContinue)
            fragment.isPasswordCorrect = false
        }
    }
}
