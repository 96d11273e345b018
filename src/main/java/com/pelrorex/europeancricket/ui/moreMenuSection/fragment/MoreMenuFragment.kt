/*
 * Shows a menu as an expandable list, built from a JSON string that DataManager exposes as
 * moreMenuValues and that Gson parses into menu items. onViewCreated calls loadMoreMenuData, which
 * keeps the visible entries with known ids, appends them to the injected list, then builds a new
 * adapter from those groups and all their sub-items before attaching click listeners. Tapping a
 * non-expandable group, or any child, starts an activity for that entry. Only one group stays open
 * at a time, tracked in lastExpandedPosition. A host that implements OnFragmentInteractionListener
 * is told to hide its toolbar title on attach and whenever the fragment becomes visible.
 */
package com.pelrorex.europeancricket.ui.moreMenuSection.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.GetMoreMenuItemsResponse
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.SubMenuItems
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity
import com.pelrorex.europeancricket.ui.moreMenuSection.activity.MoreMenuActivity
import com.pelrorex.europeancricket.ui.moreMenuSection.adapter.MoreMenuAdapter
import com.pelrorex.europeancricket.ui.moreMenuSection.viewModel.MoreMenuViewModel
import com.pelrorex.europeancricket.utils.enums.MoreMenuItemEnumValues
import kotlinx.android.synthetic.main.fragment_more_menu.*
import javax.inject.Inject

