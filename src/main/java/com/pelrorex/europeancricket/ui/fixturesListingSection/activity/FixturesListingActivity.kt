/*
 * Shows a list of fixtures that the user narrows with four spinners (series category, month, team
 * and tournament), then patches live scores into the rows already shown. Startup chains two
 * requests through FixturesListingViewModel. Normally the categories come first and their arrival
 * triggers the tournament list. When the intent carries a tournament id, the order is reversed so
 * that tournament can be preselected. Choosing a category fills the month and team spinners, and
 * every filter fetch ends in fixturesListingLiveData, whose observer fills the RecyclerView and
 * then requests live fixtures. Nullable Boolean flags, armed by the touch listeners on
 * ACTION_DOWN, decide which item-selected listener may fetch, so selections made by setSelection
 * or by a newly set adapter start no request.
 */
package com.pelrorex.europeancricket.ui.fixturesListingSection.activity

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.customMappedModels.DateTimeCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesTournamentFilterCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.CountryTeamsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.SeriesCategoryCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseActivity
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

class FixturesListingActivity : BaseActivity() {

    /**
     * Used in onCreate to obtain FixturesListingViewModel. Being lateinit, it must be injected
     * before that call or the access throws.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Created once in onCreate and reused for every fixtures result, so the scroll set in the
     * fixtures observer targets the same manager the RecyclerView is given.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var fixturesListingViewModel: FixturesListingViewModel

    /**
     * Holds the shown fixtures. The live-score observer writes into its item list by index, and
     * onNotifyError checks whether that list is empty.
     */
    @Inject
    lateinit var fixturesListingAdapter: FixturesListingAdapter

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Set true only on the series listener's normal path. It tells the month listener to preselect
     * the current month on its next armed call, after which it is cleared.
     */
    private var isFirstTimeLoaded: Boolean? = null

    /**
     * Gate for the month listener, which fetches only while this is true and clears it at once. It
     * is armed by touching the month or series spinner, by the series listener's normal path, and
     * by the month-list observer when not in tournament-page mode.
     */
    private var isDateYearFilterSelected: Boolean? = null

    /**
     * Armed only by touching the team spinner. The team listener fetches once and clears it, so
     * the setSelection(0) resets done by other filters do nothing here.
     */
    private var isTeamFilterSelected: Boolean? = null

    /**
     * Armed in onCreate in tournament-page mode, so the tournament spinner's first automatic
     * selection preselects tourId. It is also armed by touching the tournament spinner.
     */
    private var isTournamentFilterSelected: Boolean? = null

    /**
     * Gate for the category setup in the series listener. It is re-armed by touching the series or
     * tournament spinner and cleared once that setup has run.
     */
    private var isSeriesFilterSelected: Boolean? = null

    /**
     * True from the tournament list's arrival until the first non-empty fixtures result. While it
     * is true in tournament-page mode, populateTournamentsDropDownData keeps only the tourId entry
     * instead of filtering by league.
     */
    private var tournamentListingLoadedFromApi: Boolean = false

    /**
     * Snapshot of the last non-empty tournament list. The series listener uses it to rebuild the
     * tournament spinner for a newly chosen league without a new request.
     */
    private var tournamentListingArray: ArrayList<FixturesTournamentFilterCustomModelItem>? = null

    /**
     * True when the intent carried a non-empty tourId. Any ACTION_DOWN on a filter spinner sets it
     * false, after which the screen behaves as if opened normally.
     */
    private var isLoadedFromTournamentPage: Boolean? = null

    /**
     * Ids from the latest populateYearsDropDownData call. The month-list observer reads them when
     * the reply arrives, so the month listener gets the values current at delivery.
     */
    private var clientIdGlobalVariable: String = ""

    private var leagueCodeGlobalVariable: String = ""

    /**
     * Makes the normal-mode preselection of the active tournament's league happen only once.
     * onCreate clears it up front in tournament-page mode.
     */
    private var isSeriesFilterFirstTimeLoaded: Boolean = true

    /**
     * Client id of the chosen category. Requests fall back to dataManager.defaultClientId while it
     * is null.
     */
    private var clientIdReceived: String? = null

    /**
     * League code of the chosen category or of the preselected tournament. The tournament spinner
     * is filtered by it, and tournament requests send it, or an empty string when it is null.
     */
    private var leagueCodeReceived: String? = null

    /**
     * Tournament id from the tournamentIdKey extra, or an empty string when absent. A non-empty
     * value switches the screen into tournament-page mode.
     */
    var tourId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()

        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        tourId = intent?.getStringExtra("tournamentIdKey") ?: ""

        isLoadedFromTournamentPage = if (tourId?.isNotEmpty() == true) {
            true
        } else {
            false
        }

        // Armed before any data arrives, so the series spinner's automatic first selection runs
        // the category setup.
        isSeriesFilterSelected = true

        fixturesListingViewModel =
            ViewModelProvider(this, providerFactory).get(FixturesListingViewModel::class.java)

        // Tournament-page mode: the tournament list is requested first and its observer then
        // requests the categories. The tournament flag is armed so the first automatic tournament
        // selection preselects tourId, and the one-time active-league preselection is switched
        // off.
        if (isLoadedFromTournamentPage == true) {
            isTournamentFilterSelected = true
            fixturesListingViewModel.getTournamentListing()
            isSeriesFilterFirstTimeLoaded = false
        } else {
            // Normal start: categories first, and their observer then requests the tournament
            // list.
            fixturesListingViewModel.getSeriesCategoryListing()
        }

        // LiveData hands an observer its current value once the activity is started, so
        // registering after the requests above does not miss a result already posted.
        observeFixturesListingData()

