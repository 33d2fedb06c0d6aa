package jalrefen.mobil.android.ui.pages.egazete

import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.utils.hasLoggedIn
import jalrefen.mobil.core.utils.saveFirstLogin
import jalrefen.mobil.core.utils.saveLogin
import jalrefen.mobil.core.utils.saveToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * A 401 from the e-paper or membership API ends the stored session of a logged-in user; a guest
 * asking without a token is left as is.
 */
internal class AuthenticationErrorCollector(private val fragment: EGazeteFragment) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        val activity = fragment.requireActivity()
        if (activity.hasLoggedIn()) {
            (activity as MainActivity).showToast("Oturumunuzun süresi dolmuş. Lütfen tekrar giriş yapınız.")
            activity.saveLogin("", "", false)
            activity.saveToken("")
            activity.saveFirstLogin(false)
            fragment.hasMembership = false
        }
    }
}
