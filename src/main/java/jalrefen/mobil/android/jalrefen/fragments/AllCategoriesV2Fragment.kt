/*
 * Shows the side-menu categories as an expandable list of groups and their sub-menus, plus buttons
 * for search, closing the menu, external pages and social profiles. Data arrives as an
 * AllCategoriesFragmentData serialized in the arguments bundle, which onCreateView reads and
 * passes through onDataReceived. The list is stored there and used later. Each onResume rebuilds
 * the adapter from that list, sizes the list view to its group rows and logs the screen to
 * analytics. Every group click resizes the list view to the height it will need once the click has
 * opened or closed that group.
 */
package jalrefen.mobil.android.jalrefen.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ListAdapter
import com.prisator.utils.helpers.DataTransferObject
import jalrefen.mobil.android.jalrefen.HApp
import jalrefen.mobil.android.jalrefen.R
import jalrefen.mobil.android.jalrefen.adapters.CustomExpandableListAdapter
import jalrefen.mobil.android.jalrefen.databinding.FragmentAllCategoriesV2Binding
import jalrefen.mobil.android.jalrefen.datatransferobjects.AllCategoriesFragmentData
import jalrefen.mobil.android.jalrefen.utils.JalrefenAnalytics
import jalrefen.mobil.android.jalrefen.utils.JalrefenHelper
import tr.com.jalrefen.androidsdk.response.content.DataLayer
import tr.com.jalrefen.androidsdk.response.init.SideMenu
import tr.com.jalrefen.androidsdk.response.init.SubMenu

class AllCategoriesV2Fragment : BaseFragment() {
    private lateinit var binding: FragmentAllCategoriesV2Binding
    /**
     * Stays null until onDataReceived runs; initCategories draws nothing while it is null or
     * empty.
     */
    private var categoriesSideMenuList: ArrayList<SideMenu>? = null

    companion object {
        @JvmStatic
        fun newInstance() = AllCategoriesV2Fragment()
    }

