/*
 * Shows the loading layout while true is emitted and removes it from layout with GONE while false
 * is emitted.
 */
package jalrefen.mobil.android.ui.pages.account.login

import android.view.View
import jalrefen.mobil.android.databinding.FragmentLoginBinding
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingVisibilityCollector(
    private val binding: FragmentLoginBinding
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        binding.loginLoadingLayout.visibility = if (value) View.VISIBLE else View.GONE
    }
}
