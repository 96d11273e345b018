/*
 * Shows a league standings table for a chosen year and series, driven by two dropdowns and a
 * StandingsViewModel. The year list is parsed from a JSON string held by DataManager. Picking a
 * year asks the ViewModel for that year's tour series, whose LiveData fills the league dropdown.
 * Picking a league asks for that series' standings, whose LiveData fills the RecyclerView, toggles
 * the empty-state text and requests a banner ad. The ViewModel must exist before onViewCreated
 * registers observers, so it is created in onCreate, and the chosen year is kept so reloadPage can
 * restart the chain after onNotifyError has shown the no-internet text.
 */
package com.pelrorex.europeancricket.ui.standingsSection.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.gson.Gson
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne.StandingsYearFilterItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel.StandingsListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel.TourSeriesCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.standingsSection.adapter.StandingsListingAdapter
import com.pelrorex.europeancricket.ui.standingsSection.viewModel.StandingsViewModel
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.loadBannerAd
import com.pelrorex.europeancricket.utils.loadMediumRectangleAd

import javax.inject.Inject

import kotlin.jvm.JvmStatic

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [BaseFragment] subclass.
 * Use the [StandingsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class StandingsFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Created in onCreate from the injected factory; every later request, and the lifecycle
     * observer handed to the base class, uses this same instance.
     */
    private lateinit var standingsListingViewModel: StandingsViewModel
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var standingsListingAdapter: StandingsListingAdapter
    @Inject
    lateinit var dataManager: DataManager
    /**
     * Null until the year dropdown's first selection is handled; while it is null, reloadPage
     * requests nothing.
     */
    private var year: String? = null
    /**
     * Index into the parsed year list of the entry marked as landing: 0 if none is marked, and the
     * last marked one if several are.
     */
    private var yearLandingPosition = 0
    /**
     * True until the first year selection has been handled; while it is true, the selection
     * callback ignores the spinner's reported position and uses the landing index instead.
     */
    private var standingsPageLoadedFirstTime: Boolean = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_standings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Passing this fragment as owner keeps the same ViewModel across configuration changes, so
        // its LiveData can hand its last list to the observers registered again in onViewCreated.
        standingsListingViewModel = ViewModelProvider(this, providerFactory).get(
            StandingsViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered first, so the results of the request made when the year spinner
        // reports its first selection reach them.
        observeStandingsListingData()
        populateStandingsYearsDropDownData()
    }

    private fun getStandingsYearsFilterData(): List<StandingsYearFilterItem>{
        val gson = Gson()
        // Gson parses the stored JSON into an array of year items, and toList keeps their order,
        // which is the order the dropdown shows.
        return gson.fromJson(dataManager.getStandingsYearsValue(),Array<StandingsYearFilterItem>::class.java).toList()
    }

    private fun observeStandingsListingData() {
        // Both observers use this fragment's view as their lifecycle owner, so they go away with
        // the view and a view built again registers its own.
        activity?.let {
            standingsListingViewModel.tourSeriesListingLiveData
                .observe(viewLifecycleOwner, Observer<ArrayList<TourSeriesCustomItemModel>> { toursSeriesListingArray ->
                    setLeaguesSpinnerAdapter(toursSeriesListingArray)
                })
            // Each emission rebuilds the list and requests a fresh banner ad. It shows the
            // empty-state text only when the list has zero items and hides it otherwise.
            standingsListingViewModel.standingsListingLiveData
                .observe(
                    viewLifecycleOwner, Observer<ArrayList<StandingsListingCustomItemModel>> { toursSeriesStandingsLandingArray ->
                        setStandingsAdapter(toursSeriesStandingsLandingArray)
                        loadBannerAdViewInStandingsListing()
                        if(toursSeriesStandingsLandingArray.size == 0){
                            requireView().findViewById<TextView>(R.id.standings_empty_state_text)?.run {
                                visibility = View.VISIBLE
                            }
                        }
                        else{
                            requireView().findViewById<TextView>(R.id.standings_empty_state_text)?.run {
                                visibility = View.GONE
                            }
                        }
                    })
        }
    }

    /**
     * This runs on every standings update and reassigns the same injected layout manager and
     * adapter each time. The list lets go of the layout manager when the view is destroyed, so a
     * view built again can take it.
     */
    private fun setStandingsAdapter(standingsListingArray: ArrayList<StandingsListingCustomItemModel>) {
        // Loading is hidden as soon as any result arrives, whether it is empty or not.
        hideLoading()
        // The adapter's items back the empty checks in both onNotifyError and reloadPage.
        standingsListingAdapter.addAll(standingsListingArray)
        requireView().findViewById<RecyclerView>(R.id.rv_standings_listing)?.run {
            layoutManager = linearLayoutManager
        }
        requireView().findViewById<RecyclerView>(R.id.rv_standings_listing)?.run {
            adapter = standingsListingAdapter
        }
    }

    private fun populateStandingsYearsDropDownData() {
        val listOfYears = arrayListOf<String>()

       // Example: items A, B (landing) and C give listOfYears = [A, B, C] and yearLandingPosition
       // = 1; any later landing item would overwrite that index.
       getStandingsYearsFilterData().forEachIndexed { position, item ->
            if (item?.landing == true) {
                yearLandingPosition = position
            }
            // A missing year still adds an empty entry, so dropdown positions stay equal to item
            // indexes.
            listOfYears.add(item?.year ?: "")
        }
        // The adapter is set before the listener, and Android reports the spinner's initial
        // selection after layout, so that first report reaches the listener set next.
        setYearsSpinnerAdapter(listOfYears)
        yearSpinnerOnClickEvent(listOfYears)
    }






    private fun setYearsSpinnerAdapter(listOfYears: ArrayList<String>) {
        // No adapter is built when the fragment has no activity, and the spinner then gets null.
        val adapter = activity?.let {
            ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, listOfYears)
        }
        // The closed spinner uses the platform dropdown layout, while the open list uses the app's
        // custom row.
        adapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        requireView().findViewById<Spinner>(R.id.standings_years_spinner)?.adapter = adapter
    }


    private fun yearSpinnerOnClickEvent(listOfYears: ArrayList<String>) {
        requireView().findViewById<Spinner>(R.id.standings_years_spinner)?.onItemSelectedListener =
                object :
                        AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // setTextAppearance(int) exists only from API 23, so older devices keep
                        // the default style. The selected view is cast to TextView, which the row
                        // layout must be.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view?.let {
                                (it as TextView).setTextAppearance(R.style.statistics_spinner_not_selected_content_text)
                            }
                        }
                        // Handle initial landing
                        if (!standingsPageLoadedFirstTime) {
                            // Example: the landing index is 1 and the first callback reports
                            // position 0. The flag keeps index 1, and setSelection moves the
                            // spinner there. The flag is false by the next callback, so that
                            // callback's position 1 is kept and requested.
                            yearLandingPosition = position
                        }
                        // Handle initial landing
                        requireView().findViewById<Spinner>(R.id.standings_years_spinner)?.setSelection(
                                yearLandingPosition
                        )
                        // The year kept here is the one requested now and the one reloadPage asks
                        // for again after an error.
                        year = listOfYears[yearLandingPosition]
                        // The result arrives through tourSeriesListingLiveData and rebuilds the
                        // league dropdown, whose selection then requests standings.
                        standingsListingViewModel?.getTourSeriesListing(listOfYears[yearLandingPosition])
                        // Cleared only after the first request, so every later callback follows
                        // the user's choice.
                        standingsPageLoadedFirstTime = false
                    }


                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
    }

    private fun setLeaguesSpinnerAdapter(
            arrayListOfToursSeries: ArrayList<TourSeriesCustomItemModel>
    ) {
        val listOfToursSeries = arrayListOf<String>()
        // Names are copied in order, so a dropdown position indexes straight into
        // arrayListOfToursSeries inside the listener.
        arrayListOfToursSeries.forEach {
            listOfToursSeries.add(it.seriesName)
        }
        val adapter = activity?.let {
            ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, listOfToursSeries)
        }
        adapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        requireView().findViewById<Spinner>(R.id.league_names_spinner)?.adapter = adapter
        // A new listener is attached on each tour series update and captures the current list, so
        // positions map to the series now shown.
        leagueSpinnerOnClickEvent(arrayListOfToursSeries)
    }

    private fun leagueSpinnerOnClickEvent(arrayListOfToursSeries: ArrayList<TourSeriesCustomItemModel>) {
        requireView().findViewById<Spinner>(R.id.league_names_spinner)?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        activity?.let {
                            // Logs the screen as "Standings - " followed by the chosen series name
                            // each time a league is selected.
                            FireBaseAnalyticsUtility.setCurrentScreenLogCapture(
                                    it,
                                    "Standings - ${arrayListOfToursSeries[position].seriesName}"
                            )
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view?.let {
                                (it as TextView).setTextAppearance(R.style.statistics_spinner_not_selected_content_text)
                            }
                        }
                        // The result comes back through standingsListingLiveData to the observer
                        // set up in observeStandingsListingData.
                        standingsListingViewModel?.getStandingsListing(arrayListOfToursSeries[position].seriesId)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
    }

    /**
     * Load banner ad view into the standings listing screen
     */
    private fun loadBannerAdViewInStandingsListing() {
        activity?.let {
            // Builds a banner for the unit id held by DataManager; the banner is attached to its
            // container only in onAdLoaded.
            val view = loadBannerAd(it, dataManager.adBannerUnitIdValue)
            view.adListener = object : AdListener() {
                // The container stays hidden until an ad has actually loaded, so a failed load
                // leaves no empty space. An ad that loads after the view is gone is not shown.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    this@StandingsFragment.view?.findViewById<RelativeLayout>(R.id.banner_ad_view_standings_fragment)?.run {
                        visibility = View.VISIBLE
                    }
                    this@StandingsFragment.view?.findViewById<RelativeLayout>(R.id.banner_ad_view_standings_fragment)?.run {
                        addView(view)
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                }
            }

        }
    }

    /**
     * Load medium rect ad view into the standings listing screen
     */
    private fun loadMediumRectViewInStandingsListing() {
        activity?.let {
            val view = loadMediumRectangleAd(
                it,
                dataManager.adMediumRectangleUnitIdValue
            )
            view.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    this@StandingsFragment.view?.findViewById<RelativeLayout>(R.id.medium_rect_ad_view_standings_fragment)?.run {
                        visibility = View.VISIBLE
                    }
                    this@StandingsFragment.view?.findViewById<RelativeLayout>(R.id.medium_rect_ad_view_standings_fragment)
                        ?.run {
                            addView(view)
                        }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                }
            }
        }
    }


    /**
     * Hands the ViewModel to the base class as the observer of this fragment's lifecycle.
     */
    override fun getLifeCycleObserver(): LifecycleObserver {
        return standingsListingViewModel
    }

    override fun onNotifyError(errorMessage: String) {
        hideLoading()
        // The no-internet text replaces the content only when no standings are loaded; with items
        // already in the adapter, the error only hides the loading indicator.
        if (standingsListingAdapter.listOfItems.isEmpty())
            showNoInternetText()
    }

    /**
     * Hides the whole content group and shows the message; hideNoInternetText reverses both.
     */
    private fun showNoInternetText() {
        requireView().findViewById<Group>(R.id.group)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.run {
            visibility = View.VISIBLE
        }
    }

    private fun hideNoInternetText() {
        requireView().findViewById<Group>(R.id.group)?.run {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.run {
            visibility = View.GONE
        }
    }

    override fun reloadPage() {
        // Reloads only from the empty state that onNotifyError can leave, using the same adapter
        // check.
        if (standingsListingAdapter.listOfItems.isEmpty()) {
            hideNoInternetText()
            standingsListingViewModel.stopCurrentOngoingOperations()
            // The retry restarts at the tour series step, so a new league list and then new
            // standings follow.
            year?.let {
                standingsListingViewModel?.getTourSeriesListing(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the interface gets the toolbar title. Any other host leaves
        // listener null, and every later call made through it is skipped.
        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.showToolbarTitle(
                true,
                resources.getString(R.string.standings_toolbar_title_text)
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isVisible is checked instead of hidden, so the title is set only when the fragment is
        // added, shown and has a visible view.
        if (isVisible) {
            listener?.showToolbarTitle(
                true,
                resources.getString(R.string.standings_toolbar_title_text)
            )
        }
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.standings_listing_progress_bar)?.run {
            visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.standings_listing_progress_bar)?.run {
            visibility = View.GONE
        }
    }

    /**
     * The injected layout manager outlives this view, so the list lets go of it here.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.rv_standings_listing)?.layoutManager = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no toolbar call reaches the activity after detach.
        listener = null
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        /**
         * Called with true and the standings title on attach and again whenever the fragment is
         * shown.
         */
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment StandingsFragment.
         */
        @JvmStatic
        fun newInstance() = StandingsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }

    }
}