        itemClickEvents()

    }

    /**
     * Logs the screen name to analytics, sets the toolbar title and wires the back arrow to
     * onBackPressed. The null-safe calls let a layout without these views pass.
     */
    private fun initToolbar() {
        FireBaseAnalyticsUtility.setCurrentScreenLogCapture(this, "Scores")
        val toolBarTitleTxt = findViewById<TextView>(R.id.tv_toolbar_title_text)
        toolBarTitleTxt?.text = resources.getString(R.string.fixtures_toolbar_title_text)
        val backArrowBtn = findViewById<ImageView>(R.id.iv_tool_bar_back_arrow)
        backArrowBtn?.visibility = View.VISIBLE
        backArrowBtn?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun observeFixturesListingData() {
        // On a category reply the no-internet text is hidden first. An empty list fills no spinner
        // and does not chain the tournament request.
        fixturesListingViewModel.seriesCategoryListingLiveData.observe(this,
            { seriesCategoryArrayList ->
                hideNoInternetText()
                if (seriesCategoryArrayList.size > 0) {
                    populateSeriesCategoryDropDownData(seriesCategoryArrayList)
                    // In normal mode the tournament list is fetched only now, after the
                    // categories. In tournament-page mode it was already fetched first.
                    if (isLoadedFromTournamentPage == false) {
                        fixturesListingViewModel.getTournamentListing()
                    }
                }
            })

        fixturesListingViewModel.fixturesTournamentFilterListingLiveData.observe(this,
            { tournamentFilterArray ->
                hideNoInternetText()
                if (tournamentFilterArray.size > 0) {
                    // Copied so later rebuilds from the series listener use this snapshot.
                    tournamentListingArray = ArrayList(tournamentFilterArray)

                    tournamentListingArray?.let {
                        // Set before populating, so in tournament-page mode the spinner built now
                        // shows only the tourId tournament.
                        tournamentListingLoadedFromApi = true
                        populateTournamentsDropDownData(it)
                    }
                    // Tournament-page mode chains the category request after the tournament list
                    // has arrived.
                    if (isLoadedFromTournamentPage == true) {
                        fixturesListingViewModel.getSeriesCategoryListing()
                    }
                }
            })

        fixturesListingViewModel.fixturesListingLiveData.observe(this,
            { fixturesListingArray ->
                if (fixturesListingArray.size > 0) {
                    // Non-empty result: the list container replaces the no-fixtures text and the
                    // progress bar started by the filter fetch is hidden.
                    val fixturesListingParentLayout =
                        findViewById<ConstraintLayout>(R.id.fixtures_listing_parent_layout)
                    fixturesListingParentLayout?.visibility = View.VISIBLE

                    val noFixtures = findViewById<TextView>(R.id.tv_no_fixtures_available)
                    noFixtures?.visibility = View.GONE

                    hideLoading()

                    // Cleared once fixtures arrive, so later rebuilds of the tournament spinner
                    // filter by leagueCodeReceived.
                    tournamentListingLoadedFromApi = false

                    // reArrangeFixturesListing yields the row to scroll to, and that row is placed
                    // at the top with offset 0. The scroll is set on the manager before the
                    // adapter is attached and takes effect at the next layout.
                    val reArrangeFixtures = reArrangeFixturesListing(fixturesListingArray)
                    linearLayoutManager.scrollToPositionWithOffset(reArrangeFixtures, 0)

                    // The adapter gets the full result, and the manager and adapter are attached
                    // again on every non-empty result.
                    fixturesListingAdapter.addAll(fixturesListingArray)

                    val recyclerViewFixturesListing =
                        findViewById<RecyclerView>(R.id.rv_fixtures_listing)
                    recyclerViewFixturesListing?.layoutManager = linearLayoutManager
                    recyclerViewFixturesListing?.adapter = fixturesListingAdapter

                    // A new banner ad is requested on every non-empty result.
                    loadBannerAdViewInFixturesListing()

                    // Live scores are requested only after the full list is in the adapter,
                    // because the live observer can only patch rows that are already there.
                    fixturesListingViewModel.getLiveFixturesListing(
                        clientIdReceived ?: dataManager.defaultClientId,
                        DateFormatUtility.getTimeZoneOffsetValue()
                    )
                } else {
                    // An empty result hides the list container and shows the no-fixtures text. The
                    // adapter's previous contents are not touched.
                    hideLoading()

                    val fixturesListingParentLayout =
                        findViewById<ConstraintLayout>(R.id.fixtures_listing_parent_layout)
                    fixturesListingParentLayout?.visibility = View.GONE

                    val noFixtures = findViewById<TextView>(R.id.tv_no_fixtures_available)
                    noFixtures?.visibility = View.VISIBLE
                }
            })

        fixturesListingViewModel.liveFixturesListingLiveData.observe(this,
            { liveFixturesListingArray ->
                if (liveFixturesListingArray.size > 0) {
                    // The list the adapter returns is changed in place by index, and
                    // notifyItemChanged then redraws just that row. Every shown item with a
                    // matching gameId is replaced, so n live and m shown items take n×m
                    // comparisons.
                    val listOfFixtureItems =
                        fixturesListingAdapter.getListOfItems()

                    // Replace each shown fixture with its live counterpart, matched by game id
                    for (liveFixtureItem in liveFixturesListingArray.withIndex()) {
                        for (listOfFixtureItem in listOfFixtureItems.withIndex()) {
                            if (listOfFixtureItem.value.gameId == liveFixtureItem.value.gameId) {
                                listOfFixtureItems[listOfFixtureItem.index] = liveFixtureItem.value
                                // Change animations are switched off before notifying, so a score
                                // update redraws the row without the default cross-fade.
                                val recyclerViewFixturesListingWithAdapter =
                                    findViewById<RecyclerView>(R.id.rv_fixtures_listing)
                                (recyclerViewFixturesListingWithAdapter?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                                    false
                                fixturesListingAdapter.notifyItemChanged(listOfFixtureItem.index)
                            }
                        }
                    }
                }
                // An empty live result (no live match, or a failed refresh) leaves the shown
                // fixtures as they are.
            })
    }

    private fun itemClickEvents() {
        // A row click opens MatchCentreActivity with the match id and match-centre url as extras.
        fixturesListingAdapter.setItemClickCallbackWithPosAndData(object :
            BaseViewHolder.ItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {
            override fun onItemClickedWithPositionAndData(
                position: Int,
                data: FixturesListingCustomItemModel
            ) {
                val goToMatchCentrePage =
                    Intent(this@FixturesListingActivity, MatchCentreActivity::class.java)
                goToMatchCentrePage.putExtra("matchCentreMatchIdKey", data.gameId)
                goToMatchCentrePage.putExtra("matchCentreUrlKey", data.matchCentreUrl)
                startActivity(goToMatchCentrePage)
            }
        })

        // The adapter's single-item callback is routed to liveStreamButtonClicked.
        fixturesListingAdapter.setSingleClickCallbackWithPosAndData(object :
            BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<FixturesListingCustomItemModel> {
            override fun onSingleItemClickedWithPositionAndData(
                position: Int,
                data: FixturesListingCustomItemModel
            ) {
                liveStreamButtonClicked(data)
            }
        })
    }

    /**
     * Chooses a screen by the partnerId of videoSourceStreamingModel. The Youtube value opens
     * VideoDetailsActivity, and the other checked value opens CustomWebViewActivity with a title.
     * Any other partner, or a null model, opens nothing.
     */
    private fun liveStreamButtonClicked(streamListClickedData: FixturesListingCustomItemModel) {
        val liveStreamingSourceType = streamListClickedData.videoSourceStreamingModel
        if (liveStreamingSourceType?.partnerId == VideoFeedsSourceEnumValues.Youtube.partnerIdValue) {
            val dataBundle = Bundle()
            dataBundle.putParcelable(
                "liveStreamingDataObjectKey",
                streamListClickedData.videoSourceStreamingModel
            )
            val goToVideoPlayerScreen =
                Intent(this@FixturesListingActivity, VideoDetailsActivity::class.java)
            goToVideoPlayerScreen.putExtras(dataBundle)
            startActivity(goToVideoPlayerScreen)

        } else if (liveStreamingSourceType?.partnerId == VideoFeedsSourceEnumValues.FanCode.partnerIdValue) {
            // Title for the web view. For example, short names A and B give "A vs B".
            val teamNameToBeShown =
                streamListClickedData.firstTeamShortName + " vs " + streamListClickedData.secondTeamShortName
            val dataBundle = Bundle()
            dataBundle.putString("TeamNameForWebView", teamNameToBeShown)
            dataBundle.putParcelable(
                "liveStreamingDataObjectKey",
                streamListClickedData.videoSourceStreamingModel
            )
            val goToCustomWebViewScreen =
                Intent(this@FixturesListingActivity, CustomWebViewActivity::class.java)
            goToCustomWebViewScreen.putExtras(dataBundle)
            startActivity(goToCustomWebViewScreen)
        }
    }


    /**
     * Marks the month spinner as the one the user is operating: on ACTION_DOWN it arms only the
     * month flag and ends tournament-page mode. The event is passed to the view's own onTouchEvent
     * so the spinner still opens, and true is returned when there is no view.
     */
    private inner class DateYearDropDownTouchClickListener :
        View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                isDateYearFilterSelected = true
                isTeamFilterSelected = false
                isTournamentFilterSelected = false
                isLoadedFromTournamentPage = false
                isSeriesFilterSelected = false
            }
            return view?.onTouchEvent(motionEvent) ?: true
        }
    }

    /**
     * Series touch arms the series flag and also the month flag, clears the team and tournament
     * flags, and ends tournament-page mode.
     */
    private inner class SeriesDropDownTouchClickListener :
        View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                isSeriesFilterSelected = true
                isTeamFilterSelected = false
                isTournamentFilterSelected = false
                isLoadedFromTournamentPage = false
                isDateYearFilterSelected = true
            }
            return view?.onTouchEvent(motionEvent) ?: true
        }
    }

    /**
     * Team touch arms only the team flag and ends tournament-page mode.
     */
    private inner class TeamDropDownTouchClickListener : View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                isDateYearFilterSelected = false
                isTeamFilterSelected = true
                isTournamentFilterSelected = false
                isLoadedFromTournamentPage = false
                isSeriesFilterSelected = false
            }
            return view?.onTouchEvent(motionEvent) ?: true
        }
    }

    /**
     * Tournament touch arms the tournament flag and also re-arms the series flag, so the next
     * series onItemSelected runs its setup path again.
     */
    private inner class TournamentDropDownTouchClickListener :
        View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                isDateYearFilterSelected = false
                isTeamFilterSelected = false
                isTournamentFilterSelected = true
                isLoadedFromTournamentPage = false
                isSeriesFilterSelected = true
            }
            return view?.onTouchEvent(motionEvent) ?: true
        }
    }

    /**
     * Highlights the container and arrow of the filter named by fixtureFilterValue and puts the
     * other containers back to the plain background and dropdown icon. It then gives the selected
     * row the selected text style. The month, team and tournament branches return early while
     * their spinner's selectedItemPosition is -1, meaning nothing is selected.
     */
    private fun fixturesDropDownSelectionStyle(fixtureFilterValue: Int, view: View?) {
        if (fixtureFilterValue == FixturesFilterEnumValues.DateYearFilter.fixtureFilterValue) {
            val yearsSpinner = findViewById<Spinner>(R.id.fixture_years_spinner)

            if (yearsSpinner != null && yearsSpinner.selectedItemPosition == -1) {
                return
            }

            val yearsSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_years_spinner_parent_layout)
            yearsSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_selected_bg)

            val yearsSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_years_spinner_dropdown_sort_by)
            yearsSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_down_arrow)

            val teamNamesSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_teams_spinner_parent_layout)
            teamNamesSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

            val teamNamesSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_teams_spinner_dropdown)
            teamNamesSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)

            val tournamentTypeSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout)
            tournamentTypeSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

            val tournamentTypeSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown)
            tournamentTypeSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)

            if (view is TextView) {
                // setTextAppearance(int) exists from API 23, and older releases use the deprecated
                // overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setTextAppearance(R.style.statistics_filter_selected_text)
                } else {
                    view.setTextAppearance(this, R.style.statistics_filter_selected_text)
                }
            }

        } else if (fixtureFilterValue == FixturesFilterEnumValues.TeamsFilter.fixtureFilterValue) {
            val teamNamesSpinner = findViewById<Spinner>(R.id.fixture_teams_names_spinner)

            if (teamNamesSpinner != null && teamNamesSpinner.selectedItemPosition == -1) {
                return
            }

            val teamNamesSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_teams_spinner_parent_layout)
            teamNamesSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_selected_bg)

            val teamNamesSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_teams_spinner_dropdown)
            teamNamesSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_down_arrow)

            val yearsSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_years_spinner_parent_layout)
            yearsSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

            val yearsSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_years_spinner_dropdown_sort_by)
            yearsSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)

            val tournamentTypeSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout)
            tournamentTypeSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

            val tournamentTypeSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown)
            tournamentTypeSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)

            if (view is TextView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setTextAppearance(R.style.statistics_filter_selected_text)
                } else {
                    view.setTextAppearance(this, R.style.statistics_filter_selected_text)
                }
            }

        } else if (fixtureFilterValue == FixturesFilterEnumValues.TournamentsFilter.fixtureFilterValue) {
            val tournamentNamesSpinner =
                findViewById<Spinner>(R.id.fixture_tournament_names_spinner)

            if (tournamentNamesSpinner != null && tournamentNamesSpinner.selectedItemPosition == -1) {
                return
            }

            val tournamentTypeSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout)
            tournamentTypeSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_selected_bg)

            val tournamentTypeSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown)
            tournamentTypeSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_down_arrow)

            val yearsSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_years_spinner_parent_layout)
            yearsSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

            val yearsSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_years_spinner_dropdown_sort_by)
            yearsSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)

            val teamNamesSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_teams_spinner_parent_layout)
            teamNamesSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

            val teamNamesSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_teams_spinner_dropdown)
            teamNamesSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)

            if (view is TextView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setTextAppearance(R.style.statistics_filter_selected_text)
                } else {
                    view.setTextAppearance(this, R.style.statistics_filter_selected_text)
                }
            }

        } else if (fixtureFilterValue == FixturesFilterEnumValues.SeriesFilter.fixtureFilterValue) {
            // The series branch styles no row. It highlights the tournament container only in
            // tournament-page mode, so the preselected tournament stays marked.
            if (isLoadedFromTournamentPage == true) {
                val tournamentTypeSpinnerParentLay =
                    findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout)
                tournamentTypeSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_selected_bg)

                val tournamentTypeSpinnerParentLvDropDown =
                    findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown)
                tournamentTypeSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_down_arrow)
            } else {
                val tournamentTypeSpinnerParentLay =
                    findViewById<RelativeLayout>(R.id.fixture_tournament_type_spinner_parent_layout)
                tournamentTypeSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

                val tournamentTypeSpinnerParentLvDropDown =
                    findViewById<ImageView>(R.id.iv_fixture_tournament_type_spinner_dropdown)
                tournamentTypeSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)
            }

            val yearsSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_years_spinner_parent_layout)
            yearsSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

            val yearsSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_years_spinner_dropdown_sort_by)
            yearsSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)

            val teamNamesSpinnerParentLay =
                findViewById<RelativeLayout>(R.id.fixture_teams_spinner_parent_layout)
            teamNamesSpinnerParentLay?.setBackgroundResource(R.drawable.spinner_bg)

            val teamNamesSpinnerParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_teams_spinner_dropdown)
            teamNamesSpinnerParentLvDropDown?.setImageResource(R.drawable.ic_spinner_dropdown_icon)
        }
    }

    /**
     * Runs on every series selection, whether it comes from the user, from setSelection or from a
     * newly set adapter. The styling and the tournament rebuild run each time, while the month and
     * team setup runs only while isSeriesFilterSelected is true. Positions index the filtered
     * category list directly, since this spinner has no placeholder row.
     */
    private inner class SeriesCategoryDropDownItemSelectedClickListener(val seriesCategoryArrayList: ArrayList<SeriesCategoryCustomItemModel>) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            val seriesCategoryDropDownParentLay =
                findViewById<RelativeLayout>(R.id.fixture_category_type_spinner_parent_layout)
            seriesCategoryDropDownParentLay?.setBackgroundResource(R.drawable.spinner_selected_bg)

            val seriesCategoryDropDownParentLvDropDown =
                findViewById<ImageView>(R.id.iv_fixture_category_type_spinner_dropdown)
            seriesCategoryDropDownParentLvDropDown?.setImageResource(R.drawable.ic_down_arrow)

            // Here the row view is cast to TextView and styled only on API 23 and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (view != null) {
                    (view as TextView).setTextAppearance(R.style.statistics_filter_selected_text)
                }
            }
            fixturesDropDownSelectionStyle(
                FixturesFilterEnumValues.SeriesFilter.fixtureFilterValue,
                view
            )

            if (isSeriesFilterSelected == true) {

                var positionToBeSelected = 0
                // Tournament-page mode: selects the category whose leagueCode equals the one set
                // by the tournament listener. If none matches, row 0 is used.
                if (isLoadedFromTournamentPage == true) {
                    for (seriesCategoryItems in seriesCategoryArrayList.withIndex()) {
                        if (seriesCategoryItems.value.leagueCode == leagueCodeReceived) {
                            positionToBeSelected = seriesCategoryItems.index
                            break
                        }
                    }

                    val seriesDropDown = findViewById<Spinner>(R.id.fixture_category_type_spinner)
                    seriesDropDown?.setSelection(positionToBeSelected)

                    // Both month flags are cleared, and the month observer does not re-arm in this
                    // mode, so the month list loaded below does not replace the tournament's
                    // fixtures.
                    isDateYearFilterSelected = false
                    isFirstTimeLoaded = false

                    if (positionToBeSelected != -1) {
                        populateYearsDropDownData(
                            seriesCategoryArrayList.getOrNull(positionToBeSelected)?.clientId
                                ?: dataManager.defaultClientId,
                            seriesCategoryArrayList.getOrNull(positionToBeSelected)?.leagueCode
                                ?: ""
                        )
                    } else {
                        populateYearsDropDownData(
                            seriesCategoryArrayList.getOrNull(position)?.clientId
                                ?: dataManager.defaultClientId,
                            seriesCategoryArrayList.getOrNull(position)?.leagueCode ?: ""
                        )
                    }

                    // The teams are the union of every involved country's team lists, in list
                    // order.
                    val teamsToBeShown = ArrayList<CountryTeamsCustomItemModel>()

                    for (countryInvolved in seriesCategoryArrayList[positionToBeSelected].countryInvolvedArrayList) {
                        teamsToBeShown.addAll(countryInvolved.teamsArrayList)
                    }

                    populateTeamsDropDownData(
                        seriesCategoryArrayList.getOrNull(positionToBeSelected)?.clientId
                            ?: dataManager.defaultClientId,
                        seriesCategoryArrayList.getOrNull(positionToBeSelected)?.leagueCode
                            ?: "",
                        teamsToBeShown
                    )

                    // Stored after the spinners are filled. Later tournament and live requests
                    // read these values.
                    clientIdReceived = seriesCategoryArrayList.getOrNull(positionToBeSelected)?.clientId
                        ?: dataManager.defaultClientId

                    leagueCodeReceived = seriesCategoryArrayList.getOrNull(positionToBeSelected)?.leagueCode
                        ?: ""

                } else {
                    // Normal mode: both month flags are armed so the month list's first automatic
                    // selection fetches the current month.
                    isDateYearFilterSelected = true
                    isFirstTimeLoaded = true

                    // First pass only: preselects the category for
                    // dataManager.leagueCodeForActiveTournament. If no category has that code, row
                    // 0 is selected while leagueCodeReceived keeps the active tournament's code,
                    // which then goes to the month request.
                    if (isSeriesFilterFirstTimeLoaded) {
                        isSeriesFilterFirstTimeLoaded = false

                        leagueCodeReceived = dataManager.leagueCodeForActiveTournament

                        for (seriesCategoryItems in seriesCategoryArrayList.withIndex()) {
                            if (seriesCategoryItems.value.leagueCode == leagueCodeReceived) {
                                positionToBeSelected = seriesCategoryItems.index
                                break
                            }
                        }

                        val seriesDropDown =
                            findViewById<Spinner>(R.id.fixture_category_type_spinner)
                        // Selecting a different row fires this listener again. By then the series
                        // flag is cleared, so only the styling and the tournament rebuild repeat.
                        seriesDropDown?.setSelection(positionToBeSelected)

                        clientIdReceived = seriesCategoryArrayList.getOrNull(positionToBeSelected)?.clientId
                            ?: dataManager.defaultClientId

                        val teamsToBeShown = ArrayList<CountryTeamsCustomItemModel>()

                        for (countryInvolved in seriesCategoryArrayList[positionToBeSelected].countryInvolvedArrayList) {
                            teamsToBeShown.addAll(countryInvolved.teamsArrayList)
                        }

                        populateTeamsDropDownData(
                            seriesCategoryArrayList.getOrNull(positionToBeSelected)?.clientId
                                ?: dataManager.defaultClientId,
                            seriesCategoryArrayList.getOrNull(positionToBeSelected)?.leagueCode
                                ?: "",
                            teamsToBeShown
                        )

                    } else {

                        // Later selections use the row that was picked. getOrNull falls back to
                        // the default client id and an empty league code when the position is out
                        // of range.
                        clientIdReceived = seriesCategoryArrayList.getOrNull(position)?.clientId
                            ?: dataManager.defaultClientId

                        leagueCodeReceived = seriesCategoryArrayList.getOrNull(position)?.leagueCode
                            ?: ""

                        val teamsToBeShown = ArrayList<CountryTeamsCustomItemModel>()

                        seriesCategoryArrayList.getOrNull(position)?.countryInvolvedArrayList?.let {
                            for (countryInvolved in it) {
                                teamsToBeShown.addAll(countryInvolved.teamsArrayList)
                            }
                        }

                        populateTeamsDropDownData(
                            seriesCategoryArrayList.getOrNull(position)?.clientId
                                ?: dataManager.defaultClientId,
                            leagueCodeReceived ?: "",
                            teamsToBeShown
                        )
                    }

                    val clientIdToBeSent = clientIdReceived ?: dataManager.defaultClientId
                    // Without a league code the years filter is not loaded
                    leagueCodeReceived?.let {
                        populateYearsDropDownData(clientIdToBeSent, it)
                    } ?: seriesCategoryArrayList[position].leagueCode
                }
                // Cleared so selections fired again by setSelection do not repeat the setup.
                isSeriesFilterSelected = false
            }

            // The tournament list is rebuilt and filtered by the league code now selected, except
            // for the automatic selections on a screen opened from a tournament page, which keep
            // that tournament shown.
            if (isLoadedFromTournamentPage != true) {
                tournamentListingArray?.let {
                    populateTournamentsDropDownData(it)
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * Built for each month list with the ids and list current at the observer's delivery.
     * dateRangeFetchedPos is the list index of the current month, or 0 when it is absent.
     */
    private inner class DateYearDropDownItemSelectedClickListener(
        val clientId: String,
        val leagueCode: String,
        val fixturesDateFilterArray: ArrayList<DateTimeCustomModelItem>,
        val dateRangeFetchedPos: Int
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Only an armed selection fetches. It first resets the team and tournament spinners to
            // their placeholder row, so only one filter appears applied.
            if (isDateYearFilterSelected == true) {

                showLoading()

                val teamNamesSpinner = findViewById<Spinner>(R.id.fixture_teams_names_spinner)
                teamNamesSpinner?.setSelection(0)

                val tournamentNamesSpinner =
                    findViewById<Spinner>(R.id.fixture_tournament_names_spinner)
                tournamentNamesSpinner?.setSelection(0)

                fixturesDropDownSelectionStyle(
                    FixturesFilterEnumValues.DateYearFilter.fixtureFilterValue,
                    view
                )
                // Cleared before the setSelection below, so the callback that call fires again
                // does nothing.
                isDateYearFilterSelected = false

                // First armed call after a normal-mode category setup: the reported row is ignored
                // and the current month is selected instead.
                if (isFirstTimeLoaded == true) {
                    // The spinner's first row is the "nothing selected" placeholder
                    val yearsSpinner = findViewById<Spinner>(R.id.fixture_years_spinner)
                    yearsSpinner?.setSelection(dateRangeFetchedPos + 1)

                    // Example: with the current month at list index 2, spinner row 3 is selected
                    // and the date range of list index 2 is requested.
                    val currentSelectedDateRange =
                        DateFormatUtility.getCurrentDateRange(fixturesDateFilterArray[dateRangeFetchedPos].originalDateTime)

                    fixturesListingViewModel.getFixturesWithDateFilterAppliedListing(
                        clientId,
                        leagueCode,
                        DateFormatUtility.getTimeZoneOffsetValue(),
                        currentSelectedDateRange
                    )
                    clientIdReceived = clientId
                    isFirstTimeLoaded = false
                } else {
                    clientIdReceived = clientId
                    // The adapter's item id serves as the list index and -1 is treated as no row.
                    // A null adapterView gives index 0.
                    val pos = adapterView?.getItemIdAtPosition(position)?.toInt() ?: 0

                    if (pos != -1) {
                        val selectedDateRange =
                            DateFormatUtility.getCurrentDateRange(fixturesDateFilterArray[pos].originalDateTime)
                        fixturesListingViewModel.getFixturesWithDateFilterAppliedListing(
                            clientId,
                            leagueCode,
                            DateFormatUtility.getTimeZoneOffsetValue(),
                            selectedDateRange
                        )
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * Bound to the category's teams and ids when the team spinner is built. It fetches only after
     * a touch on the team spinner.
     */
    private inner class TeamDropDownItemSelectedClickListener(
        val clientId: String,
        val leagueCode: String,
        val teamsArrayList: ArrayList<CountryTeamsCustomItemModel>
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (isTeamFilterSelected == true) {

                showLoading()

                // The other spinners go back to row 0. Their flags are off after a team touch, so
                // their listeners do not fetch.
                val yearsSpinner = findViewById<Spinner>(R.id.fixture_years_spinner)
                yearsSpinner?.setSelection(0)

                val tournamentNamesSpinner =
                    findViewById<Spinner>(R.id.fixture_tournament_names_spinner)
                tournamentNamesSpinner?.setSelection(0)

                fixturesDropDownSelectionStyle(
                    FixturesFilterEnumValues.TeamsFilter.fixtureFilterValue,
                    view
                )
                isTeamFilterSelected = false
                // The item id maps to an index in teamsArrayList, and -1 means no team row.
                val pos = adapterView?.getItemIdAtPosition(position)?.toInt() ?: 0
                if (pos != -1) {
                    fixturesListingViewModel.getFixturesWithTeamFilterAppliedListing(
                        clientId,
                        leagueCode,
                        DateFormatUtility.getTimeZoneOffsetValue(),
                        teamsArrayList[pos].teamId
                    )
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * Bound to the filtered tournament list in the same order as the spinner rows after the
     * placeholder.
     */
    private inner class TournamentDropDownItemSelectedClickListener(
        val tournamentFilterArray: ArrayList<FixturesTournamentFilterCustomModelItem>
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (isTournamentFilterSelected == true) {

                showLoading()

                val yearsSpinner = findViewById<Spinner>(R.id.fixture_years_spinner)
                yearsSpinner?.setSelection(0)

                val teamNamesSpinner = findViewById<Spinner>(R.id.fixture_teams_names_spinner)
                teamNamesSpinner?.setSelection(0)

                fixturesDropDownSelectionStyle(
                    FixturesFilterEnumValues.TournamentsFilter.fixtureFilterValue,
                    view
                )
                isTournamentFilterSelected = false

                // Tournament-page mode, reached through the automatic first selection armed in
                // onCreate. It preselects tourId, sets leagueCodeReceived from its league so the
                // later category setup can match it, and fetches that tournament's fixtures.
                if (isLoadedFromTournamentPage == true) {

                    if (view is TextView) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.setTextAppearance(R.style.statistics_filter_selected_text)
                        } else {
                            view.setTextAppearance(
                                this@FixturesListingActivity,
                                R.style.statistics_filter_selected_text
                            )
                        }
                    }

                    // Stays -1 until the tournament with tourId is found. The +1 below maps the
                    // list index to the spinner position past the placeholder. A tourId missing
                    // from the list keeps the placeholder, and its fixtures are still requested.
                    var positionToBeSelected = -1

                    for (tournamentFilterList in tournamentFilterArray.withIndex()) {
                        if (tournamentFilterList.value.tournamentId == tourId) {
                            positionToBeSelected = tournamentFilterList.index
                            break
                        }
                    }

                    val tournamentNamesSpinner =
                        findViewById<Spinner>(R.id.fixture_tournament_names_spinner)
                    tournamentNamesSpinner?.setSelection(positionToBeSelected + 1)

                    // This is null when tourId is not in the list, and the request then sends an
                    // empty league code.
                    leagueCodeReceived = tournamentFilterArray.getOrNull(positionToBeSelected)?.league

                    fixturesListingViewModel.getFixturesWithTournamentFilterAppliedListing(
                        clientIdReceived ?: dataManager.defaultClientId,
                        leagueCodeReceived ?: "",
                        DateFormatUtility.getTimeZoneOffsetValue(),
                        tournamentFilterArray.getOrNull(positionToBeSelected)?.tournamentId ?: tourId ?: ""
                    )
                } else {
                    // A pick by the user uses whichever client and league the category setup
                    // stored last.
                    val pos = adapterView?.getItemIdAtPosition(position)?.toInt() ?: 0
                    if (pos != -1) {

                        fixturesListingViewModel.getFixturesWithTournamentFilterAppliedListing(
                            clientIdReceived ?: dataManager.defaultClientId,
                            leagueCodeReceived ?: "",
                            DateFormatUtility.getTimeZoneOffsetValue(),
                            tournamentFilterArray[pos].tournamentId
                        )
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * Drops categories with an empty leagueCode and keeps names and models in two parallel lists,
     * so a spinner position indexes the model list. Once laid out, the spinner reports its first
     * row, which starts the series listener's setup.
     */
    private fun populateSeriesCategoryDropDownData(seriesCategoryArrayList: ArrayList<SeriesCategoryCustomItemModel>) {
        val seriesCategoryArray = ArrayList<String>()
        val listOfSeriesCategories = ArrayList<SeriesCategoryCustomItemModel>()

        for (seriesCategory in seriesCategoryArrayList) {
            if (seriesCategory.leagueCode.isNotEmpty()) {
                seriesCategoryArray.add(seriesCategory.categoryName)
                listOfSeriesCategories.add(seriesCategory)
            }
        }

        val seriesCategoryArrayAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            seriesCategoryArray
        )
        seriesCategoryArrayAdapter.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        val seriesCategoryDropDown = findViewById<Spinner>(R.id.fixture_category_type_spinner)
        seriesCategoryDropDown?.adapter = seriesCategoryArrayAdapter

        seriesCategoryDropDown?.setOnTouchListener(SeriesDropDownTouchClickListener())

        seriesCategoryDropDown?.onItemSelectedListener =
            SeriesCategoryDropDownItemSelectedClickListener(listOfSeriesCategories)

    }

    /**
     * Requests the month list for a client and league and builds the month spinner from the reply.
     * The ids go into fields first, and the observer reads those fields when the reply arrives.
     */
    private fun populateYearsDropDownData(clientId: String, leagueCode: String) {
        clientIdGlobalVariable = clientId
        leagueCodeGlobalVariable = leagueCode

        fixturesListingViewModel.getFixturesDateFilterListing(
            clientId,
            leagueCode,
            DateFormatUtility.getTimeZoneOffsetValue()
        )

        fixturesListingViewModel.fixturesDateFilterListingLiveData.observe(this,
            { result ->
                val dateFilterArray = result.dateFilterArray
                // An empty or null month list hides the fixtures container and shows the
                // no-fixtures text instead.
                if (dateFilterArray != null && dateFilterArray.size > 0) {
                    val fixturesListingParentLayout =
                        findViewById<ConstraintLayout>(R.id.fixtures_listing_parent_layout)
                    fixturesListingParentLayout?.visibility = View.VISIBLE

                    val noFixtures = findViewById<TextView>(R.id.tv_no_fixtures_available)
                    noFixtures?.visibility = View.GONE

                    // Normal mode arms the month listener here, so the spinner's first automatic
                    // selection loads the current month. Tournament-page mode leaves it off.
                    if (isLoadedFromTournamentPage == false) {
                        isDateYearFilterSelected = true
                    }

                    val dateListFromApi =
                        DateFormatUtility.parseDateListForFixturesDateFilter(dateFilterArray)

                    val yearsFilterArrayAdapter = ArrayAdapter(
                        this,
                        R.layout.simple_spinner_selected_item,
                        dateListFromApi
                    )
                    yearsFilterArrayAdapter.setDropDownViewResource(R.layout.custom_drop_down_row_item)

                    val yearsDropDown = findViewById<Spinner>(R.id.fixture_years_spinner)
                    // The months sit behind a placeholder row, which is why the month listener
                    // selects the list index plus one.
                    yearsDropDown?.adapter = NothingSelectedSpinnerAdapter(
                        yearsFilterArrayAdapter,
                        R.layout.custom_fixture_date_year_filter_row_item,
                        this
                    )

                    val c = Calendar.getInstance()
                    // Formats the current month like the list's modifiedDateTime: short English
                    // month name, a space, a literal apostrophe ('' in the pattern) and a
                    // two-digit year.
                    val sdf = SimpleDateFormat("MMM ''yy", Locale.ENGLISH)
                    val currentMonth = sdf.format(c.time)
                    val currentMonthPosition =
                        doesItContainsCurrentMonth(
                            dateListFromApi as ArrayList<DateTimeCustomModelItem>,
                            currentMonth
                        )

                    yearsDropDown?.setOnTouchListener(DateYearDropDownTouchClickListener())

                    yearsDropDown?.onItemSelectedListener =
                        DateYearDropDownItemSelectedClickListener(
                            clientIdGlobalVariable,
                            leagueCodeGlobalVariable,
                            dateListFromApi,
                            currentMonthPosition
                        )
                } else {
                    val fixturesListingParentLayout =
                        findViewById<ConstraintLayout>(R.id.fixtures_listing_parent_layout)
                    fixturesListingParentLayout?.visibility = View.GONE

                    val noFixtures = findViewById<TextView>(R.id.tv_no_fixtures_available)
                    noFixtures?.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Fills the team spinner behind a placeholder row and binds a team listener to these ids and
     * this team list. It sends no request of its own.
     */
    private fun populateTeamsDropDownData(
        clientId: String,
        leagueCode: String,
        teamsArrayList: ArrayList<CountryTeamsCustomItemModel>
    ) {
        val teamsArray = ArrayList<String>()

        for (teams in teamsArrayList) {
            teamsArray.add(teams.teamName)
        }

        val teamsArrayAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            teamsArray
        )
        teamsArrayAdapter.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        val teamsNamesDropDown = findViewById<Spinner>(R.id.fixture_teams_names_spinner)
        teamsNamesDropDown?.adapter = NothingSelectedSpinnerAdapter(
            teamsArrayAdapter,
            R.layout.custom_fixture_teams_filter_row_item,
            this
        )

        teamsNamesDropDown?.setOnTouchListener(TeamDropDownTouchClickListener())

        teamsNamesDropDown?.onItemSelectedListener =
            TeamDropDownItemSelectedClickListener(
                clientId,
                leagueCode,
                teamsArrayList
            )
    }

    /**
     * Rebuilds the tournament spinner from a full tournament list. Right after the list arrives in
     * tournament-page mode, only the tourId entry is kept. Otherwise the entries whose league
     * equals leagueCodeReceived are kept.
     */
    private fun populateTournamentsDropDownData(tournamentFilterArray: ArrayList<FixturesTournamentFilterCustomModelItem>) {
        val tournamentsArray = ArrayList<String>()
        val listOfTournaments = ArrayList<FixturesTournamentFilterCustomModelItem>()

        for (tournaments in tournamentFilterArray) {
            if (tournamentListingLoadedFromApi && isLoadedFromTournamentPage == true) {
                if (tourId == tournaments.tournamentId) {
                    listOfTournaments.add(tournaments)
                    tournamentsArray.add(tournaments.tournamentName)
                }
            } else {
                if (leagueCodeReceived == tournaments.league) {
                    listOfTournaments.add(tournaments)
                    tournamentsArray.add(tournaments.tournamentName)
                }
            }
        }

        // Names and models are kept parallel, and the listener maps item ids into
        // listOfTournaments.
        val tournamentsArrayAdapter = ArrayAdapter<String>(
            this,
            R.layout.simple_spinner_selected_item,
            tournamentsArray
        )
        tournamentsArrayAdapter.setDropDownViewResource(R.layout.custom_drop_down_row_item)
        val tournamentNamesDropDown =
            findViewById<Spinner>(R.id.fixture_tournament_names_spinner)
        tournamentNamesDropDown?.adapter = NothingSelectedSpinnerAdapter(
            tournamentsArrayAdapter,
            R.layout.custom_fixture_tournament_filter_row_item,
            this
        )

        tournamentNamesDropDown?.setOnTouchListener(
            TournamentDropDownTouchClickListener()
        )

        tournamentNamesDropDown?.onItemSelectedListener =
            TournamentDropDownItemSelectedClickListener(listOfTournaments)
    }

    /**
     * Returns the index of the first entry whose modifiedDateTime equals the given text. It
     * returns 0 when none matches, the same as a match at index 0, so the first month is the
     * fallback.
     */
    private fun doesItContainsCurrentMonth(
        arrayListOfDates: ArrayList<DateTimeCustomModelItem>,
        dateToCompareWith: String
    ): Int {
        for (dates in arrayListOfDates.withIndex()) {
            if (dates.value.modifiedDateTime == dateToCompareWith) {
                return dates.index
            }
        }
        return 0
    }

    /**
     * Requests a banner with the unit id from DataManager and adds it to its container only once
     * it has loaded, making the container visible at that point. The click and failure callbacks
     * only call super.
     */
    private fun loadBannerAdViewInFixturesListing() {
        val publisherAdView = loadBannerAd(
            this,
            dataManager.adBannerUnitIdValue
        )
        publisherAdView.adListener = (object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                val adFillRelativeLayout =
                    findViewById<RelativeLayout>(R.id.banner_ad_view_fixtures_fragment)
                adFillRelativeLayout?.visibility = View.VISIBLE
                adFillRelativeLayout?.addView(publisherAdView)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
            }
        })
    }

    private fun loadMediumRectViewInFixturesListing() {
        val publisherAdView = loadMediumRectangleAd(
            this,
            dataManager.adMediumRectangleUnitIdValue
        )
        publisherAdView.adListener = (object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                val adFillRelativeLayout =
                    findViewById<RelativeLayout>(R.id.medium_rect_ad_view_fixtures_fragment)
                adFillRelativeLayout?.visibility = View.VISIBLE
                adFillRelativeLayout?.addView(publisherAdView)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
            }
        })
    }

    /**
     * Supplies the view model to BaseActivity as this screen's lifecycle observer.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? {
        return fixturesListingViewModel
    }

    /**
     * Supplies the toolbar parent as the anchor view for snackbars.
     */
    override fun getParentLayForSnackBar(): View {
        return findViewById(R.id.fixtures_tool_bar_parent)
    }

    /**
     * Any failure hides the progress bar. The no-internet text replaces the list only when no
     * fixtures are shown yet, so a failed filter or live refresh keeps the current rows.
     */
    override fun onNotifyError(errorMessage: String) {
        hideLoading()
        if (fixturesListingAdapter.getListOfItems().isEmpty()) {
            showNoInternetText()
        }
    }

    /**
     * Hides the list and shows the no-internet text. hideNoInternetText undoes both when a
     * category or tournament list arrives.
     */
    private fun showNoInternetText() {
        val recyclerViewFixturesListingWithAdapter =
            findViewById<RecyclerView>(R.id.rv_fixtures_listing)
        recyclerViewFixturesListingWithAdapter?.visibility = View.GONE

        val noInternet = findViewById<TextView>(R.id.tv_no_internet_available)
        noInternet?.visibility = View.VISIBLE
    }

    private fun hideNoInternetText() {
        val recyclerViewFixturesListingWithAdapter =
            findViewById<RecyclerView>(R.id.rv_fixtures_listing)
        recyclerViewFixturesListingWithAdapter?.visibility = View.VISIBLE

        val noInternet = findViewById<TextView>(R.id.tv_no_internet_available)
        noInternet?.visibility = View.GONE
    }

    /**
     * Layout inflated for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_fixtures_listing
    }

    /**
     * Shown by each armed filter fetch, and hidden when a fixtures result or an error arrives.
     */
    override fun showLoading() {
        val fixturesProgressBar =
            findViewById<ProgressBar>(R.id.fixtures_listing_progress_bar)
        fixturesProgressBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        val fixturesProgressBar =
            findViewById<ProgressBar>(R.id.fixtures_listing_progress_bar)
        fixturesProgressBar?.visibility = View.GONE
    }
}
