package jalrefen.mobil.android.ui.pages.authors.authorsdetail

import jalrefen.mobil.android.databinding.FragmentAuthorDetailBinding
import jalrefen.mobil.android.ui.base.BaseFragment

/**
 * An author's column list: one tab for each column address in the "items" argument, the one in
 * "url" shared from the share button.
 */
class AuthorDetailFragment(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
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
