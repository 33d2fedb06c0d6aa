/*
 * Returns the same fragment it was built with on every call.
 */
package jalrefen.mobil.android.ui.pages.category

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
