package jalrefen.mobil.android.ui.pages.egazete

import com.revenuecat.purchases.Package

/**
 * Orders the store's membership packages from the shortest period to the longest: monthly, six
 * months, annual, then any other package.
 */
class PackageComparator : Comparator<Package> {
    private val order = listOf("\$rc_monthly", "\$rc_six_month", "\$rc_annual")

    private fun rank(item: Package) = order.indexOf(item.identifier).let { if (it < 0) order.size else it }

    override fun compare(first: Package, second: Package): Int = rank(first).compareTo(rank(second))
}
