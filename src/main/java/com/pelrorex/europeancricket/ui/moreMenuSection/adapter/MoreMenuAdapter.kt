/*
 * Drives an expandable menu list in which each header row is a MoreMenuItems and its children come
 * from that item's own subMenu list. addAll stores the lists and must run before the list asks for
 * counts or views, because the backing properties are lateinit. Group views set the title, an icon
 * chosen by menu id, separator visibility by position, and an up or down arrow from the expanded
 * state. Child views set only a title and a separator. Ids are raw positions, and the expand,
 * collapse and observer callbacks do nothing here.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.SubMenuItems
import com.pelrorex.europeancricket.utils.enums.MoreMenuItemEnumValues

class MoreMenuAdapter() : ExpandableListAdapter {
    /**
     * Header list that every count, group and child lookup reads from, so it has to be set through
     * addAll before the list is first drawn.
     */
    private lateinit var arrayListOfHeaders: ArrayList<MoreMenuItems>
    private lateinit var arrayListOfSubMenu: ArrayList<SubMenuItems>
    override fun getGroupCount() = arrayListOfHeaders.size

    override fun getChildrenCount(groupPosition: Int): Int {
        // A header with a null subMenu reports zero children, so the list never asks for a child
        // of that group.
        return arrayListOfHeaders[groupPosition].subMenu?.size ?: 0
    }

    /**
     * Ids are plain positions and change when the list changes, which matches hasStableIds
     * returning false.
     */
    override fun getGroupId(listPosition: Int) = listPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int) = true


    override fun getGroup(listPosition: Int): Any = arrayListOfHeaders[listPosition]

    /**
     * The !! depends on getChildrenCount: a null subMenu reports zero children, so this is only
     * reached with a non-null list and a position below its size.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any =
        arrayListOfHeaders[listPosition].subMenu!![expandedListPosition]


    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // A new row is inflated on every call; convertView is not read.
        val view =
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.more_menu_header_row_item, parent, false)
        val items = getGroup(listPosition) as MoreMenuItems
        val headerTitle = view.findViewById<TextView>(R.id.tv_header_menu_title)
        val menuIcon = view.findViewById<ImageView>(R.id.iv_menu_icon)
        val subMenuIndicator = view.findViewById<ImageView>(R.id.iv_sub_menu_indicator_icon)
        val separatorMenuHeader = view.findViewById<View>(R.id.view_separator_menu_header)
        val separatorBelowMenuHeader = view.findViewById<View>(R.id.view_separator_below_menu_header)

        // With three headers, row 0 hides the separator above it, and rows 1 and 2 show it.
        if (listPosition == 0) {
            separatorMenuHeader?.visibility = View.GONE
        } else {
            separatorMenuHeader?.visibility = View.VISIBLE
        }

        // Only the last header shows the separator below it. With a single header, row 0 hides the
        // top separator and shows the bottom one.
        if (listPosition==arrayListOfHeaders.size - 1){
            separatorBelowMenuHeader?.visibility=View.VISIBLE
        }
        else{
            separatorBelowMenuHeader?.visibility=View.GONE
        }


        headerTitle.text = items.moreMenuItemName
        // A null id leaves the icon as inflated, and so does an id that matches no branch in
        // setMoreMenuHeaderIcon.
        arrayListOfHeaders[listPosition].moreMenuId?.let { id ->
            setMoreMenuHeaderIcon(
                id, menuIcon
            )
        }
        // A null expandable flag or a null parent context skips the call, so the indicator keeps
        // its inflated visibility and image.
        arrayListOfHeaders[listPosition].moreMenuIsExpandableMenu?.let { isExpandable ->
            parent?.context?.let { context ->
                controlCollapseBehaviour(
                    isExpandable,
                    isExpanded,
                    subMenuIndicator, context
                )
            }
        }
        return view
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        childView: View?,
        parent: ViewGroup?
    ): View {
        val view =
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.more_menu_sub_header_row_item, parent, false)

        val items = getChild(listPosition, expandedListPosition) as SubMenuItems
        val subMenuTitle = view.findViewById<TextView>(R.id.tv_sub_menu_title)
        val separatorSubMenu = view.findViewById<View>(R.id.view_separator_sub_menu)

        // The first child of each group hides its separator, so that row sits directly under the
        // header; every later child shows one.
        if (expandedListPosition == 0) {
            separatorSubMenu.visibility = View.GONE
        } else {
            separatorSubMenu?.visibility = View.VISIBLE
        }
        subMenuTitle?.text = items.moreMenuItemName
        return view
    }

    /**
     * Maps a header id to its icon through the enum's ids. When several enum entries share an id,
     * the first matching branch wins.
     */
    private fun setMoreMenuHeaderIcon(menuId: Int, menuImage: ImageView) {
        when (menuId) {
            MoreMenuItemEnumValues.Home.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_home_icon_active)
            }
            MoreMenuItemEnumValues.News.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_news_icon_active)
            }
            MoreMenuItemEnumValues.Videos.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_videos_icon_active)

            }
            MoreMenuItemEnumValues.Photos.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_photos_icon_active)

            }
            MoreMenuItemEnumValues.Statistics.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_leaderboard_icon_active)

            }
            MoreMenuItemEnumValues.Fixtures.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_fixtures_icon_active)

            }
            MoreMenuItemEnumValues.Standings.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_standings_icon_active)

            }
            MoreMenuItemEnumValues.KeyEvents.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_key_events_icon_active)

            }
            MoreMenuItemEnumValues.AboutUs.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_about_us_icon_active)

            }
            MoreMenuItemEnumValues.ContactUs.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_contact_us_icon_active)

            }
            MoreMenuItemEnumValues.Enquiries.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_enquiries_icon_active)

            }
            MoreMenuItemEnumValues.PrivacyPolicy.moreMenuItemId -> {
                menuImage.setImageResource(R.drawable.ic_privacy_policy_icon_active)

            }

        }
    }

    private fun controlCollapseBehaviour(
        isExpandableMenu: Boolean,
        isMenuExpanded: Boolean,
        upDownArrow: ImageView?,
        context: Context
    ) {

        // Visibility follows the expandable flag, while the image chosen below follows the
        // expanded state even when the arrow is hidden.
        if (isExpandableMenu) {
            upDownArrow?.visibility = View.VISIBLE
        } else {
            upDownArrow?.visibility = View.GONE
        }
        if (isMenuExpanded) {
            upDownArrow?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_up_arrow))
        } else {
            upDownArrow?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_down_arrow))
        }

    }


    override fun onGroupExpanded(groupPosition: Int) {}
    override fun onGroupCollapsed(groupPosition: Int) {}
    override fun getCombinedChildId(groupId: Long, childId: Long) = groupId
    override fun getCombinedGroupId(id: Long) = id

    /**
     * Keeps references to the given lists rather than copies, so later changes to them show up on
     * the next count or view call. The adapter itself notifies no observer.
     */
    fun addAll(
        arrayListOfHeaders: ArrayList<MoreMenuItems>,
        arrayListOfSubMenu: ArrayList<SubMenuItems>
    ) {
        this.arrayListOfHeaders = arrayListOfHeaders
        this.arrayListOfSubMenu = arrayListOfSubMenu
    }


    override fun isEmpty() = false

    override fun areAllItemsEnabled() = true
    override fun registerDataSetObserver(observer: DataSetObserver?) {

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
    }
}
