/*
 * Shows the fixtures list with series, date, team and tournament drop-down filters, live score
 * refreshes and two ads. onCreate obtains the view model and requests the series categories.
 * onViewCreated observes the view model's LiveData: the series list fills the category spinner,
 * and choosing a category fills the date and team spinners. The fixtures list is reordered,
 * scrolled to and handed to the injected adapter, and live updates then replace matching rows by
 * gameId. Touch listeners set three shared Boolean flags so that only the touched spinner runs its
 * selection logic, while programmatic setSelection(0) calls on the other spinners find their flag
 * false and do nothing.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.customMappedModels.DateTimeCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesDateFilterCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesTournamentFilterCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.CountryTeamsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.SeriesCategoryCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity
import com.pelrorex.europeancricket.ui.customViews.customAdapter.NothingSelectedSpinnerAdapter
import com.pelrorex.europeancricket.ui.fixturesListingSection.adapter.FixturesListingAdapter
import com.pelrorex.europeancricket.ui.fixturesListingSection.viewModel.FixturesListingViewModel
import com.pelrorex.europeancricket.ui.matchCentreSection.activity.MatchCentreActivity
import com.pelrorex.europeancricket.ui.videoDetailsSection.activity.VideoDetailsActivity
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.enums.FixturesFilterEnumValues
import com.pelrorex.europeancricket.utils.enums.VideoFeedsSourceEnumValues
import com.pelrorex.europeancricket.utils.loadBannerAd
import com.pelrorex.europeancricket.utils.loadMediumRectangleAd
import com.pelrorex.europeancricket.utils.reArrangeFixturesListing

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Bundle keys for the two optional string arguments that onCreate reads.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FixturesListingFragment : BaseFragment() {

    /**
     * Injected through the Android injector contributed in FixturesFragmentProvider; here it is
     * read only for the banner and medium-rectangle ad unit ids.
     */
    @Inject
    lateinit var dataManager: DataManager

    /**
     * Supplied by FixturesFragmentModule, whose unscoped provider builds a new adapter for each
     * injection.
     */
    @Inject
    lateinit var fixturesListingAdapter: FixturesListingAdapter

    /**
     * The same layout manager is scrolled first and attached to the recycler view afterwards in
     * the fixtures observer.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Set only when the host activity implements the interface, and cleared in onDetach, so every
     * toolbar call goes through a null check.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var fixturesListingViewModel: FixturesListingViewModel

    /**
     * The three filter flags are nullable Booleans compared with == true, so null behaves like
     * false until a touch or a series selection sets them.
     */
    private var isTeamFilterSelected : Boolean? = null
    private var isTournamentFilterSelected : Boolean? = null
    private var isDateYearFilterSelected: Boolean? = null
    /**
     * League code of the last chosen series. The tournament listener goes past its null check only
     * after a series has been selected.
     */
    private var leagueCodeReceived: String? = null
    /**
     * Set true when a series is chosen, so the next date selection jumps to the default month
     * instead of reading the tapped position.
     */
    private var isFirstTimeLoaded: Boolean? = null
    private var isLoadedFromTournamentPage: Boolean? = null
    /**
     * Holds the league code passed to populateYearsDropDownData, so the observer callback, which
     * can fire later, builds its listener with the latest code.
     */
    private var leagueCodeGlobalVariable: String = ""

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Read from the "tournamentIdKey" argument; it stays empty when the key is absent.
     */
    var tourId : String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_fixtures_listing
    }

    override fun getLifeCycleObserver(): LifecycleObserver {
        return fixturesListingViewModel
    }

    /**
     * The no-internet text appears only when nothing has loaded yet, so an error during a later
     * refresh leaves the current list on screen.
     */
    override fun onNotifyError(errorMessage: String) {
        hideLoading()
        if (fixturesListingAdapter.listOfItems.isEmpty())
            showNoInternetText()
    }

    /**
     * showNoInternetText and hideNoInternetText always toggle the list and the message as an
     * opposite pair.
     */
    private fun showNoInternetText(){
        requireView().findViewById<RecyclerView>(R.id.rv_fixtures_listing).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_no_internet_available).visibility = View.VISIBLE
    }

    private fun hideNoInternetText(){
        requireView().findViewById<RecyclerView>(R.id.rv_fixtures_listing).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_no_internet_available).visibility = View.GONE
    }

    /**
     * Retries only while the adapter is empty. It stops the view model's ongoing operations before
     * requesting the series categories again.
     */
    override fun reloadPage() {
        if (fixturesListingAdapter.listOfItems.isEmpty()){
            hideNoInternetText()
            fixturesListingViewModel.stopCurrentOngoingOperations()
            fixturesListingViewModel.getSeriesCategoryListing()
        }
    }

    /**
     * The view model is created with this fragment as its owner, and the first request goes out
     * before the view exists. The result is still delivered, because LiveData hands its latest
     * value to an observer added later in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            tourId = it.getString("tournamentIdKey") ?: ""
            // A non-empty tournament id marks the fragment as opened from a tournament page.
            if(tourId.isNotEmpty()){
                isLoadedFromTournamentPage = true
            }
        }
        fixturesListingViewModel = ViewModelProvider(this, providerFactory).get(FixturesListingViewModel::class.java)
        fixturesListingViewModel.getSeriesCategoryListing()
    }


    /**
     * Observers and click callbacks are wired here rather than in onCreate, because their handlers
     * look up views through requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFixturesListingData()
        itemClickEvents()
        activity?.let { FireBaseAnalyticsUtility.setCurrentScreenLogCapture(it, resources.getString(R.string.fixtures_toolbar_title_text)) }
    }

    /**
     * Every observer uses the activity as its lifecycle owner, so each stays registered for as
     * long as the activity lives, not just the fragment's view.
     */
    private fun observeFixturesListingData() {
        activity?.let {
            fixturesListingViewModel.seriesCategoryListingLiveData.observe(it, object : Observer<ArrayList<SeriesCategoryCustomItemModel>> {
                override fun onChanged(seriesCategoryArray: ArrayList<SeriesCategoryCustomItemModel>) {
                    hideNoInternetText()
                    // An empty series list leaves the category spinner untouched.
                    if (seriesCategoryArray.size > 0) {
                        populateSeriesCategoryDropDownData(seriesCategoryArrayList = seriesCategoryArray)
                    }
                }
            })
        }

        activity?.let {
            fixturesListingViewModel.fixturesTournamentFilterListingLiveData.observe(it, object : Observer<ArrayList<FixturesTournamentFilterCustomModelItem>> {
                override fun onChanged(tournamentFilterArray: ArrayList<FixturesTournamentFilterCustomModelItem>) {
                    hideNoInternetText()
                    if (tournamentFilterArray.size > 0) {
                        populateTournamentsDropDownData(tournamentFilterArray = tournamentFilterArray)
                    }
                }
            })
        }

        activity?.let {
            fixturesListingViewModel.fixturesListingLiveData.observe(it, object : Observer<ArrayList<FixturesListingCustomItemModel>> {
                override fun onChanged(list: ArrayList<FixturesListingCustomItemModel>) {
                    hideLoading()
                    // reArrangeFixturesListing takes the list and returns the row index to scroll
                    // to; whatever order the list has after this call is the order the adapter
                    // shows.
                    val position = reArrangeFixturesListing(list)
                    // The layout manager keeps this as a pending scroll with offset 0, placing
                    // that row at the top, and applies it at its next layout, which comes after it
                    // is attached two lines below.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                    fixturesListingAdapter.addAll(list)
                    requireView().findViewById<RecyclerView>(R.id.rv_fixtures_listing).layoutManager = linearLayoutManager
                    requireView().findViewById<RecyclerView>(R.id.rv_fixtures_listing).adapter = fixturesListingAdapter
                    // Both ads are requested again on every fixtures update.
                    loadBannerAdViewInFixturesListing()
                    loadMediumRectViewInFixturesListing()
                }
            })
        }

        activity?.let {
            fixturesListingViewModel.liveFixturesListingLiveData.observe(it, Observer {
                // Compares every live item with every listed row by gameId. Each match is written
                // into the adapter's list in place, and only that row is notified. For example, a
                // live item with gameId 42 that matches row 3 replaces row 3 and refreshes index
                // 3. Live items with no listed gameId are ignored.
                val fixturesArrayFromAdapter = fixturesListingAdapter.listOfItems
                val newDataArray =  it
                for (liveFixtureItem in newDataArray.withIndex()) {
                    for (listedFixtureItem in fixturesArrayFromAdapter.withIndex()) {
                        if (listedFixtureItem.value.gameId == liveFixtureItem.value.gameId) {
                            fixturesArrayFromAdapter[listedFixtureItem.index] = liveFixtureItem.value
                            //Disabling change animations so live updates don't animate the item each time its data changes
                            (requireView().findViewById<RecyclerView>(R.id.rv_fixtures_listing).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                            fixturesListingAdapter.notifyItemChanged(listedFixtureItem.index)
                        }
                    }
                }
            })
        }

    }

    /**
     * A row click opens the match centre with no extras, and a click on the status indicator goes
     * to liveStreamButtonClicked. Both callbacks are stored on the adapter, which passes them to
     * each holder on bind.
     */
    private fun itemClickEvents() {
        fixturesListingAdapter.setItemClickCallbackWithPosAndData(object : BaseViewHolder.ItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {

            override fun onItemClickedWithPositionAndData(position: Int, data: FixturesListingCustomItemModel) {
                startActivity(Intent(activity, MatchCentreActivity::class.java))
            }
        })

        fixturesListingAdapter.setSingleClickCallbackWithPosAndData(object : BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {

            override fun onSingleItemClickedWithPositionAndData(position: Int, data: FixturesListingCustomItemModel) {
                liveStreamButtonClicked(data = data)
            }
        })
    }

    /**
     * The streaming model's partnerId picks the destination. A Youtube partner opens
     * VideoDetailsActivity with the model; a FanCode partner opens CustomWebViewActivity with the
     * model and a title built from the two short names, such as "IND vs ENG". With a null model or
     * any other partner, nothing happens.
     */
    private fun liveStreamButtonClicked(data: FixturesListingCustomItemModel){
        if(data.videoSourceStreamingModel != null && data.videoSourceStreamingModel!!.partnerId == VideoFeedsSourceEnumValues.Youtube.partnerIdValue){
            val bundle = Bundle()
            bundle.putParcelable("liveStreamingDataObjectKey", data.videoSourceStreamingModel)
            val intent = Intent(activity, VideoDetailsActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }else if(data.videoSourceStreamingModel != null && data.videoSourceStreamingModel!!.partnerId == VideoFeedsSourceEnumValues.FanCode.partnerIdValue){
            val teamNames = data.firstTeamShortName + " vs " + data.secondTeamShortName
            val bundle = Bundle()
            bundle.putString("TeamNameForWebView",teamNames)
            bundle.putParcelable("liveStreamingDataObjectKey", data.videoSourceStreamingModel)
            val intent = Intent(activity, CustomWebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * Highlights the spinner for the given filter and resets the other two to the default
     * background and icon. Each of the three highlight branches acts only when its spinner has a
     * selection, meaning a position other than -1, and the series filter resets all three. The
     * selected row view gets the selected text style, using the Context overload below API 23.
     */
    private fun fixturesDropDownSelectionStyle(fixtureFilterValue: Int, view: View?){
        if(fixtureFilterValue == FixturesFilterEnumValues.DateYearFilter.fixtureFilterValue && requireView().findViewById<Spinner>(R.id.fixture_years_spinner).selectedItemPosition != -1){
            requireView().findViewById<RelativeLayout>(R.id.fixture_years_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_selected_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_years_spinner_dropdown_sort_by).setImageResource(R.drawable.ic_down_arrow)
            requireView().findViewById<RelativeLayout>(R.id.fixture_teams_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_teams_spinner_dropdown).setImageResource(R.drawable.ic_spinner_dropdown_icon)
            requireView().findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown).setImageResource(R.drawable.ic_spinner_dropdown_icon)
            if(view != null && view is TextView){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setTextAppearance(R.style.statistics_filter_selected_text)
                } else {
                    view.setTextAppearance(activity, R.style.statistics_filter_selected_text)
                }
            }
        }
        else if(fixtureFilterValue == FixturesFilterEnumValues.TeamsFilter.fixtureFilterValue && requireView().findViewById<Spinner>(R.id.fixture_teams_names_spinner).selectedItemPosition != -1){
            requireView().findViewById<RelativeLayout>(R.id.fixture_teams_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_selected_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_teams_spinner_dropdown).setImageResource(R.drawable.ic_down_arrow)
            requireView().findViewById<RelativeLayout>(R.id.fixture_years_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_years_spinner_dropdown_sort_by).setImageResource(R.drawable.ic_spinner_dropdown_icon)
            requireView().findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown).setImageResource(R.drawable.ic_spinner_dropdown_icon)
            if(view != null && view is TextView){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setTextAppearance(R.style.statistics_filter_selected_text)
                } else {
                    view.setTextAppearance(activity, R.style.statistics_filter_selected_text)
                }
            }
        }
        else if(fixtureFilterValue == FixturesFilterEnumValues.TournamentsFilter.fixtureFilterValue && requireView().findViewById<Spinner>(R.id.fixture_tournament_names_spinner).selectedItemPosition != -1){
            requireView().findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_selected_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown).setImageResource(R.drawable.ic_down_arrow)
            requireView().findViewById<RelativeLayout>(R.id.fixture_years_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_years_spinner_dropdown_sort_by).setImageResource(R.drawable.ic_spinner_dropdown_icon)
            requireView().findViewById<RelativeLayout>(R.id.fixture_teams_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_teams_spinner_dropdown).setImageResource(R.drawable.ic_spinner_dropdown_icon)
            if(view != null && view is TextView){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setTextAppearance(R.style.statistics_filter_selected_text)
                } else {
                    view.setTextAppearance(activity, R.style.statistics_filter_selected_text)
                }
            }
        }
        else if(fixtureFilterValue == FixturesFilterEnumValues.SeriesFilter.fixtureFilterValue){
            requireView().findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown).setImageResource(R.drawable.ic_spinner_dropdown_icon)
            requireView().findViewById<RelativeLayout>(R.id.fixture_years_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_years_spinner_dropdown_sort_by).setImageResource(R.drawable.ic_spinner_dropdown_icon)
            requireView().findViewById<RelativeLayout>(R.id.fixture_teams_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_teams_spinner_dropdown).setImageResource(R.drawable.ic_spinner_dropdown_icon)
        }
    }

    /**
     * Keeps only categories with a non-empty leagueCode and builds the names and the filtered list
     * in the same loop, so spinner position i maps to filtered index i, which is the list the
     * listener receives. No placeholder wrapper is used here, so the spinner's initial selection
     * of the first category runs the listener once the adapter is set.
     */
    private fun populateSeriesCategoryDropDownData(seriesCategoryArrayList: ArrayList<SeriesCategoryCustomItemModel>) {
        val seriesCategoryNames = ArrayList<String?>()
        val filteredSeriesCategoryArrayList = ArrayList<SeriesCategoryCustomItemModel>()
        seriesCategoryArrayList.forEach {
            if (it.leagueCode.isNotEmpty()){
                seriesCategoryNames.add(it.categoryName)
                filteredSeriesCategoryArrayList.add(it)
            }
        }

        val dataAdapter  = activity?.let { it -> ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, seriesCategoryNames) }
        dataAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        requireView().findViewById<Spinner>(R.id.fixture_category_type_spinner).adapter = dataAdapter
        requireView().findViewById<Spinner>(R.id.fixture_category_type_spinner)?.onItemSelectedListener =
                SeriesCategoryDropDownItemSelectedClickListener(seriesCategoryArrayList = filteredSeriesCategoryArrayList)
    }

    private fun populateYearsDropDownData(leagueCode: String) {
        //observes the date filter list of the selected league and fills the years drop down with it
        leagueCodeGlobalVariable = leagueCode
        // The observer parses the date list and wraps it in NothingSelectedSpinnerAdapter, which
        // places a placeholder row ahead of the dates. This shifts spinner positions by one
        // relative to dateArrayList, as the + 1 in the date listener reflects.
        fixturesListingViewModel.fixturesDateFilterListingLiveData.observe(this, object : Observer<FixturesDateFilterCustomModelItem> {
            override fun onChanged(fixturesDateFilterCustomModelItem: FixturesDateFilterCustomModelItem) {
                isDateYearFilterSelected = true
                val dateArrayList = DateFormatUtility.parseDateListForFixturesDateFilter(fixturesDateFilterCustomModelItem.dateFilterArray)
                val dataAdapter  = activity?.let { it -> ArrayAdapter<DateTimeCustomModelItem>(it, R.layout.simple_spinner_selected_item, dateArrayList) }
                dataAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)
                requireView().findViewById<Spinner>(R.id.fixture_years_spinner)?.adapter = NothingSelectedSpinnerAdapter(dataAdapter, R.layout.custom_fixture_date_year_filter_row_item, context)

                val calendar : Calendar = Calendar.getInstance()
                // The pattern gives a three-letter English month, a literal apostrophe escaped as
                // two quotes, and a two-digit year. It must match the format of modifiedDateTime
                // for the comparison to find the current month.
                val simpleDateFormat = SimpleDateFormat("MMM ''yy", Locale.ENGLISH)
                val dateToCheckOfCurrentMonth = simpleDateFormat.format(calendar.time)
                //this method will return the position of the date to be selected by default first one if doesn't contain current month
                val positionToBeSelected = doesItContainsCurrentMonth(arrayListOfDates = dateArrayList as ArrayList<DateTimeCustomModelItem>, dateToCompareWith = dateToCheckOfCurrentMonth)

                // The touch listener marks later selections on this spinner as user-driven.
                requireView().findViewById<Spinner>(R.id.fixture_years_spinner)?.setOnTouchListener(DateYearDropDownTouchClickListener())
                requireView().findViewById<Spinner>(R.id.fixture_years_spinner)?.onItemSelectedListener =
                        DateYearDropDownItemSelectedClickListener(leagueCode = leagueCodeGlobalVariable, fixturesDateFilterArray = dateArrayList, dateRangeFetchedPos = positionToBeSelected)
            }
        })
    }

    /**
     * Team names keep the order of teamsArrayList, and the adapter adds a placeholder row at
     * position 0.
     */
    private fun populateTeamsDropDownData(leagueCode: String, teamsArrayList: ArrayList<CountryTeamsCustomItemModel>) {
        val teamsNames = ArrayList<String?>()
        teamsArrayList.forEach {
            teamsNames.add(it.teamName)
        }

        val dataAdapter  = activity?.let { it -> ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, teamsNames) }
        dataAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        requireView().findViewById<Spinner>(R.id.fixture_teams_names_spinner).adapter = NothingSelectedSpinnerAdapter(dataAdapter, R.layout.custom_fixture_teams_filter_row_item, context)
        requireView().findViewById<Spinner>(R.id.fixture_teams_names_spinner)?.setOnTouchListener(TeamDropDownTouchClickListener())
        requireView().findViewById<Spinner>(R.id.fixture_teams_names_spinner)?.onItemSelectedListener = TeamDropDownItemSelectedClickListener(leagueCode = leagueCode, teamsArrayList = teamsArrayList)

    }

    /**
     * Tournament names keep the order of tournamentFilterArray, and the adapter adds a placeholder
     * row at position 0.
     */
    private fun populateTournamentsDropDownData(tournamentFilterArray: ArrayList<FixturesTournamentFilterCustomModelItem>) {
        val tournamentNames = ArrayList<String?>()
        tournamentFilterArray.forEach {
            tournamentNames.add(it.tournamentName)
        }

        val dataAdapter  = activity?.let { it -> ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, tournamentNames) }
        dataAdapter?.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        requireView().findViewById<Spinner>(R.id.fixture_tournament_names_spinner).adapter = NothingSelectedSpinnerAdapter(dataAdapter, R.layout.custom_fixture_tournament_filter_row_item, context)
        requireView().findViewById<Spinner>(R.id.fixture_tournament_names_spinner)?.setOnTouchListener(TournamentDropDownTouchClickListener())
        requireView().findViewById<Spinner>(R.id.fixture_tournament_names_spinner)?.onItemSelectedListener = TournamentDropDownItemSelectedClickListener(tournamentFilterArray = tournamentFilterArray)
    }

    /**
     * Returns the first index whose modifiedDateTime equals the given string, or 0 when no item
     * matches or the list is empty. For example, a match at the third date returns 2, which the
     * caller turns into spinner position 3.
     */
    private fun doesItContainsCurrentMonth(arrayListOfDates: ArrayList<DateTimeCustomModelItem>, dateToCompareWith: String): Int {
        arrayListOfDates.forEachIndexed { index, dateTimeCustomModelItem ->
            if (dateTimeCustomModelItem.modifiedDateTime == dateToCompareWith){
                return index
            }
        }
        return 0
    }

    /**
     * Selecting a category resets the tournament spinner to its placeholder, highlights the
     * category spinner and resets the other three. It then refills the date and team spinners for
     * that category's league, with teams gathered from every country in the category.
     */
    private inner class SeriesCategoryDropDownItemSelectedClickListener(val seriesCategoryArrayList: ArrayList<SeriesCategoryCustomItemModel>) : AdapterView.OnItemSelectedListener {

        override fun onNothingSelected(p0: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            requireView().findViewById<Spinner>(R.id.fixture_tournament_names_spinner).setSelection(0)
            requireView().findViewById<RelativeLayout>(R.id.fixture_category_type_spinner_parent_layout).setBackgroundResource(R.drawable.spinner_selected_bg)
            requireView().findViewById<ImageView>(R.id.iv_fixture_category_type_spinner_dropdown).setImageResource(R.drawable.ic_down_arrow)
            // Here the selected text style is applied only on API 23 and above, and the view is
            // cast to TextView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null) {
                (view as TextView).setTextAppearance(R.style.statistics_filter_selected_text)
            }
            fixturesDropDownSelectionStyle(FixturesFilterEnumValues.SeriesFilter.fixtureFilterValue, view)
            // Both flags are set before populateYearsDropDownData, because its observer can fire
            // at once with an existing value, and the date listener must then see a first load.
            isDateYearFilterSelected = true
            isFirstTimeLoaded = true
            populateYearsDropDownData(leagueCode = seriesCategoryArrayList[position].leagueCode)
            val allTeamsOfThisCategoryArray = ArrayList<CountryTeamsCustomItemModel>()
            seriesCategoryArrayList[position].countryInvolvedArrayList.forEach {
                allTeamsOfThisCategoryArray.addAll(it.teamsArrayList)
            }
            populateTeamsDropDownData(leagueCode = seriesCategoryArrayList[position].leagueCode, teamsArrayList = allTeamsOfThisCategoryArray)
            leagueCodeReceived = seriesCategoryArrayList[position].leagueCode
        }
    }

    /**
     * Acts only while isDateYearFilterSelected is true and clears it at once, so the setSelection
     * calls it makes, and the programmatic resets from the other listeners, are ignored. On a
     * first load it selects dateRangeFetchedPos + 1 to step past the placeholder row; for example,
     * the current month at date index 2 becomes spinner position 3. That date's originalDateTime
     * then goes to getCurrentDateRange.
     */
    private inner class DateYearDropDownItemSelectedClickListener(val leagueCode: String, val fixturesDateFilterArray: ArrayList<DateTimeCustomModelItem>, val dateRangeFetchedPos : Int) : AdapterView.OnItemSelectedListener {

        override fun onNothingSelected(p0: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (isDateYearFilterSelected == true) {
                showLoading()
                requireView().findViewById<Spinner>(R.id.fixture_teams_names_spinner).setSelection(0)
                requireView().findViewById<Spinner>(R.id.fixture_tournament_names_spinner).setSelection(0)
                fixturesDropDownSelectionStyle(FixturesFilterEnumValues.DateYearFilter.fixtureFilterValue, view)
                isDateYearFilterSelected = false
                if (isFirstTimeLoaded == true){
                    requireView().findViewById<Spinner>(R.id.fixture_years_spinner).setSelection(dateRangeFetchedPos + 1)
                    DateFormatUtility.getCurrentDateRange(fixturesDateFilterArray[dateRangeFetchedPos].originalDateTime)
                    isFirstTimeLoaded = false
                }else{
                    // Maps the spinner position to a date index through the adapter's item id. A
                    // null parent gives 0, and an id of -1 skips the range update.
                    val selectedDatePosition: Int =  parent?.getItemIdAtPosition(position)?.toInt() ?: 0
                    if (selectedDatePosition != -1) {
                        DateFormatUtility.getCurrentDateRange(fixturesDateFilterArray[selectedDatePosition].originalDateTime)
                    }
                }


            }
        }
    }

    /**
     * Runs only after a touch on the team spinner has set its flag. It resets the date and
     * tournament spinners to their placeholders, highlights the team spinner and clears the flag.
     */
    private inner class TeamDropDownItemSelectedClickListener(val leagueCode: String, val teamsArrayList:  ArrayList<CountryTeamsCustomItemModel>) : AdapterView.OnItemSelectedListener {

        override fun onNothingSelected(p0: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (isTeamFilterSelected == true) {
                showLoading()
                requireView().findViewById<Spinner>(R.id.fixture_years_spinner).setSelection(0)
                requireView().findViewById<Spinner>(R.id.fixture_tournament_names_spinner).setSelection(0)
                fixturesDropDownSelectionStyle(FixturesFilterEnumValues.TeamsFilter.fixtureFilterValue, view)
                isTeamFilterSelected = false
                val positionToFetchTeamId = parent?.getItemIdAtPosition(position)?.toInt() ?: 0
            }
        }
    }

    /**
     * Runs only after a touch on the tournament spinner. It resets the date and team spinners,
     * highlights the tournament spinner, and looks up the selected id only once a series has set
     * leagueCodeReceived.
     */
    private inner class TournamentDropDownItemSelectedClickListener(val tournamentFilterArray:  ArrayList<FixturesTournamentFilterCustomModelItem>) : AdapterView.OnItemSelectedListener {

        override fun onNothingSelected(p0: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (isTournamentFilterSelected == true) {
                showLoading()
                requireView().findViewById<Spinner>(R.id.fixture_years_spinner).setSelection(0)
                requireView().findViewById<Spinner>(R.id.fixture_teams_names_spinner).setSelection(0)
                fixturesDropDownSelectionStyle(FixturesFilterEnumValues.TournamentsFilter.fixtureFilterValue, view)
                isTournamentFilterSelected = false
                if (leagueCodeReceived != null) {
                    val positionToFetchTournamentId: Int =  parent?.getItemIdAtPosition(position)?.toInt() ?: 0
                }
            }
        }
    }

    /**
     * On ACTION_DOWN it makes the date filter the only active flag. It then forwards the event to
     * the view's own onTouchEvent so the spinner still opens, returning true when the view is
     * null.
     */
    private inner class DateYearDropDownTouchClickListener : View.OnTouchListener {

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                isDateYearFilterSelected = true
                isTeamFilterSelected = false
                isTournamentFilterSelected = false
            }

            return view?.onTouchEvent(event) ?: true
        }
    }

    /**
     * On ACTION_DOWN it makes the team filter the only active flag, then forwards the event so the
     * spinner still opens.
     */
    private inner class TeamDropDownTouchClickListener : View.OnTouchListener {

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                isDateYearFilterSelected = false
                isTeamFilterSelected = true
                isTournamentFilterSelected = false
            }

            return view?.onTouchEvent(event) ?: true
        }
    }

    /**
     * On ACTION_DOWN it makes the tournament filter the only active flag, then forwards the event
     * so the spinner still opens.
     */
    private inner class TournamentDropDownTouchClickListener : View.OnTouchListener {

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_DOWN) {
                isDateYearFilterSelected = false
                isTeamFilterSelected = false
                isTournamentFilterSelected = true
            }

            return view?.onTouchEvent(event) ?: true
        }
    }

    /**
     * A host that does not implement the interface leaves listener null, so it gets no toolbar
     * title from this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.showToolbarTitle(true, resources.getString(R.string.fixtures_toolbar_title_text))
        }
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.fixtures_listing_progress_bar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.fixtures_listing_progress_bar).visibility = View.GONE
    }

    /**
     * Shown and hidden fragments do not get attach calls, so the toolbar title is applied again
     * whenever this fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isVisible) {
            listener?.showToolbarTitle(true, resources.getString(R.string.fixtures_toolbar_title_text))
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The banner view joins its container only after the ad loads, and the container is made
     * visible at that point; a failed load leaves the container as it was.
     */
    private fun loadBannerAdViewInFixturesListing(){
        activity?.let {
            val adView = loadBannerAd(it, dataManager.adBannerUnitIdValue)
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    requireView().findViewById<RelativeLayout>(R.id.banner_ad_view_fixtures_fragment).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.banner_ad_view_fixtures_fragment).addView(adView)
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
     * The medium-rectangle view is added and its container shown only after the ad loads.
     */
    private fun loadMediumRectViewInFixturesListing(){
        activity?.let {
            val mediumRectangleAdView = loadMediumRectangleAd(it, dataManager.adMediumRectangleUnitIdValue)
            mediumRectangleAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    requireView().findViewById<RelativeLayout>(R.id.medium_rect_ad_view_fixtures_fragment).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.medium_rect_ad_view_fixtures_fragment).addView(mediumRectangleAdView)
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

    interface OnFragmentInteractionListener {
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title : String)
    }

    /**
     * Builds the fragment with an arguments bundle holding its param1 and param2 under the
     * companion's keys, which use the same strings onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
                FixturesListingFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
