/*
 * Builds the pager's pages from a list of OnboardingItem, one page per item. Each page's view is
 * inflated, filled and added to the container, then returned as the page's key, so the identity
 * check and the removal both act on that same view.
 */
package jalrefen.mobil.android.ui.pages.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import jalrefen.mobil.android.R

class OnboardingViewPagerAdapter(
    val context: Context,
    val listOnboardingItems: List<OnboardingItem>,
) : PagerAdapter() {

    override fun getCount(): Int {
        // The page count is the list size, so an empty list gives a pager with no pages.
        return listOnboardingItems.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot set to false because the view is added to the container
        // explicitly below.
        val view: View = inflater.inflate(R.layout.onbosrding_layout_screen, container, false)
        val imgIntro: ImageView = view.findViewById(R.id.intro_img)
        val txtIntroTitle: TextView = view.findViewById(R.id.intro_title)
        val txtIntroDescription: TextView = view.findViewById(R.id.intro_description)
        txtIntroTitle.text = listOnboardingItems[position].title
        txtIntroDescription.text = listOnboardingItems[position].description
        // The index comes from the pager and falls within zero to count minus one.
        imgIntro.setImageResource(listOnboardingItems[position].imageId)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returned the view itself as the key.
        return view === obj
    }
}
