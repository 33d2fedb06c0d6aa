/*
 * Builds an expandable side menu in which each SideMenu is a group and its children are the
 * SubMenu list stored in subMenuList under that group's name. Group and child views are inflated
 * on every call. Their click handlers turn the tapped entry into a Menu, wrap it in a
 * CategoryFragmentData with an analytics event, and pass it to pageController. If the URL contains
 * "http", the entry opens externally; otherwise the categories screen opens. Only groups without
 * children get a click listener of their own, so a group with children never navigates by itself.
 */
package jalrefen.mobil.android.jalrefen.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import jalrefen.mobil.android.jalrefen.HApp
import jalrefen.mobil.android.jalrefen.JalrefenPageController
import jalrefen.mobil.android.jalrefen.R
import jalrefen.mobil.android.jalrefen.databinding.ItemMenuParentBinding
import jalrefen.mobil.android.jalrefen.databinding.ItemSubMenuChildBinding
import jalrefen.mobil.android.jalrefen.datatransferobjects.CategoryFragmentData
import tr.com.jalrefen.androidsdk.response.init.Menu
import tr.com.jalrefen.androidsdk.response.init.SideMenu
import tr.com.jalrefen.androidsdk.response.init.SubMenu

class CustomExpandableListAdapter(
    private val sideMenuList: List<SideMenu>,
    private val subMenuList: Map<String, List<SubMenu>>,
    private val pageController: JalrefenPageController
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return sideMenuList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // The `!!` throws if a side menu's name is not a key in subMenuList, so every group name
        // must map to a list, even an empty one.
        return this.subMenuList[this.sideMenuList[groupPosition].name]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        // Returns the group's name, not the SideMenu object; getGroupView and the child click
        // handler cast it back to String and use it as the map key.
        return this.sideMenuList[groupPosition].name
    }

    override fun getChild(groupPosition: Int, childPosition: Int): String? {
        // Unlike getChildrenCount, a missing key yields null here instead of throwing, but an
        // out-of-range childPosition still throws from get.
        return this.subMenuList[this.sideMenuList[groupPosition].name]?.get(childPosition)?.name
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids repeat across groups, since group 0 and group 1 both have a child with id 0;
        // ids are declared unstable below.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // convertView is ignored, so a new row is inflated on every call, and `parent!!` throws if
        // the list passes a null parent.
        val binding = ItemMenuParentBinding.inflate(
            LayoutInflater.from(parent!!.context),
            parent,
            false
        )

        val listTitle = getGroup(groupPosition) as String

        binding.listTitle.text = listTitle

        // An expanded group shows the close icon and a collapsed one shows the open icon. A
        // childless group hides the indicator with INVISIBLE, so the title keeps its alignment.
        if (getChildrenCount(groupPosition) > 0) {
            if (isExpanded)
                binding.indicator.setImageResource(R.drawable.ic_indicator_close)
            else
                binding.indicator.setImageResource(R.drawable.ic_indicator_open)
        } else {
            binding.indicator.visibility = View.INVISIBLE
        }

        // A click listener is attached only when the group has no children. For example, a group
        // with an empty list under its name navigates when tapped, while a group with three
        // children only expands.
        if (getChildrenCount(groupPosition) == 0) {
            binding.root.setOnClickListener {
                val clickedMenu = sideMenuConverter(sideMenuList[groupPosition])
                val categoryData = CategoryFragmentData(clickedMenu, false)

                categoryData.setAnalyticsEvent(
                    null,
                    HApp.getStrWithID(R.string.analytics_value_event_category_navigation_tr),
                    HApp.getStrWithID(R.string.analytics_value_event_action_all_categories),
                    clickedMenu.name,
                    HApp.getStrWithID(R.string.analytics_value_screenname_categories_all)
                )

                if (clickedMenu.url.contains("http")) {
                    pageController.openExternal(clickedMenu.url)
                } else {
                    pageController.openCategories(categoryData)
                }
            }
        }

        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val binding = ItemSubMenuChildBinding.inflate(
            LayoutInflater.from(parent!!.context),
            parent,
            false
        )

        binding.expandedListItem.text = getChild(groupPosition, childPosition)

        binding.root.setOnClickListener {
            // Looks the child up again by the group's name when the click happens, reading
            // subMenuList at tap time rather than at bind time.
            val subMenu =
                subMenuList[getGroup(groupPosition) as String]!![childPosition]
            val menu = subMenuConverter(subMenu)
            val categoryData = CategoryFragmentData(menu, false)

            categoryData.setAnalyticsEvent(
                null,
                HApp.getStrWithID(R.string.analytics_value_event_category_navigation_tr),
                HApp.getStrWithID(R.string.analytics_value_event_action_all_categories),
                menu.name,
                HApp.getStrWithID(R.string.analytics_value_screenname_categories_all)
            )

            if (menu.url.contains("http")) {
                pageController.openExternal(menu.url)
            } else {
                pageController.openCategories(categoryData)
            }
        }

        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Both converters copy the same five fields into a new Menu, so side menus and submenus
     * navigate and report analytics the same way.
     */
    private fun sideMenuConverter(sideMenu: SideMenu): Menu {
        val newMenu = Menu()
        newMenu.ixName = sideMenu.ixName
        newMenu.name = sideMenu.name
        newMenu.url = sideMenu.url
        newMenu.setIsNew(sideMenu.new)
        newMenu.sendLocation = sideMenu.sendLocation
        return newMenu
    }

    private fun subMenuConverter(subMenu: SubMenu): Menu {
        val newMenu = Menu()
        newMenu.ixName = subMenu.ixName
        newMenu.name = subMenu.name
        newMenu.url = subMenu.url
        newMenu.setIsNew(subMenu.new)
        newMenu.sendLocation = subMenu.sendLocation
        return newMenu
    }
}
