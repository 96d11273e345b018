/*
 * Drives the statistics screen through a chain of dropdowns (category, year, league,
 * batting/bowling/fielding tab, sort field, team) and shows the returned rows in two
 * RecyclerViews, a fixed column and a scrolling column set. Each selection listener fills the next
 * spinner and installs that spinner's listener, so a category pick cascades down to a stats
 * request. The ViewModel serves category, tour series and stats listings through LiveData, and the
 * sort fields and base URL come from a JSON string held by DataManager. Shared fields carry the
 * chosen category, the league's participants, the base URL and the skill id between steps.
 * isReceived and isTeamDropDownSelected drop stale results and automatic spinner callbacks.
 */
package com.pelrorex.europeancricket.ui.statisticsSection.fragment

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.gson.Gson
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.StatsSpinnerFieldModel
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.StatsSpinnerResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.SeriesCategoryCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel.SeriesParticipantsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel.TourSeriesCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.customViews.CustomTabLayoutView
import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsListingAdapter
import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsLockedViewAdapter
import com.pelrorex.europeancricket.ui.statisticsSection.adapter.StatsMovingViewAdapter
import com.pelrorex.europeancricket.ui.statisticsSection.viewModel.StatisticsViewModel
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.enums.StatsSkillsFilterEnumValues
import com.pelrorex.europeancricket.utils.loadBannerAd
import com.pelrorex.europeancricket.utils.loadMediumRectangleAd

import java.util.ArrayList

import javax.inject.Inject

