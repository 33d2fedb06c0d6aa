package jalrefen.mobil.android.ui.pages.mainactivity

import jalrefen.mobil.android.AppTestSupport
import jalrefen.mobil.android.AppTestSupport.destination
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentHomeBinding
import jalrefen.mobil.android.ui.pages.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.startServer()
    }

    @Test
    fun theLauncherGoesFromSplashToTheHomeFeedFromTheServer() {
        val activity = AppTestSupport.launch().get()
        AppTestSupport.settle { activity.destination() == R.id.homeFragment }
        val home = activity.navHostFragment.childFragmentManager.fragments.single() as HomeFragment
        AppTestSupport.settle { (home.binding as FragmentHomeBinding).homeRecyclerViewNews.adapter?.itemCount ?: 0 > 0 }
        assertTrue((home.binding as FragmentHomeBinding).tabLayout.tabCount > 1)
    }
}
