package jalrefen.mobil.android.ui.pages.egazete

import jalrefen.mobil.data.response.egazete.UserPackagesResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the membership API's answer for the "e-gazete" packages: a package held opens the paid
 * pages, an error or an empty answer keeps them shut.
 */
internal class UserPackageCollector(private val fragment: EGazeteFragment) : FlowCollector<UserPackagesResponse?> {
    override suspend fun emit(value: UserPackagesResponse?) {
        if (value == null) return
        fragment.membership = if (value.hasError) null else value.result.firstOrNull()
        fragment.hasMembership = fragment.membership != null
        fragment.todaysNewsAdapter.hasMembership = fragment.hasMembership
    }
}
