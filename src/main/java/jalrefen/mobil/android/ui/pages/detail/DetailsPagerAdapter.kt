/*
 * Supplies the ViewPager2 pages of a detail screen, one fragment per Content in detailList.
 * createFragment first reports the item to detailSelectListener. It then picks a fragment class
 * from isAuthor or from the item's contentType, copies the shared views and the page-scroll
 * listener into it, and packs the item under the "model" key. It returns what setFragment yields
 * for those arguments and that fragment. The optional view fields must be assigned before a page
 * is created, since each fragment takes their values at creation; backPressed and refresh later
 * act on whichever fragment the fragment field holds.
 */
package jalrefen.mobil.android.ui.pages.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailFragment
import jalrefen.mobil.android.ui.pages.detail.column.ColumnDetailFragment
import jalrefen.mobil.android.ui.pages.detail.gallery.GalleryDetailFragment
import jalrefen.mobil.android.ui.pages.detail.recipe.RecipeDetailFragment
import jalrefen.mobil.core.utils.setFragment
import jalrefen.mobil.data.response.dataclasses.Content
import javax.inject.Inject

class DetailsPagerAdapter @Inject constructor(
    var fragmentActivity: FragmentActivity,
    var detailList: List<Content>,
    var pageScrolledListener: OnAuthorDetailPageScrolled?
) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Views and pager handed to created pages: every branch passes indicatorView, but only
     * Article-type and Recipe fragments also receive actionbarView and viewPager.
     */
    var indicatorView: View? = null
    var actionbarView: View? = null
    var viewPager: ViewPager2? = null
    /**
     * When true, every position becomes a ColumnDetailFragment, whatever its contentType.
     */
    var isAuthor: Boolean = false
    var detailSelectListener: DetailSelectListener? = null
    /**
     * Lateinit, so backPressed and refresh test isInitialized and do nothing until it has been
     * set.
     */
    lateinit var fragment: Fragment
    var selectedIndex: Int = 0

    override fun getItemCount(): Int {
        return detailList.size
    }

    /**
     * Forwards a back press by calling onPause directly on the held fragment.
     */
    fun backPressed() {
        if (::fragment.isInitialized) {
            fragment.onPause()
        }
    }

    /**
     * Only a held ColumnDetailFragment is refreshed, by calling its onResume directly; any other
     * fragment type is left alone.
     */
    fun refresh() {
        if (::fragment.isInitialized) {
            if (fragment is ColumnDetailFragment){
                (fragment as ColumnDetailFragment).onResume()
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Fires when a page's fragment is created, not when the page is selected; it runs before
        // the type is chosen, so it also covers the author branch.
        detailSelectListener?.detailSelected(detailList[position])

        if (isAuthor) {
            return ColumnDetailFragment().apply {
                pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                indicatorView = this@DetailsPagerAdapter.indicatorView
                val args = Bundle().apply {
                    putParcelable("model", detailList[position])
                }
                // Inside apply, fragment and selectedIndex resolve to the new fragment's own
                // members if its class declares them, and otherwise to this adapter's fields.
                fragment = this
                selectedIndex = position

                // This return leaves createFragment from inside the inline apply block, so the
                // author branch never reaches the contentType switch.
                return this@DetailsPagerAdapter.setFragment(args, this)
            }
        }

        // Each branch's run block yields setFragment's result, and that becomes the value of the
        // when. Matching is exact: "NewsVideo" takes the Article branch, "Recipe" takes the recipe
        // branch, and an unlisted or differently cased value such as "article" falls to else.
        return when (detailList[position].contentType) {
            "Article", "NewsVideo" -> {
                ArticleDetailFragment().run {
                    indicatorView = this@DetailsPagerAdapter.indicatorView
                    actionbarView = this@DetailsPagerAdapter.actionbarView
                    viewPager = this@DetailsPagerAdapter.viewPager
                    pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                    val args = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                    fragment = this
                    selectedIndex = position
                    this@DetailsPagerAdapter.setFragment(args, this)
                }
            }

            "NewsPhotoGallery" -> {
                GalleryDetailFragment().run {
                    pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                    indicatorView = this@DetailsPagerAdapter.indicatorView
                    val args = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                    fragment = this
                    selectedIndex = position
                    this@DetailsPagerAdapter.setFragment(args, this)
                }
            }

            "Column" -> {
                ColumnDetailFragment().run {
                    pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                    indicatorView = this@DetailsPagerAdapter.indicatorView
                    val args = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                    fragment = this
                    selectedIndex = position
                    this@DetailsPagerAdapter.setFragment(args, this)
                }
            }

            "Recipe" -> {
                RecipeDetailFragment().run {
                    pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                    indicatorView = this@DetailsPagerAdapter.indicatorView
                    actionbarView = this@DetailsPagerAdapter.actionbarView
                    viewPager = this@DetailsPagerAdapter.viewPager
                    val args = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                    fragment = this
                    selectedIndex = position
                    this@DetailsPagerAdapter.setFragment(args, this)
                }
            }

            else -> {
                // An unmatched content type gets the same ArticleDetailFragment setup as the
                // "Article" branch: listener, indicator, action bar and pager.
                ArticleDetailFragment().run {
                    pageScrolledListener = this@DetailsPagerAdapter.pageScrolledListener
                    indicatorView = this@DetailsPagerAdapter.indicatorView
                    actionbarView = this@DetailsPagerAdapter.actionbarView
                    viewPager = this@DetailsPagerAdapter.viewPager
                    val args = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                    fragment = this
                    selectedIndex = position
                    this@DetailsPagerAdapter.setFragment(args, this)
                }
            }
        }
    }
}
