/*
 * Callback through which a screen reports the RevenueCat package the user selected.
 */
package jalrefen.mobil.android.ui.pages.egazete.listner

import com.revenuecat.purchases.Package

interface MembershipSelectedListener {
    fun onMembershipSelected(membership: Package)
}
