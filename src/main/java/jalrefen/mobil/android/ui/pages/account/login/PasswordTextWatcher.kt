/*
 * Checks the login password after each edit and sets the field background, the visibility toggle
 * and the fragment's isPasswordActive flag. Together with isEmailActive from the email watcher, it
 * decides when the continue button turns red. Each watcher sets its own flag first and then checks
 * the other's. Unlike the email field, this field shows no error text.
 */
package jalrefen.mobil.android.ui.pages.account.login

import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentLoginBinding

import kotlin.text.Regex

class PasswordTextWatcher(
    private val binding: FragmentLoginBinding,
    private val loginFragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)  = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(sEditable: Editable?) {
        if(sEditable.toString().isNotEmpty()){
            // At least 6 characters with an upper case letter, a lower case letter, a digit and a special character
            if(sEditable.toString().matches(Regex("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-.]).{6,}\$"))){
                binding.loginPasswordLayout.isPasswordVisibilityToggleEnabled = true
                binding.loginPasswordLayout.background = ContextCompat.getDrawable(loginFragment.requireContext(),R.drawable.edit_text_background_blue)
                loginFragment.isPasswordActive = true
                if(loginFragment.isEmailActive){
                    binding.loginTextViewContinue.background = ContextCompat.getDrawable(loginFragment.requireContext(),R.drawable.button_background_red)
                }
            }else{
                binding.loginPasswordLayout.isPasswordVisibilityToggleEnabled = true
                loginFragment.changeErrorBackground(binding.loginPasswordLayout,binding.loginTextViewContinue)
                loginFragment.isPasswordActive = false
            }
        }else{
            // The visibility toggle stays enabled for any non-empty text and is turned off only
            // when the field is emptied.
            binding.loginPasswordLayout.isPasswordVisibilityToggleEnabled = false
            loginFragment.changeErrorBackground(binding.loginPasswordLayout,binding.loginTextViewContinue)
            loginFragment.isPasswordActive = false
        }
    }
}