/**
 * Bundle keys for the two string arguments that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class StatisticsFragment: BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach only when the host activity implements OnFragmentInteractionListener, and
     * cleared in onDetach, so toolbar updates go nowhere while it is null.
     */
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Created in onCreate from providerFactory and scoped to this fragment; every later step, from
     * onViewCreated on, relies on it already being set.
     */
    lateinit var statisticsViewModel: StatisticsViewModel

    /**
     * The category chosen in the category spinner. populateLeagueSpinnerData reads its
     * parentIdArray and seriesIdArray to decide which tour series belong to it.
     */
    private var seriesCategoryObject: SeriesCategoryCustomItemModel? = null

    /**
     * Reused across requests. reloadPage and onNotifyError check whether its listOfItems is empty
     * to decide if any rows are on screen.
     */
    @Inject
    lateinit var statsLockedViewAdapter: StatsLockedViewAdapter

    /**
     * Replaced by a new instance on every stats result, built with the current skillFilterValue;
     * the injected instance is only cleared before the first result.
     */
    @Inject
    lateinit var statsMovingViewAdapter: StatsMovingViewAdapter

    @Inject
    lateinit var statsListingAdapter: StatsListingAdapter

    /**
     * Set after the first non-empty category emission fills the spinner. Later emissions, such as
     * one triggered by reloadPage, leave the spinner and its listener untouched, but a reload
     * after an empty or missing first result can still fill it.
     */
    private var firstTimeCategoryPopulationDone: Boolean = false

    /**
     * Tab titles, filled in addTabDataAndInitView and passed to the tab view on each league
     * selection; the strings are also the keys matched in onTabItemClicked.
     */
    private val tabList: ArrayList<String> = ArrayList()
    /**
     * False while the sort or team spinner is being refilled, and true once a stats result has
     * arrived and its team listener is in place.
     */
    private var isTeamDropDownSelected = false

    /**
     * Base URL for stats requests, set from the parsed JSON on each tab click; it becomes "" when
     * the JSON has none.
     */
    var statsBaseUrl: String? = null

    /**
     * Copy of the selected league's participants. The team spinner has "All Teams" at position 0,
     * so spinner position p maps to index p - 1 here.
     */
    private var participantsArrayListing: ArrayList<SeriesParticipantsCustomItemModel>? = null

    /**
     * Skill id of the latest stats request. The observer builds the moving adapter from it, and
     * setUpAdapter uses it to label the header columns.
     */
    var skillFilterValue: Int = 0

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Cleared when a category or league selection empties the adapters and set when a stats result
     * arrives; setUpAdapter does nothing while it is false.
     */
    private var isReceived: Boolean = false

    /**
     * True until the category spinner's first selection callback, which is redirected to the
     * active tournament's category instead of position 0.
     */
    private var isSeriesFilterFirstTimeLoaded = true

    override fun getLayoutId(): Int = R.layout.fragment_statistics

    companion object{
        @JvmStatic
        fun newInstance() = StatisticsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }

    interface OnFragmentInteractionListener {
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean,    //Whether Appbar layout is to be displayed or not
                             title: String) //Title to be displayed in side
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Uses providerFactory, so the injected fields must already be set when onCreate runs.
        statisticsViewModel = ViewModelProvider(this, providerFactory).get(StatisticsViewModel::class.java)
    }

    /**
     * The category request is sent before the observer is attached. LiveData delivers its latest
     * value to a new observer, so a fast result is not lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statisticsViewModel.getSeriesCategoryListing()
        observeSeriesCategoryData()

        // The tab view is initialised here, before any league selection installs its click
        // listener and hands it tabList.
        addTabDataAndInitView()

        requireView().findViewById<RecyclerView>(R.id.rv_locked_player_row_data)?.isNestedScrollingEnabled =false
        requireView().findViewById<RecyclerView>(R.id.rv_moving_player_stats_data)?.isNestedScrollingEnabled =false
    }

    /**
     * Observe Series Category Listing data
     */
    private fun observeSeriesCategoryData() {
        activity?.let {
            // The observer is tied to this fragment's view lifecycle, so it goes away with the view.
            statisticsViewModel.seriesCategoryListingLiveData.observe(viewLifecycleOwner, Observer<ArrayList<SeriesCategoryCustomItemModel>> { seriesCategoryListing ->
                if (seriesCategoryListing != null && seriesCategoryListing.size > 0){
                    val seriesCategoryArrayList : ArrayList<SeriesCategoryCustomItemModel> = arrayListOf()
                    for (item in seriesCategoryListing){
                        if (item.yearsPlayedArrayList.size > 0){
                            seriesCategoryArrayList.add(item)
                        }
                    }
                    // Only the first non-empty emission fills the spinner.
                    if (!firstTimeCategoryPopulationDone) {
                        populateSeriesCategoryDropDownData(seriesCategoryArrayList)
                        firstTimeCategoryPopulationDone = true
                    }
                }
            })
        }
    }

    /**
     * Populate Series Category Drop down data
     */
    private fun populateSeriesCategoryDropDownData(seriesCategoryArrayList: ArrayList<SeriesCategoryCustomItemModel>) {
        // Applies the same non-empty years test as the observer. Each spinner row then lines up
        // with the same index in seriesCategoryArrayList, which the listener reads by position.
        val spinnerArrayList: ArrayList<String> = ArrayList()
        for (seriesCategory in seriesCategoryArrayList) {
            if (seriesCategory.yearsPlayedArrayList.isNotEmpty()) {
                spinnerArrayList.add(seriesCategory.categoryName)
            }
        }
        // The adapter is null when the fragment has no activity, and the spinner then gets a null
        // adapter.
        val arrayAdapter = activity?.let { ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, spinnerArrayList) }
        arrayAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)

        requireView().findViewById<Spinner>(R.id.category_type_spinner)?.adapter = arrayAdapter

        // The listener is set after the adapter. The spinner's first selection callback comes at
        // layout, so it still reaches this listener and starts the category preselection.
        requireView().findViewById<Spinner>(R.id.category_type_spinner)?.onItemSelectedListener = SeriesDropDownItemSelectedClickListener(seriesCategoryArrayList)
    }

    /**
     * Populate Year drop down data
     */
    private fun populateYearsDropDownData(yearsArrayList: ArrayList<String>) {
        // The year strings are sorted in descending string order, which matches numeric order for
        // four-digit years. Example: "2019", "2021", "2020" become "2021", "2020", "2019".
        val spinnerArrayList : ArrayList<String> = ArrayList(yearsArrayList.sortedByDescending { it })

        val arrayAdapter = activity?.let { ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, spinnerArrayList) }
        arrayAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)

        requireView().findViewById<Spinner>(R.id.years_spinner)?.adapter = arrayAdapter

        // The listener gets the sorted list, so spinner positions index it directly. Its first
        // callback, for position 0, requests the newest year straight away.
        requireView().findViewById<Spinner>(R.id.years_spinner)?.onItemSelectedListener = YearDropDownItemSelectedClickListener(spinnerArrayList)
    }

    /**
     * Series Spinner item Selected event
     */
    private inner class SeriesDropDownItemSelectedClickListener(val seriesCategoryArrayList: ArrayList<SeriesCategoryCustomItemModel>) : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Clearing isReceived and both adapters here means any stats result still in flight is
            // ignored by setUpAdapter until a new league's request returns.
            isReceived = false
            statsLockedViewAdapter.clearData()
            statsMovingViewAdapter.clearData()

            // On the first callback the given position, 0, is ignored. The category whose
            // leagueCode equals dataManager.leagueCodeForActiveTournament is searched for, and the
            // first entry is used when none matches.
            if(isSeriesFilterFirstTimeLoaded) {
                isSeriesFilterFirstTimeLoaded = false
                var index = 0

                // Preselect the category of the active tournament
                for((i,seriesCategory) in  seriesCategoryArrayList.withIndex()) {
                    if(seriesCategory.leagueCode == dataManager.leagueCodeForActiveTournament) {
                        index = i
                        break
                    }
                }

                // When index is not 0, this selection change makes the spinner report that
                // position again, and the else branch handles the repeat.
                requireView().findViewById<Spinner>(R.id.category_type_spinner)?.setSelection(index)

                // Example: for categories A and B, where B's leagueCode matches the active
                // tournament, index is 1, the spinner shows B, and B's years fill the year
                // spinner.
                seriesCategoryObject = seriesCategoryArrayList.get(index)
                populateYearsDropDownData(seriesCategoryArrayList.get(index).yearsPlayedArrayList)
            } else {
                // Later callbacks use the position the spinner reports, which indexes the filtered
                // list given to this listener.
                seriesCategoryObject = seriesCategoryArrayList.get(position)
                populateYearsDropDownData(seriesCategoryArrayList.get(position).yearsPlayedArrayList)
            }
        }
    }

    /**
     * Year Spinner item Selected event
     */
    inner class YearDropDownItemSelectedClickListener(val yearsArrayList: ArrayList<String>) : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The chosen year string is sent as shown in the spinner, such as "2021". The observer
            // of an earlier year is removed first, so only one stays registered.
            statisticsViewModel.getTourSeriesListing(yearsArrayList[position])
            statisticsViewModel.tourSeriesListingLiveData.removeObservers(this@StatisticsFragment.viewLifecycleOwner)
            statisticsViewModel.tourSeriesListingLiveData.observe(this@StatisticsFragment.viewLifecycleOwner, Observer<ArrayList<TourSeriesCustomItemModel>> { tourSeriesArrayList ->
                if (tourSeriesArrayList != null && tourSeriesArrayList.size > 0){
                    populateLeagueSpinnerData(tourSeriesArrayList)
                }
            })
        }
    }

    /**
     * Populate League Suggestion Spinner data
     */
    fun populateLeagueSpinnerData(tourSeriesArrayList: ArrayList<TourSeriesCustomItemModel>) {
        // The spinner names and filteredTourSeriesArrayList are grown together, so spinner
        // position p picks filteredTourSeriesArrayList[p] in the league listener.
        val spinnerArrayList: ArrayList<String> = ArrayList()
        var filteredTourSeriesArrayList: ArrayList<TourSeriesCustomItemModel> = ArrayList()
        for (item in tourSeriesArrayList){
            // First pass: an item is kept when its parentId equals any entry of parentIdArray,
            // with each entry trimmed and parsed as an Int.
            if (seriesCategoryObject?.parentIdArray != null){
                for (seriesId in seriesCategoryObject?.parentIdArray!!){
                    if (item.parentId == seriesId.trim().toInt()){
                        spinnerArrayList.add(item.seriesName)
                        filteredTourSeriesArrayList.add(item)
                    }
                }
            }
            // Second pass: items are matched by seriesId, and one whose name is already listed is
            // skipped. Example: an item named "Cup" with parentId 10 and seriesId 55 is added
            // once, even when both arrays hold its ids.
            if (seriesCategoryObject?.seriesIdArray != null){
                for (seriesId in seriesCategoryObject?.seriesIdArray!!){
                    if (item.seriesId == seriesId.toInt()){
                        if (!spinnerArrayList.contains(item.seriesName)){
                            spinnerArrayList.add(item.seriesName)
                            filteredTourSeriesArrayList.add(item)
                        }
                    }
                }
            }
        }
        val arrayAdapter = activity?.let { ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, spinnerArrayList) }
        arrayAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        // The adapter is replaced only while an activity is attached, but the listener below is
        // always set with the new filtered list.
        if (arrayAdapter != null){
            requireView().findViewById<Spinner>(R.id.league_names_spinner)?.adapter = arrayAdapter
        }
        requireView().findViewById<Spinner>(R.id.league_names_spinner)?.onItemSelectedListener = LeagueDropDownItemSelectedClickListener(filteredTourSeriesArrayList)
    }

    /**
     * League Spinner item Selected event
     */
    private inner class LeagueDropDownItemSelectedClickListener(val tourSeriesArrayList: ArrayList<TourSeriesCustomItemModel>) : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Clearing the adapters and isReceived stops results for the previous league from
            // being shown.
            isReceived = false
            statsLockedViewAdapter.clearData()
            statsMovingViewAdapter.clearData()

            // Keeps the team spinner's automatic callback, raised by its refill below, from
            // filtering anything.
            isTeamDropDownSelected = false
            // Logs the screen to analytics under a name that includes the chosen series, only
            // while an activity is attached.
            activity?.let { FireBaseAnalyticsUtility.setCurrentScreenLogCapture(it,"Stats - ${tourSeriesArrayList[position].seriesName}") }

            // The tab listener keeps this league's seriesId as a string, so every later tab click
            // and sort choice requests stats for this league.
            tabItemsClickEvent(tourSeriesArrayList[position].seriesId.toString())
            requireView().findViewById<CustomTabLayoutView>(R.id.custom_tab_view)?.initList(tabList)

            // The progress bar stays visible until setUpAdapter or onNotifyError hides it.
            showLoading()

            populateFilterByTeamsSpinnerData(tourSeriesArrayList[position].participants)
        }
    }

    /**
     * Populate Filter Tournament By Teams Spinner data
     */
    private fun populateFilterByTeamsSpinnerData(participantsArrayList: ArrayList<SeriesParticipantsCustomItemModel>) {
        // The field is replaced with a new list before the copy at the end. When the caller passes
        // the field itself, as sortBySpinnerItemClickEvent does, the parameter still refers to the
        // old list, so its items are copied into the fresh one.
        participantsArrayListing = ArrayList()
        val spinnerArrayList: ArrayList<String> = ArrayList()
        // "All Teams" takes position 0, shifting each team down by one against
        // participantsArrayListing.
        spinnerArrayList.add("All Teams")
        for (items in participantsArrayList) {
            spinnerArrayList.add(items.teamName)
        }
        val arrayAdapter = activity?.let { ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, spinnerArrayList) }
        arrayAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)

        // No listener is set here. The team listener is installed only when a stats result
        // arrives, in observeStatsListing.
        requireView().findViewById<Spinner>(R.id.spinner_filter_by_team)?.adapter = arrayAdapter

        participantsArrayListing?.addAll(participantsArrayList)
    }

    /**
     * parsing Api. json data
     */
    fun parseStatsSpinnerData(): StatsSpinnerResponseModel {
        // Parses the JSON string from DataManager on every call, so each tab click parses it
        // twice: once for the base URL and once for the section it needs.
        return Gson().fromJson(dataManager.getStatisticsValue(), StatsSpinnerResponseModel::class.java)
    }

    /**
     * Tab View Layout Data And initiate layout
     */
    private fun addTabDataAndInitView() {
        // The order of these titles gives the tab order. The same string resources are matched in
        // onTabItemClicked.
        tabList.add(resources.getString(R.string.statistics_batting_tab_text))
        tabList.add(resources.getString(R.string.statistics_bowling_tab_text))
        tabList.add(resources.getString(R.string.statistics_fielding_tab_text))

        requireView().findViewById<CustomTabLayoutView>(R.id.custom_tab_view)?.initView()
    }


    /**
     * Tab Item Click Event
     */
    private fun tabItemsClickEvent(seriesId: String) {
        // A new listener replaces the previous one on each league selection, so tab clicks always
        // use the latest seriesId.
        requireView().findViewById<CustomTabLayoutView>(R.id.custom_tab_view)?.tabLayoutClickListener = object : CustomTabLayoutView.TabLayoutClickListener {
            override fun onTabItemClicked(tabName: String, position: Int) {
                // A missing baseUrl becomes "". After the first tab click statsBaseUrl is
                // therefore never null, and requests are then skipped only for a missing path.
                statsBaseUrl = parseStatsSpinnerData().baseUrl ?: ""
                // The tab name is compared with the same string resources used to build tabList; a
                // name matching none of the three does nothing.
                when (tabName) {
                    resources.getString(R.string.statistics_batting_tab_text) -> {
                        // Each entry of the JSON section is copied as a display name and path
                        // pair; a missing section leaves the list empty.
                        val arrayListOfSpinnerSortBy: ArrayList<StatsSpinnerFieldModel> = ArrayList()
                        parseStatsSpinnerData().batting?.let {
                            for (item in it) {
                                arrayListOfSpinnerSortBy.add(StatsSpinnerFieldModel(item.displayName, item.path))
                            }
                        }
                        setStatsSortBySkillsFilterData(seriesId, StatsSkillsFilterEnumValues.Batting.skillId, arrayListOfSpinnerSortBy)
                    }
                    resources.getString(R.string.statistics_bowling_tab_text) -> {
                        val arrayListOfSpinnerSortBy: ArrayList<StatsSpinnerFieldModel> = ArrayList()
                        parseStatsSpinnerData().bowling?.let {
                            for (item in it) {
                                arrayListOfSpinnerSortBy.add(StatsSpinnerFieldModel(item.displayName, item.path))
                            }
                        }
                        setStatsSortBySkillsFilterData(seriesId, StatsSkillsFilterEnumValues.Bowling.skillId, arrayListOfSpinnerSortBy)
                    }
                    resources.getString(R.string.statistics_fielding_tab_text) -> {
                        val arrayListOfSpinnerSortBy: ArrayList<StatsSpinnerFieldModel> = ArrayList()
                        parseStatsSpinnerData().fielding?.let {
                            for (item in it) {
                                arrayListOfSpinnerSortBy.add(StatsSpinnerFieldModel(item.displayName, item.path))
                            }
                        }
                        setStatsSortBySkillsFilterData(seriesId, StatsSkillsFilterEnumValues.Fielding.skillId, arrayListOfSpinnerSortBy)
                    }
                }
            }
        }
    }


    /**
     * Populate Sort By Spinner for the selected skill
     */
    private fun setStatsSortBySkillsFilterData(seriesId: String, statsFilter: Int, arrayListOfSpinnerSortBy: ArrayList<StatsSpinnerFieldModel>) {
        // Only non-null display names become rows. sortBySpinnerItemClickEvent indexes
        // arrayListOfSpinnerSortBy by spinner position, so the two line up while every entry has a
        // displayName.
        val spinnerArrayList: ArrayList<String> = ArrayList()
        for (items in arrayListOfSpinnerSortBy) {
            items?.let {
                items.displayName?.let { displayName -> spinnerArrayList.add(displayName) }
            }
        }
        val arrayAdapter = activity?.let { ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, spinnerArrayList) }
        arrayAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        requireView().findViewById<Spinner>(R.id.spinner_sort_by)?.adapter = arrayAdapter
        requireView().findViewById<Spinner>(R.id.spinner_sort_by)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // The automatic first callback after the adapter is set selects position 0, so a stats
            // request for the first sort field goes out without user input.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Keeps the automatic callback from the team spinner refill in
                // sortBySpinnerItemClickEvent from filtering the old listing.
                isTeamDropDownSelected = false
                showLoading()
                // setTextAppearance(int) exists only from API 23, so older devices keep the
                // default look of the selected row.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null){
                    (view as TextView).setTextAppearance(R.style.statistics_spinner_not_selected_content_text)
                }
                sortBySpinnerItemClickEvent(seriesId, statsFilter, arrayListOfSpinnerSortBy, position)
            }
        }
    }

    /**
     * Request the stats listing for the selected skill and sort field
     */
    private fun sortBySpinnerItemClickEvent(seriesId: String, statsFilter: Int, arrayListOfSpinnerSortBy: ArrayList<StatsSpinnerFieldModel>, position: Int) {
        // Refilling the team spinner resets it to "All Teams" for each new sort request, reusing
        // the participants saved at league selection.
        participantsArrayListing?.let { populateFilterByTeamsSpinnerData(it) }
        // The observer is registered before the request, so it already holds the skill id when the
        // result arrives.
        observeStatsListing(statsFilter)

        // The listing stays hidden until setUpAdapter shows it for a non-empty result.
        requireView().findViewById<ConstraintLayout>(R.id.stats_listing_parent)?.visibility = View.GONE

        // The three branches differ only in which ViewModel request they send; the request goes
        // out only when both statsBaseUrl and the chosen field's path are non-null.
        if (statsFilter == StatsSkillsFilterEnumValues.Batting.skillId) {
            showLoading()
            statsBaseUrl?.let { arrayListOfSpinnerSortBy[position].path?.let { path -> statisticsViewModel.getBattingStatsListing(it, path, seriesId) } }

        } else if (statsFilter == StatsSkillsFilterEnumValues.Bowling.skillId) {
            showLoading()
            statsBaseUrl?.let { arrayListOfSpinnerSortBy[position].path?.let { path -> statisticsViewModel.getBowlingStatsListing(it, path, seriesId) } }

        } else if (statsFilter == StatsSkillsFilterEnumValues.Fielding.skillId) {
            showLoading()
            statsBaseUrl?.let { arrayListOfSpinnerSortBy[position].path?.let { path -> statisticsViewModel.getFieldingStatsListing(it, path, seriesId) } }
        }
    }

    /**
     *  Observe Stats Listing
     */
    private fun observeStatsListing(statsFilter: Int) {
        // Stored in a field so the observer below, and setHeaderTitles, use the skill of the
        // latest request. The observer of an earlier request is removed first, so only one stays
        // registered.
        skillFilterValue = statsFilter
        statisticsViewModel.statisticsListingLiveData.removeObservers(viewLifecycleOwner)
        // A new observer per request captures nothing from earlier requests; it reads
        // skillFilterValue when the result arrives.
        statisticsViewModel.statisticsListingLiveData.observe(viewLifecycleOwner, Observer<ArrayList<StatsListingCustomItemModel>> { statsArrayList ->
            isReceived = true
            // A new moving adapter is built for each result from the current skill id, while the
            // locked adapter is reused.
            statsMovingViewAdapter = StatsMovingViewAdapter(skillFilterValue)

            // The emitted list is assumed non-null here.
            setUpAdapter(statsArrayList!!)

            // The listener keeps the full, unfiltered result, so each team choice filters from all
            // rows, not from an earlier filter.
            requireView().findViewById<Spinner>(R.id.spinner_filter_by_team)?.onItemSelectedListener = TeamsDropDownItemSelectedClickListener(statsArrayList)
            // The spinner's automatic callback may have gone out before this listener was set; one
            // still to come picks "All Teams", which shows this same full list.
            isTeamDropDownSelected = true

            // A banner is requested with every stats result, and each one that loads is added to
            // the banner container.
            loadBannerAdViewInStatsListing()
        })
    }

    /**
     * Does nothing until isReceived is set. A non-empty list is shown in both adapters with
     * headers for skillFilterValue; an empty list shows the empty-state text. Both paths hide the
     * progress bar.
     */
    private fun setUpAdapter(statsArrayList: ArrayList<StatsListingCustomItemModel>) {
        if(isReceived) {
            if (statsArrayList.isNotEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.stats_listing_parent)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.stats_empty_state_text)?.visibility = View.GONE
                statsLockedViewAdapter.addAll(statsArrayList)
                statsMovingViewAdapter.addAll(statsArrayList)
                // The adapters are set on the RecyclerViews on every call, because the moving
                // adapter may be a new instance since the last result.
                requireView().findViewById<RecyclerView>(R.id.rv_locked_player_row_data)?.adapter = statsLockedViewAdapter
                requireView().findViewById<RecyclerView>(R.id.rv_moving_player_stats_data)?.adapter = statsMovingViewAdapter
                // Headers are relabelled for the current skill before the adapters are told their
                // data changed.
                setHeaderTitles(skillFilterValue)
                statsLockedViewAdapter.notifyDataSetChanged()
                statsMovingViewAdapter.notifyDataSetChanged()

                hideLoading()
            } else {
                requireView().findViewById<TextView>(R.id.stats_empty_state_text)?.visibility = View.VISIBLE
                hideLoading()
            }
        }
    }

    /**
     * Team Spinner item Selected event, filters the listing by team
     */
    private inner class TeamsDropDownItemSelectedClickListener(val statsArrayList: ArrayList<StatsListingCustomItemModel>) : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Setting a spinner's adapter fires onItemSelected for position 0. The flag is reset
            // to false wherever the team spinner is repopulated, so that automatic first callback,
            // when it reaches the previous listing's listener, is ignored.
            if (isTeamDropDownSelected) {
                // An empty teamId stands for "All Teams". Example: with rows "All Teams", "A",
                // "B", position 2 reads participantsArrayListing[1], team B, and keeps rows whose
                // teamId equals B's teamId as a string.
                var teamId = ""
                if (position == 0) {
                    teamId = ""
                } else {
                    teamId = participantsArrayListing?.get(position-1)?.teamId.toString()
                }
                val teamFilteredArrayList: ArrayList<StatsListingCustomItemModel> = ArrayList()
                if (teamId == "") {
                    teamFilteredArrayList.addAll(statsArrayList)
                } else {
                    for (item in statsArrayList) {
                        if (item.teamId == teamId) {
                            teamFilteredArrayList.add(item)
                        }
                    }
                }
                // The filtered rows go through setUpAdapter, so an empty result shows the
                // empty-state text.
                setUpAdapter(teamFilteredArrayList)

            }
            // Set after every callback, so the next user choice is applied even when this callback
            // was skipped.
            isTeamDropDownSelected = true
        }
    }

    /**
     * Relabels the shared header columns for the skill. Batting shows all eleven columns. Bowling
     * relabels five columns, turns the 100s column into maidens and hides five. Fielding relabels
     * five columns and hides the other six.
     */
    private fun setHeaderTitles(statsFilter: Int) {
        if (statsFilter == StatsSkillsFilterEnumValues.Batting.skillId) {
            // Batting makes every column visible again, since bowling or fielding may have hidden
            // some.
            requireView().findViewById<TextView>(R.id.tv_100s_value)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_50s_value)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_high_score_value)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_4s_value)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_6s_value)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_ducks_value)?.visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_match_played_value)?.text = resources.getString(R.string.stats_matches_header_text)
            requireView().findViewById<TextView>(R.id.tv_not_out_value)?.text = resources.getString(R.string.stats_not_out_header_text)
            requireView().findViewById<TextView>(R.id.tv_runs_value)?.text = resources.getString(R.string.stats_runs_header_text)
            requireView().findViewById<TextView>(R.id.tv_average_value)?.text = resources.getString(R.string.stats_average_header_text)
            requireView().findViewById<TextView>(R.id.tv_strike_rate_value)?.text = resources.getString(R.string.stats_strike_rate_header_text)
            requireView().findViewById<TextView>(R.id.tv_100s_value)?.text = resources.getString(R.string.stats_100s_header_text)
            requireView().findViewById<TextView>(R.id.tv_50s_value)?.text = resources.getString(R.string.stats_50s_header_text)
            requireView().findViewById<TextView>(R.id.tv_high_score_value)?.text = resources.getString(R.string.stats_high_score_header_text)
            requireView().findViewById<TextView>(R.id.tv_4s_value)?.text = resources.getString(R.string.stats_4s_header_text)
            requireView().findViewById<TextView>(R.id.tv_6s_value)?.text = resources.getString(R.string.stats_6s_header_text)
            requireView().findViewById<TextView>(R.id.tv_ducks_value)?.text = resources.getString(R.string.stats_ducks_header_text)

        } else if (statsFilter == StatsSkillsFilterEnumValues.Bowling.skillId) {
            // Shown again because fielding hides it, while bowling reuses it for maidens.
            requireView().findViewById<TextView>(R.id.tv_100s_value)?.visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_match_played_value)?.text = resources.getString(R.string.stats_overs_header_text)
            requireView().findViewById<TextView>(R.id.tv_not_out_value)?.text = resources.getString(R.string.stats_wickets_header_text)
            requireView().findViewById<TextView>(R.id.tv_runs_value)?.text = resources.getString(R.string.stats_economy_header_text)
            requireView().findViewById<TextView>(R.id.tv_average_value)?.text = resources.getString(R.string.stats_best_bowling_figures_header_text)
            requireView().findViewById<TextView>(R.id.tv_strike_rate_value)?.text = resources.getString(R.string.stats_best_bowling_strike_rate_header_text)
            requireView().findViewById<TextView>(R.id.tv_100s_value)?.text = resources.getString(R.string.stats_maiden_header_text)

            requireView().findViewById<TextView>(R.id.tv_50s_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_high_score_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_4s_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_6s_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_ducks_value)?.visibility = View.GONE

        } else if (statsFilter == StatsSkillsFilterEnumValues.Fielding.skillId) {
            requireView().findViewById<TextView>(R.id.tv_match_played_value)?.text = resources.getString(R.string.stats_matches_header_text)
            requireView().findViewById<TextView>(R.id.tv_not_out_value)?.text = resources.getString(R.string.stats_catches_header_text)
            requireView().findViewById<TextView>(R.id.tv_runs_value)?.text = resources.getString(R.string.stats_run_outs_header_text)
            requireView().findViewById<TextView>(R.id.tv_average_value)?.text = resources.getString(R.string.stats_stumping_header_text)
            requireView().findViewById<TextView>(R.id.tv_strike_rate_value)?.text = resources.getString(R.string.stats_dismissals_header_text)

            requireView().findViewById<TextView>(R.id.tv_100s_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_50s_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_high_score_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_4s_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_6s_value)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_ducks_value)?.visibility = View.GONE
        }
    }

    /**
     * Load Banner Ad banner in stats listing
     */
    private fun loadBannerAdViewInStatsListing() {
        activity?.let {
            // loadBannerAd returns the ad view built for dataManager's banner unit id; the
            // listener below decides when it joins the layout.
            val view = loadBannerAd(it, dataManager.adBannerUnitIdValue)
            // The banner is added to its container only after it has loaded, and only while this
            // screen's view is there. If loading fails, the container keeps its current visibility.
            view.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    this@StatisticsFragment.view?.findViewById<RelativeLayout>(R.id.banner_ad_view_stats_fragment)?.visibility = View.VISIBLE
                    this@StatisticsFragment.view?.findViewById<RelativeLayout>(R.id.banner_ad_view_stats_fragment)?.addView(view)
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
     * Load Medium Rectangle Ad in stats listing
     */
    private fun loadMediumRectViewInStatsListing() {
        activity?.let {
            // Follows the same steps as the banner, using the medium rectangle unit id and
            // container.
            val view = loadMediumRectangleAd(it, dataManager.adMediumRectangleUnitIdValue)
            view.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    this@StatisticsFragment.view?.findViewById<RelativeLayout>(R.id.medium_rect_ad_view_stats_fragment)?.visibility = View.VISIBLE
                    this@StatisticsFragment.view?.findViewById<RelativeLayout>(R.id.medium_rect_ad_view_stats_fragment)?.addView(view)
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
     * Called by the base class; it sends the category request again, and that result fills the
     * spinners only if firstTimeCategoryPopulationDone is still false.
     */
    override fun reloadPage() {
        // A reload is attempted only when no rows are shown. Existing data is left as it is.
        // Ongoing work is stopped before the category listing is requested again.
        if (statsLockedViewAdapter.listOfItems.isEmpty()) {
            hideNoInternetText()
            statisticsViewModel?.stopCurrentOngoingOperations()
            statisticsViewModel?.getSeriesCategoryListing()
        }
    }

    /**
     * The progress bar is always hidden on an error, but the no-internet text appears only when no
     * rows are on screen, so earlier results stay visible.
     */
    override fun onNotifyError(errorMessage: String) {
        hideLoading()
        if (statsLockedViewAdapter.listOfItems.isEmpty()) {
            showNoInternetText()
        }
    }

    private fun hideNoInternetText() {
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.visibility = View.GONE
    }

    private fun showNoInternetText() {
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.visibility = View.VISIBLE
    }

    /**
     * The ViewModel is handed to the base class as this screen's lifecycle observer.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? {
        return statisticsViewModel
    }

    /**
     * These use requireView, so they must run while the view exists; callers here run from
     * view-lifecycle observers and spinner listeners.
     */
    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.stats_listing_progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.stats_listing_progress_bar)?.visibility = View.GONE
    }

    /**
     * Shows the toolbar with this screen's title as soon as the fragment attaches to a host that
     * implements the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.showToolbarTitle(true,resources.getString(R.string.statistics_toolbar_title_text))
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * isVisible is true only when the fragment is added, not hidden and its view is shown, so the
     * title is restored when the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isVisible) {
            listener?.showToolbarTitle(true,resources.getString(R.string.statistics_toolbar_title_text))
        }
    }

}
