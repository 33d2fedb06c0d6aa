/*
 * Provides the same per-Content detail pages as DetailsPagerAdapter, but for a ViewPager driven by
 * FragmentStatePagerAdapter. It chooses the fragment class from contentType alone and has no
 * author mode. Each fragment receives its item as a "model" Parcelable, set directly as its
 * arguments, with no shared views and no setFragment call. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * lets only the current page reach the resumed state.
 */
package jalrefen.mobil.android.ui.pages.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.mobil.android.ui.pages.detail.article.ArticleDetailFragment
import jalrefen.mobil.android.ui.pages.detail.column.ColumnDetailFragment
import jalrefen.mobil.android.ui.pages.detail.gallery.GalleryDetailFragment
import jalrefen.mobil.android.ui.pages.detail.recipe.RecipeDetailFragment
import jalrefen.mobil.data.response.dataclasses.Content
import javax.inject.Inject

class DetailsPagerAdapter2 @Inject constructor(
    fragmentManager: FragmentManager,
    var detailList: List<Content>,
    var pageScrolledListener: OnAuthorDetailPageScrolled?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Told of each item whose fragment getItem builds.
     */
    var detailSelectListener: DetailSelectListener? = null

    override fun getCount(): Int {
        return detailList.size
    }

    override fun getItem(position: Int): Fragment {
        // Runs whenever the pager asks for a fragment, which follows page creation rather than
        // which page is on screen.
        detailSelectListener?.detailSelected(detailList[position])

        // Only the Article/NewsVideo branch and the fallback hand over pageScrolledListener;
        // gallery, column and recipe pages get none. An unrecognised contentType, for example
        // "Podcast", also yields an ArticleDetailFragment.
        when (detailList[position].contentType) {
            "Article", "NewsVideo" -> {
                return ArticleDetailFragment().apply {
                    pageScrolledListener = this@DetailsPagerAdapter2.pageScrolledListener
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
            "NewsPhotoGallery" -> {
                return GalleryDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
            "Column" -> {
                return ColumnDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
            "Recipe" -> {
                return RecipeDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
            else -> {
                return ArticleDetailFragment().apply {
                    pageScrolledListener = this@DetailsPagerAdapter2.pageScrolledListener
                    arguments = Bundle().apply {
                        putParcelable("model", detailList[position])
                    }
                }
            }
        }
    }
}
