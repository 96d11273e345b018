/*
 * Shows the home screen as a RecyclerView of layout-builder widgets backed by
 * HomeFragmentViewModel, with a loader and a no-internet message. onCreate builds the view model,
 * subscribes fixture and key-moment updates on the activity lifecycle, and starts the layout
 * request. onViewCreated configures the list, wires the click handlers and subscribes to the
 * layout on the view's lifecycle. Layout results are sorted with WidgetCompare and pushed into
 * HomeListingAdapter, while fixture updates patch the adapter's widgets by type. Errors and
 * reloads both check whether the adapter is empty, so the no-internet message and the refetch
 * apply only when nothing is listed.
 */
package com.pelrorex.europeancricket.ui.homeScreen.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.FixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentBannerContainerData
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity
import com.pelrorex.europeancricket.ui.homeScreen.HomeScreenNavigator
import com.pelrorex.europeancricket.ui.homeScreen.adapter.HomeListingAdapter
import com.pelrorex.europeancricket.ui.homeScreen.viewModel.HomeFragmentViewModel
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.WidgetCompare
import com.pelrorex.europeancricket.utils.enums.homeLayoutBuilderEnums.LBHomeWidgetTypeEnum

import java.util.Collections

import javax.inject.Inject

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HomeScreenFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeScreenFragment : BaseFragment() {
    @Inject
    lateinit var homeListingAdapter: HomeListingAdapter

    @Inject
    lateinit var homeScreenNavigator: HomeScreenNavigator

    /**
     * Attached to the home list in setUpHomeAdapter; a LayoutManager can belong to only one
     * RecyclerView at a time.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var homeViewModel: HomeFragmentViewModel

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Must be injected before onCreate, which passes it to ViewModelProvider.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Passing this as the owner scopes the view model to the fragment, so the same instance
        // survives configuration changes.
        homeViewModel = ViewModelProvider(this, providerFactory).get(HomeFragmentViewModel::class.java)
        // These observers use the activity's lifecycle, not the fragment's, so they stay active
        // while the activity is started. The layout observer, which touches the view, is
        // registered in onViewCreated with the view's lifecycle and gets the kept layout there.
        activity?.let {
            observeFixturesListingData(it)
        }
        // Runs once per fragment creation, not per view creation, so a view rebuilt from the back
        // stack reuses the loaded layout instead of requesting it again.
        homeViewModel.getLayoutBuilderData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            FireBaseAnalyticsUtility.setCurrentScreenLogCapture(it, "Home")
        }
        setUpHomeAdapter()
        itemClickEvents()
        observeHomeListingData()
    }

    private fun setUpHomeAdapter() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_home_listing)?.layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_home_listing)?.isNestedScrollingEnabled = false
        val itemAnimator = requireView().findViewById<RecyclerView>(R.id.recycler_view_home_listing)?.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.recycler_view_home_listing)?.adapter  = homeListingAdapter
        // A fresh pool means this list shares recycled views with no other RecyclerView.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_home_listing)?.setRecycledViewPool(recycledViewPool)
        // Keeps up to 20 off-screen item views ready to reattach without rebinding, instead of the
        // default 2.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_home_listing)?.setItemViewCacheSize(20)
        loadEvents()
    }



    private fun observeHomeListingData() {
        activity?.let { fragmentActivity ->
            homeViewModel.layoutBuilderListingLiveData.observe(viewLifecycleOwner, Observer {
                hideLoading()
                // Collections.sort reorders the emitted list in place, so the list held by the
                // LiveData ends up in WidgetCompare's order too.
                Collections.sort(it, WidgetCompare())
                homeListingAdapter.addAll(it)
                homeListingAdapter.notifyDataSetChanged()
            })
        }

    }

    private fun observeFixturesListingData(fragmentActivity: FragmentActivity) {
        homeViewModel.liveFixturesListingLiveData.observe(fragmentActivity, Observer {
            // An empty live-fixtures result is never passed on, so the adapter keeps whatever
            // fixtures it already had.
            if (it.isNotEmpty()) {
                homeListingAdapter.updateFixtures(it)
            }

        })
        homeViewModel.remainingFixturesListingLiveData.observe(fragmentActivity, Observer {
            // One container is built from the remaining fixtures and handed to both the top and
            // the bottom fixture widgets, so both get the same object.
            val data = FixturesWidgetContainerData(it)
            homeListingAdapter.updateValue(data, LBHomeWidgetTypeEnum.FixturesWidgetTop.widgetType)
            homeListingAdapter.updateValue(data, LBHomeWidgetTypeEnum.FixturesWidgetBottom.widgetType)
        })
        homeViewModel.keyMomentsLiveData.observe(fragmentActivity, Observer {
            // The same empty guard applies here: an empty key-moments list never replaces the
            // adapter's current one.
            if (it.isNotEmpty()){
                homeListingAdapter.keyMomentsList = it
            }
        })
    }

    private fun loadEvents(){
        homeListingAdapter.loadItemExternallyCallback = object : BaseViewHolder.LoadDataFromExternalSourceCallback {
            override fun loadKeyEventsForLiveFixtures(entityIdUrl: String, keyMomentsUrl: String, gameId: String) {

            }

            override fun loadDataForWidgetType(widgetType: Int) {

            }
        }
    }

    override fun getLifeCycleObserver(): LifecycleObserver {
        return homeViewModel
    }

    override fun reloadPage() {
        // Reload acts only when nothing is listed; with content on screen the call does nothing.
        if (homeListingAdapter.getListOfItems().isEmpty()){
            hideNoInternetText()
            // Ongoing work is stopped first, then the same layout request that onCreate makes is
            // sent again.
            homeViewModel.stopCurrentOngoingOperations()
            homeViewModel.getLayoutBuilderData()
        }
    }

    private fun itemClickEvents() {

        homeListingAdapter.setItemClickCallbackWithPosAndData(object : BaseViewHolder.ItemClickedCallbackWithPositionAndData<LayoutBuilderCustomItemModel> {
            override fun onItemClickedWithPositionAndData(position: Int, data: LayoutBuilderCustomItemModel) {
                // Clicked widgets are tournament banners; open their link in the web view screen
                val bannerData = data.widgetData as TournamentBannerContainerData
                val bundle = Bundle()
                val intent = Intent(requireActivity(), CustomWebViewActivity::class.java)
                // The redirection link goes under the extra key "bannerUrlLaunchUrl" in a Bundle
                // attached to the intent.
                bundle.putString("bannerUrlLaunchUrl", bannerData.widgetRedirectionLink)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })


        // Tapping the scores area opens the full fixtures listing; requireView works here because
        // this runs from onViewCreated.
        requireView().findViewById<ConstraintLayout>(R.id.scores_parent_layout).setOnClickListener(View.OnClickListener {
            val intent = Intent(requireActivity(),FixturesListingActivity::class.java)
            startActivity(intent)
        })
    }

    override fun onNotifyError(errorMessage: String) {
        hideLoading()
        // The loader always goes away, but the message replaces the list only when the list is
        // empty, so widgets that are already loaded stay visible.
        if (homeListingAdapter.getListOfItems().isEmpty()) {
            showNoInternetText()
        }
    }

    private fun showNoInternetText() {
        // The list and the message swap visibility so that only one shows; hideNoInternetText does
        // the reverse.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_home_listing)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.visibility = View.VISIBLE


    }

    private fun hideNoInternetText() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_home_listing)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.visibility = View.GONE

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts without the interface leave listener null, so every later call through it is
        // skipped.
        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.showToolbarTitle(false, resources.getString(R.string.home_toolbar_title_text))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isVisible is true only when the fragment is added, not hidden, and has an attached view,
        // so the title is reset on show, not on hide.
        if (isVisible) {
            listener?.showToolbarTitle(false, resources.getString(R.string.home_toolbar_title_text))
        }
    }


    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.home_listing_progress_bar)?.visibility = View.VISIBLE

    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.home_listing_progress_bar)?.visibility = View.GONE
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment HomeScreenFragment.
         */
        @JvmStatic
        fun newInstance() =
            HomeScreenFragment().apply {
                // Inside apply, param1 and param2 resolve to the new fragment's own fields, which
                // are still null, so both keys are written as null and onCreate reads null back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
