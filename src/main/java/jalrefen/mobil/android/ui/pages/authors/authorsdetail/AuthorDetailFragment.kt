package jalrefen.mobil.android.ui.pages.authors.authorsdetail

import jalrefen.mobil.android.databinding.FragmentAuthorDetailBinding
import jalrefen.mobil.android.ui.base.BaseFragment

/**
 * An author's column list: one tab for each column address in the "items" argument, the one in
 * "url" shared from the share button.
 * Without arguments the page has no action bar or bottom bar, as the navigation creates it.
 */
class AuthorDetailFragment(
    val isShowActionBar: Boolean = false,
    val isBottomNavigation: Boolean = false,
    val isUseInsideViewPager: Boolean = false
) : BaseFragment<FragmentAuthorDetailBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    override fun getViewBinding(): FragmentAuthorDetailBinding = FragmentAuthorDetailBinding.inflate(layoutInflater)

    override fun initViews() {
        val url = arguments?.getString("url").orEmpty()
        val items = arguments?.getStringArrayList("items") ?: arrayListOf(url)
        val tabs = binding.detailFragmentTabLayoutIndicator
        items.forEachIndexed { index, _ -> tabs.addTab(tabs.newTab().setText("${index + 1}"), items[index] == url) }
        binding.detailFragmentLinearLayoutBackLayout.setOnClickListener { popBackStack() }
        binding.detailFragmentLinearLayoutShareLayout.setOnClickListener { shareUrl(url) }
    }
}
