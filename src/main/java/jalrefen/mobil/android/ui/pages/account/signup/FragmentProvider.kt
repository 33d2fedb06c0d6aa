/*
 * Returns the same wrapped fragment on every call.
 */
package jalrefen.mobil.android.ui.pages.account.signup

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