    override fun onDataReceived(data: DataTransferObject?, removeData: Boolean) {
        // Callers must pass an AllCategoriesFragmentData, because the cast fails on any other
        // type.
        this.categoriesSideMenuList = (data as AllCategoriesFragmentData).categoriesSideMenuList
        super.onDataReceived(data, removeData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllCategoriesV2Binding.inflate(inflater, container, false)

        if (arguments != null) {
            // The bundle entry is read under this fragment's tag, so the data must have been
            // stored under the same tag.
            val data = arguments?.getSerializable(tag) as DataTransferObject?
            if (data != null) {
                data.onExitBundle()
                onDataReceived(data, true)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the adapter, list height and group-click listener are rebuilt
        // each time the fragment comes back.
        initCategories()
        logScreen()
    }

    override fun isTabVisible(): Boolean {
        return false
    }

    private fun initCategories() {
        if (categoriesSideMenuList != null && categoriesSideMenuList!!.isNotEmpty()) {

            // LinkedHashMap keeps the groups in side-menu order; two menus with the same name end
            // up as one entry, holding the later sub-menu list.
            val expandableListDetail: MutableMap<String, List<SubMenu>> = LinkedHashMap()
            for (menu: SideMenu in categoriesSideMenuList!!) {
                // Null or empty sub-menu lists are stored as an empty list, so every group has a
                // non-null child list.
                if (menu.subMenuList.isNullOrEmpty()) {
                    expandableListDetail[menu.name] = emptyList()
                    continue
                }
                expandableListDetail[menu.name] = menu.subMenuList
            }

            val expandableListAdapter =
                    CustomExpandableListAdapter(
                            categoriesSideMenuList!!,
                            expandableListDetail,
                            pageController
                    )

            binding.menuExpandableListView.setAdapter(expandableListAdapter)

            // Sets the starting height from the rows the list shows before any group has been
            // clicked.
            getTotalHeightOfListView(binding.menuExpandableListView)
            binding.menuExpandableListView.setOnGroupClickListener { parent, _, groupPosition, _ ->
                setListViewHeight(parent, groupPosition)
                // Returning false keeps the default expand/collapse. The resize above runs before
                // that toggle, which is why setListViewHeight works out the state after the click.
                false
            }
        }
    }

    private fun setListener() {
        binding.search.setOnClickListener { pageController.openExternal("https://www.news-portal.example/arama/") }
        // Closing goes through the activity's back handling rather than a direct pop.
        binding.closeMenu.setOnClickListener { requireActivity().onBackPressed() }
        binding.eNewsletters.setOnClickListener { pageController.openExternal("http://uyelikyonetim.news-portal.example/") }
        binding.eNewspaper.setOnClickListener { pageController.openExternal("https://hesabim.news-portal.example/#/e-gazete") }

        // The social buttons hand the link to whichever app handles ACTION_VIEW for it.
        binding.facebook.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/examplenews/")
                )
            )
        }
        binding.twitter.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/examplenews/")
                )
            )
        }
        binding.linkedin.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.linkedin.com/company/examplenews/")
                )
            )
        }
        binding.youtube.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/UCexamplechannel0000000")
                )
            )
        }
        binding.instagram.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/examplenews/")
                )
            )
        }
    }

    // Resizes the list to fit all groups plus the children of the groups that will be expanded after the click
    private fun setListViewHeight(listView: ExpandableListView, group: Int) {
        val listAdapter: ExpandableListAdapter = listView.expandableListAdapter
        var totalHeight = 0
        // Measuring at the list's real width gives wrapped rows their true height.
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(
            listView.width, View.MeasureSpec.EXACTLY
        )
        val groupCount = listAdapter.groupCount
        for (i in 0 until groupCount) {
            val groupItem = listAdapter.getGroupView(i, false, null, listView)
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += groupItem.measuredHeight
            // Counts children only for groups that will be open after the click: groups already
            // open that were not clicked, and the clicked group if it is closed. For example,
            // clicking group 1 while it is open leaves its children out, because it is about to
            // collapse.
            if (listView.isGroupExpanded(i) && i != group
                || !listView.isGroupExpanded(i) && i == group
            ) {
                val listItemCount = listAdapter.getChildrenCount(i)
                for (j in 0 until listItemCount) {
                    val listItem = listAdapter.getChildView(i, j, false, null, listView)
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                    totalHeight += listItem.measuredHeight + listView.dividerHeight
                }
                // Adds 35dp of extra space only when the last group will be open.
                if (i == listAdapter.groupCount - 1)
                    totalHeight += JalrefenHelper.dpToPx(35)
            }
        }
        val params = listView.layoutParams
        // Example: 3 collapsed groups of 50px, divider 2px, none clicked open: 150 + 4 =
        // 154px.
        var height = totalHeight + listView.dividerHeight * (listAdapter.groupCount - 1)
        // Falls back to 200px for very small results. For example, with no groups and a 2px
        // divider, 0 + 2 × (0 − 1) = −2, so the height becomes 200.
        if (height < 10) {
            height = 200
        }
        params.height = height
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     * Measures the flattened rows the list currently shows, which are the group rows after a fresh
     * setAdapter. Unlike setListViewHeight, it uses an unspecified width and has no minimum
     * height.
     */
    private fun getTotalHeightOfListView(listView: ExpandableListView) {

        val mAdapter: ListAdapter = listView.adapter

        var totalHeight = 0
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val itemCount = mAdapter.getCount()
        for (i in 0 until itemCount) {
            val listItem = mAdapter.getView(i, null, listView)
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += listItem.measuredHeight
        }

        val params =
            listView.layoutParams
        // With n rows, n − 1 dividers are added; for example, 4 rows of 40px with a 1px divider
        // give 163px.
        var height = (totalHeight
                + listView.dividerHeight * (mAdapter.count - 1))
        params.height = height
        listView.layoutParams = params
        listView.requestLayout()
    }

    private fun logScreen() {
        val dataLayer = DataLayer()
        // The screen name comes from a string resource and is logged again on every resume.
        dataLayer.trackingUrl = HApp.getStrWithID(R.string.analytics_value_screenname_categories_all)
        JalrefenAnalytics.logScreen(dataLayer)
    }
}
