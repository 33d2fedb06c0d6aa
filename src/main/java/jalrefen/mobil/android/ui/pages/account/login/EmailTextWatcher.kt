/*
 * Checks the login email field after each edit against the platform email pattern, then updates
 * the field background, the error message and the fragment's isEmailActive flag. That flag lives
 * on LoginFragment next to isPasswordActive, which the password watcher sets. Each watcher reads
 * the other's flag, so the continue button turns red only once both fields are valid.
 */
package jalrefen.mobil.android.ui.pages.account.login

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View

import androidx.core.content.ContextCompat

import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentLoginBinding

class EmailTextWatcher(
    private val binding: FragmentLoginBinding,
    private val loginFragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)  = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(sEditable: Editable?) {
        // Empty input clears the flag but keeps the error message hidden, so a blank field is not
        // reported as a malformed address.
        if(sEditable.toString().isNotEmpty()){
            val ePattern = Patterns.EMAIL_ADDRESS
            val matchers = ePattern.matcher(sEditable.toString())
            if (matchers.matches()){
                binding.loginEmailLayout.background = ContextCompat.getDrawable(loginFragment.requireContext(),R.drawable.edit_text_background_blue)
                binding.loginTextViewMailErrorMessage.visibility = View.GONE
                loginFragment.isEmailActive = true
                // This runs after isEmailActive is set. For example, a valid email while the
                // password is still invalid leaves the button background untouched.
                if(loginFragment.isPasswordActive){
                    binding.loginTextViewContinue.background = ContextCompat.getDrawable(loginFragment.requireContext(),R.drawable.button_background_red)
                }
            }else{
                loginFragment.changeErrorBackground(binding.loginEmailLayout,binding.loginTextViewContinue)
                binding.loginTextViewMailErrorMessage.visibility = View.VISIBLE
                loginFragment.isEmailActive = false
            }
        }
        else{
            loginFragment.changeErrorBackground(binding.loginEmailLayout,binding.loginTextViewContinue)
            binding.loginTextViewMailErrorMessage.visibility = View.GONE
            loginFragment.isEmailActive = false
        }
    }
}