class MoreMenuFragment : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    private lateinit var moreMenuViewModel: MoreMenuViewModel

    @Inject
    lateinit var dataManager: DataManager

    private var listener: OnFragmentInteractionListener? = null

    /**
     * The click listeners index this list by group position, so its order must match the groups
     * given to the adapter.
     */
    @Inject
    lateinit var moreMenuArrayList: @JvmSuppressWildcards ArrayList<MoreMenuItems>

    @Inject
    lateinit var moreMenuListingAdapter: MoreMenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

        // moreMenuViewModel is lateinit, so reading it through getLifeCycleObserver before this
        // line has run throws UninitializedPropertyAccessException.
        moreMenuViewModel = ViewModelProvider(this, providerFactory).get(MoreMenuViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMoreMenuData()
    }

    private fun fetchMoreMenuItemsFromRemoteConfig(): ArrayList<MoreMenuItems>? {
        val gson = Gson()
        // The parsed response's item list may be null; loadMoreMenuData then adds nothing but
        // still builds an empty adapter.
        val getMoreMenuItemsResponse = gson.fromJson<GetMoreMenuItemsResponse>(dataManager.moreMenuValues, GetMoreMenuItemsResponse::class.java)
        return getMoreMenuItemsResponse.moreMenuItems
    }

    /**
     * -1 means no group has been expanded yet.
     */
    private var lastExpandedPosition = -1

    private fun setUpMoreMenuClickListeners() {
        expandable_view_more_menu?.run {
            // This listener will Expand only one group at time
            setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
                override fun onGroupExpand(groupPosition: Int) {
                    // For example, with group 0 open, expanding group 2 collapses 0 and stores 2.
                    // Re-expanding the stored group collapses nothing.
                    if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                        expandable_view_more_menu?.collapseGroup(lastExpandedPosition)
                    }
                    lastExpandedPosition = groupPosition
                }
            })
        }

        expandable_view_more_menu?.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
                // childPosition is relative to the group, so the child is read from that group's
                // own subMenu rather than the flattened adapter list. If subMenu is null, nothing
                // opens.
                val subMenuItems = moreMenuArrayList[groupPosition].subMenu?.get(childPosition)
                subMenuItems?.let { openMoreMenuActivity(null, it) }
                // Returning false leaves the list's default handling in place.
                return false
            }
        })

        expandable_view_more_menu?.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
                val moreMenu = moreMenuArrayList[groupPosition]
                // A null flag counts as not expandable, so the entry opens directly. For an
                // expandable entry, returning false lets the list expand or collapse the group.
                if (moreMenu.moreMenuIsExpandableMenu != true) {
                    openMoreMenuActivity(moreMenu, null)
                }
                return false
            }
        })

    }

    /**
     * moreMenu wins when both arguments are given, and nothing happens when both are null. With no
     * activity attached, activity?.startActivity launches nothing.
     */
    private fun openMoreMenuActivity(moreMenu: MoreMenuItems?, subMenuItem: SubMenuItems?) {
        if (moreMenu != null) {

            // A Fixtures id opens the fixtures listing with no extras. Every other group is passed
            // whole under "moreMenuItemObject".
            if (moreMenu.moreMenuId == MoreMenuItemEnumValues.Fixtures.moreMenuItemId) {
                val intent = Intent(activity, FixturesListingActivity::class.java)
                activity?.startActivity(intent)
            } else {

                val intent = Intent(activity, MoreMenuActivity::class.java)
                intent.putExtra("moreMenuItemObject", moreMenu)
                activity?.startActivity(intent)
            }
        } else if (subMenuItem != null) {
            val intent = Intent(activity, MoreMenuActivity::class.java)
            intent.putExtra("moreSubMenuItemObject", subMenuItem)
            activity?.startActivity(intent)
        }
}

    private fun loadMoreMenuData() {
        val moreMenuData = fetchMoreMenuItemsFromRemoteConfig()
        // An entry is kept only if its id is one of the fifteen enum ids listed and its visible
        // flag is exactly true, so a null flag drops it. JSON order is kept.
        moreMenuData?.forEach { moreMenu: MoreMenuItems ->

            if ((moreMenu.moreMenuId == MoreMenuItemEnumValues.Home.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.News.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.Videos.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.Photos.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.Statistics.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.Fixtures.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.Standings.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.KeyEvents.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.AboutUs.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.ContactUs.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.Enquiries.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.PrivacyPolicy.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.WebView1.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.WebView2.moreMenuItemId)
                    || (moreMenu.moreMenuId == MoreMenuItemEnumValues.WebView3.moreMenuItemId)
            ) {
                if (moreMenu.moreMenuItemVisible == true) {
                    moreMenuArrayList.add(moreMenu)
                }
            }
        }
        // The whole shared list is passed, including anything it already held.
        setUpMoreMenuAdapter(moreMenuArrayList)
    }

    private fun setUpMoreMenuAdapter(moreMenuList: ArrayList<MoreMenuItems>?) {
        // Sub-items are flattened across groups in group order; for example, groups with 2 and 3
        // sub-items give 5 entries.
        var subMenuList: ArrayList<SubMenuItems> = ArrayList()

        moreMenuList?.forEach { moreMenu ->
            moreMenu.subMenu?.forEach { subMenu ->
                subMenuList.add(subMenu)
            }
        }
        // A new adapter replaces the injected instance before it is filled and attached.
        moreMenuListingAdapter = MoreMenuAdapter()
        moreMenuListingAdapter.addAll(moreMenuList ?: ArrayList(), subMenuList)
        expandable_view_more_menu?.setAdapter(moreMenuListingAdapter)
        // The listeners are set after the adapter so their lookups run against the filled list.
        setUpMoreMenuClickListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_menu
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return moreMenuViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
            // An empty title is sent with false.
            listener?.showToolbarTitle(false, "")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This checks isVisible rather than hidden, so it also needs the fragment to be added and
        // to have an attached view.
        if (isVisible) {
            listener?.showToolbarTitle(false, "")

        }
    }

    override fun onDetach() {
        super.onDetach()
        // The listener is cleared so no callbacks reach a detached context.
        listener = null
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onNotifyError(errorMessage: String) {
    }

    override fun reloadPage() {
    }

    interface OnFragmentInteractionListener {
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(): MoreMenuFragment {
            // Inside apply, param1 and param2 are the new instance's own fields, which are still
            // null, so the bundle stores null for both keys.
            return MoreMenuFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }
}
