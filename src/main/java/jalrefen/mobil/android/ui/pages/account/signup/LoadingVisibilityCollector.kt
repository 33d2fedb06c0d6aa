/*
 * Collects a Boolean flow: true shows the sign-up loading layout, and false sets it to GONE so it
 * takes no space.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import android.view.View
import jalrefen.mobil.android.databinding.FragmentSignupBinding
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingVisibilityCollector<T>(private val binding: FragmentSignupBinding) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.signupLoadingLayout.visibility = if (value) View.VISIBLE else View.GONE
    }
}
