/*
 * Shows a tournament screen built from server-driven layout widgets, for either a More-menu
 * sub-item or a home key event, whichever object arrives in the arguments. onCreate takes the
 * alias and tour id from that object and asks the view model for layout data, while onViewCreated
 * registers observers, sets up the RecyclerView and installs click handlers. When layout data
 * arrives it is sorted, kept in layoutBuilderCustomItemArray and handed to the adapter. The
 * adapter later calls back through loadEvents for per-widget data, which getWidgetDataViaApiCall
 * requests using the widget's row count and entity id plus filters from the first entity-data
 * entry. Results from the view model's other LiveData streams are pushed into the adapter by
 * widget type.
 */
package com.pelrorex.europeancricket.ui.tournamentScreen.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.SubMenuItems
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingParentCustomModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.FixturesWidgetContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LatestVideosListingContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentBannerContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.TournamentListingContainerData
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.customViews.CustomWebViewActivity
import com.pelrorex.europeancricket.ui.fixturesListingSection.activity.FixturesListingActivity
import com.pelrorex.europeancricket.ui.tournamentScreen.adapter.TournamentListingAdapter
import com.pelrorex.europeancricket.ui.tournamentScreen.viewModel.TournamentFragmentViewModel
import com.pelrorex.europeancricket.utils.loadMedia
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.WidgetCompare
import com.pelrorex.europeancricket.utils.enums.tournamentLayoutBuilderEnums.LBTournamentWidgetTypeEnum
import kotlinx.android.synthetic.main.fragment_tournament_screen.view.*
import java.util.Collections
import javax.inject.Inject

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Both keys are written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TournamentScreenFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TournamentScreenFragment : BaseFragment() {
    /**
     * Set when the screen is opened from the More menu. onCreate, onViewCreated and reloadPage
     * check it before keyEventsObject, but the scores click handler and the entity filters check
     * keyEventsObject first.
     */
    private var tournamentObject: SubMenuItems? = null
    /**
     * Set when the screen is opened from home. It is used only when tournamentObject is null in
     * onCreate, onViewCreated and reloadPage.
     */
    private var keyEventsObject: LBKeyEventsCustomItemModel? = null

    /**
     * Sorted layout widgets, appended on every layout emission and never cleared in this class.
     * getWidgetDataViaApiCall looks up a widget's row count and entity id here and sends nothing
     * while the list is empty.
     */
    private val layoutBuilderCustomItemArray = ArrayList<LayoutBuilderCustomItemModel>()

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Assigned in onCreate. Reading it earlier, for example through getLifeCycleObserver, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tournamentViewModel: TournamentFragmentViewModel

    /**
     * One adapter instance receives the layout list, per-widget updates, fixtures and key moments
     * from every observer below.
     */
    @Inject
    lateinit var tournamentListingAdapter: TournamentListingAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Must be injected before onCreate reaches the ViewModelProvider call.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    private var widgetTypeGlobal: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two parcelables use separate keys, so either, both or neither may be present.
        // Neither leads to no layout request at all.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            tournamentObject = it.getParcelable("tournamentBundleObjectKeyFromMoreMenu")
            keyEventsObject = it.getParcelable("tournamentBundleObjectKeyFromHome")
        }
        tournamentViewModel =
            ViewModelProvider(this, providerFactory).get(TournamentFragmentViewModel::class.java)

        // The More-menu object takes precedence. When it is present, keyEventsObject is ignored
        // even if it was also supplied.
        if (tournamentObject != null) {
            // Only alias is checked here. tourId goes through toString(), so a null tourId is sent
            // as the text "null".
            if (tournamentObject?.moreMenuKeyEventObject?.alias != null) {
                tournamentViewModel.getTournamentLayoutBuilderData(
                    tournamentObject?.moreMenuKeyEventObject?.alias!!,
                    tournamentObject?.moreMenuKeyEventObject?.tourId.toString()
                )
            }
        } else {
            // Both alias and tourId must be non-null. Otherwise no request is made and the screen
            // shows nothing until reloadPage succeeds.
            if (keyEventsObject?.alias != null && keyEventsObject?.tourId != null) {
                tournamentViewModel.getTournamentLayoutBuilderData(
                    keyEventsObject?.alias!!,
                    keyEventsObject?.tourId!!
                )
            }
        }

        // The fixtures observers are bound to the activity's lifecycle, not the fragment view's.
        // They keep receiving updates for as long as the activity is alive. The layout and widget
        // observers touch the view, so onViewCreated registers them with the view's lifecycle.
        activity?.let { observeFixturesListingData(it) }

    }

    /**
     * Observers are registered before the adapter is attached. setUpTournamentAdapter also
     * installs the loadEvents callback that widgets use to ask for their data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { observeFixturesListingData(it) }
        observeTournamentListingData()
        setUpTournamentAdapter()

        if (tournamentObject != null) {
            toolBarController(tournamentObject?.moreMenuItemName ?: "")

            val logoPath = tournamentObject?.moreMenuKeyEventObject?.logoUrl
            // A null or empty path gives "", which selects the placeholder drawable. Any other
            // path is appended to a fixed host, e.g. "/logo.png" becomes host plus "/logo.png".
            val logo = if (logoPath.isNullOrEmpty()) "" else "https://www.sportsapp.example$logoPath"
            if (logo.isNotEmpty()) requireView().iv_tournament_header_logo_image?.loadMedia(logo)
            else requireView().iv_tournament_header_logo_image?.setImageResource(R.drawable.ic_more_menu_header_logo)
        } else {
            if (keyEventsObject != null) {
                val logoUrl = keyEventsObject?.logoUrl ?: ""
                // Unlike the More-menu path, the key event's logoUrl is loaded as-is, with no host
                // prefix.
                if (logoUrl.isNotEmpty()) requireView().iv_tournament_header_logo_image?.loadMedia(logoUrl)
                else requireView().iv_tournament_header_logo_image?.setImageResource(R.drawable.ic_more_menu_header_logo)

                toolBarController(keyEventsObject?.name ?: "")
            }
        }

        itemClickEvents()
    }


    /**
     * Logs the screen to Firebase Analytics as "Key Events - " plus the title, so an empty title
     * logs just "Key Events - ". It also sets the title text and makes the back arrow act like the
     * system back button.
     */
    private fun toolBarController(toolbarTitle: String) {
        activity?.let {
            FireBaseAnalyticsUtility.setCurrentScreenLogCapture(
                it,
                "Key Events - $toolbarTitle"
            )
        }
        requireView().tv_tournament_title?.text = toolbarTitle
        requireView().iv_tournament_back_arrow?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setUpTournamentAdapter() {
        requireView().rv_tournament_listing?.layoutManager = linearLayoutManager
        // Nested scrolling is disabled and change animations are switched off, so updateValue
        // calls that replace one widget's data redraw it in place without a crossfade.
        requireView().rv_tournament_listing?.isNestedScrollingEnabled = false
        (requireView().rv_tournament_listing?.itemAnimator as DefaultItemAnimator)
            .supportsChangeAnimations = false
        requireView().rv_tournament_listing?.adapter = tournamentListingAdapter
        // A dedicated recycled pool plus a cache of 20 views keep up to 20 off-screen widget views
        // ready for reuse without rebinding.
        val recycledViewsPool = RecyclerView.RecycledViewPool()
        requireView().rv_tournament_listing?.setRecycledViewPool(recycledViewsPool)
        requireView().rv_tournament_listing?.setItemViewCacheSize(20)
        // Runs after the adapter is attached, so the external-load callback is in place before
        // widgets bind.
        loadEvents()
    }


    /**
     * These observers use viewLifecycleOwner because they change the view. They are registered
     * only while the fragment is attached to an activity.
     */
    private fun observeTournamentListingData() {
        activity?.let {
            //observing for latest layout builder set up
            tournamentViewModel.layoutBuilderListingLiveData
                .observe(viewLifecycleOwner, object : Observer<ArrayList<LayoutBuilderCustomItemModel>> {
                    override fun onChanged(t: ArrayList<LayoutBuilderCustomItemModel>?) {
                        hideLoading()
                        // A null emission throws here. The list is sorted in place with
                        // WidgetCompare before being stored, so the lookup list and the adapter
                        // share the same order.
                        Collections.sort(t!!, WidgetCompare())
                        layoutBuilderCustomItemArray.addAll(t)
                        tournamentListingAdapter.addAll(t)
                        // A full refresh follows, since widgets are appended rather than diffed.
                        tournamentListingAdapter.notifyDataSetChanged()
                    }
                })

            //observing for latest updates listing
            tournamentViewModel.latestUpdatesListingLiveData
                .observe(viewLifecycleOwner, object : Observer<LBListingParentCustomModel?> {
                    override fun onChanged(t: LBListingParentCustomModel?) {
                        // Null emissions are ignored, so an earlier updates widget keeps its data.
                        if (t != null) {
                            val tournamentListingContainerData =
                                TournamentListingContainerData(t, false)
                            tournamentListingAdapter.updateValue(
                                tournamentListingContainerData,
                                LBTournamentWidgetTypeEnum.TournamentUpdatesListingWidget.widgetType
                            )
                        }
                    }
                })

            //observing for latest videos listing
            tournamentViewModel.latestVideosListingLiveData
                .observe(viewLifecycleOwner, object : Observer<ArrayList<LBListingCustomItemModel>> {
                    override fun onChanged(t: ArrayList<LBListingCustomItemModel>?) {
                        // Null or empty video lists are ignored, leaving any earlier videos on
                        // screen.
                        if (t != null && t.size > 0) {
                            val latestVideosListingContainerData =
                                LatestVideosListingContainerData(t, false)
                            tournamentListingAdapter.updateValue(
                                latestVideosListingContainerData,
                                LBTournamentWidgetTypeEnum.LatestVideosListingWidget.widgetType
                            )
                        }
                    }
                })
        }
    }

    // Observing for fixtures listing
    private fun observeFixturesListingData(activity: FragmentActivity) {
        //observing for fixtures live list data
        tournamentViewModel.liveFixturesListingLiveData
            .observe(activity, object : Observer<ArrayList<FixturesListingCustomItemModel>?> {
                // A null list throws at t!!. An empty list is ignored, so live fixtures already
                // shown are not cleared.
                override fun onChanged(t: ArrayList<FixturesListingCustomItemModel>?) {
                    if (t!!.isNotEmpty()) {
                        tournamentListingAdapter.updateFixtures(t)
                    }
                }
            })

        //observing for fixtures remaining list data
        tournamentViewModel.remainingFixturesListingLiveData
            .observe(activity, object : Observer<ArrayList<FixturesListingCustomItemModel>?> {
                override fun onChanged(t: ArrayList<FixturesListingCustomItemModel>?) {
                    // The same container object goes to both the top and bottom fixtures widget
                    // types, so both display the remaining fixtures. A null emission throws at
                    // t!!.
                    val fixturesWidgetContainerData = FixturesWidgetContainerData(t!!)
                    tournamentListingAdapter.updateValue(
                        fixturesWidgetContainerData,
                        LBTournamentWidgetTypeEnum.FixturesWidgetTop.widgetType
                    )
                    tournamentListingAdapter.updateValue(
                        fixturesWidgetContainerData,
                        LBTournamentWidgetTypeEnum.FixturesWidgetBottom.widgetType
                    )
                }
            })

        tournamentViewModel.keyMomentsLiveData
            .observe(activity, object : Observer<ArrayList<VideosListingCustomItemModel>?> {
                override fun onChanged(t: ArrayList<VideosListingCustomItemModel>?) {
                    // Key moments replace the adapter's list only when non-empty. A null emission
                    // throws.
                    if (t!!.isNotEmpty()) tournamentListingAdapter.keyMomentsList = t
                }
            })
    }

    /**
     * The adapter calls loadDataForWidgetType when a widget needs its content. Only the updates
     * listing and latest videos types trigger requests, and every other type is ignored.
     */
    private fun loadEvents() {
        tournamentListingAdapter.loadItemExternallyCallback = object :
            BaseViewHolder.LoadDataFromExternalSourceCallback {

            override fun loadDataForWidgetType(widgetType: Int) {
                if (widgetType == LBTournamentWidgetTypeEnum.TournamentUpdatesListingWidget.widgetType) {
                    getWidgetDataViaApiCall(LBTournamentWidgetTypeEnum.TournamentUpdatesListingWidget.widgetType)
                }
                else if (widgetType == LBTournamentWidgetTypeEnum.LatestVideosListingWidget.widgetType) {
                    getWidgetDataViaApiCall(LBTournamentWidgetTypeEnum.LatestVideosListingWidget.widgetType)
                }
            }

            // This callback does nothing here, so no key events are fetched for live fixtures from
            // this screen.
            override fun loadKeyEventsForLiveFixtures(
                entityIdUrl: String,
                keyMomentsUrl: String,
                gameId: String
            ) {
                // Key events for live fixtures are not loaded on this screen.
            }

        }
    }

    /**
     * The resulting view model request is answered through latestUpdatesListingLiveData or
     * latestVideosListingLiveData, which observeTournamentListingData forwards to the adapter.
     */
    private fun getWidgetDataViaApiCall(widgetType: Int) {
        // Requests are made once layout data has arrived, with the entity filters of the key event
        // the screen was opened with: from home (keyEventsObject) or from a More-menu sub-item.
        val moreMenuEntityData = tournamentObject?.moreMenuKeyEventObject?.entityData?.firstOrNull()
        // Requires an entity source and at least one received layout widget. Before the layout
        // arrives, a widget's request is silently dropped.
        if ((keyEventsObject != null || moreMenuEntityData != null) && layoutBuilderCustomItemArray.size > 0) {
            var smRowCount: String = ""
            var requiredEntityId: String = ""

            // Takes the first widget whose type matches. If none matches, smRowCount and
            // requiredEntityId stay "", so the placeholder is replaced with "" (e.g.
            // "7,{{listing_entities}}" becomes "7,").
            for (dataItem in layoutBuilderCustomItemArray) {
                if (dataItem.widgetType == widgetType) {
                    smRowCount = dataItem?.smRowCount ?: ""
                    requiredEntityId = dataItem?.requiredEntityId ?: ""
                    break
                } else if (dataItem.widgetType == widgetType) {
                    smRowCount = dataItem?.smRowCount ?: ""
                    requiredEntityId = dataItem?.requiredEntityId ?: ""
                    break
                }
            }

            // The first entity-data entry supplies the filters. Its "{{listing_entities}}"
            // placeholder is replaced by the widget's id, e.g. "7,{{listing_entities}}" with id
            // "42" gives "7,42". A null or empty list, or a null field, yields "".
            val requiredEntities: String =
                (keyEventsObject?.entityDataArrayList?.firstOrNull()?.requiredEntities ?: moreMenuEntityData?.requiredEntities)?.replace(
                    "{{listing_entities}}",
                    requiredEntityId
                ) ?: ""
            // The Elvis chain works per field. If the key event's first entry exists but its
            // otherEntities is null, the More-menu value is used, and if both are null the result
            // is "".
            val otherEntities: String =
                keyEventsObject?.entityDataArrayList?.firstOrNull()?.otherEntities ?: moreMenuEntityData?.otherEntities ?: ""
            val excludeEntities: String =
                keyEventsObject?.entityDataArrayList?.firstOrNull()?.excludeEntities ?: moreMenuEntityData?.excludeEntities ?: ""

            // Both listings always request page 1 with the widget's row count, and no further
            // pages are requested here.
            if (widgetType == LBTournamentWidgetTypeEnum.TournamentUpdatesListingWidget.widgetType) {
                tournamentViewModel.getLatestUpdatesListingData(
                    requiredEntities,
                    otherEntities,
                    excludeEntities,
                    1,
                    smRowCount
                )
            }
            else if (widgetType == LBTournamentWidgetTypeEnum.LatestVideosListingWidget.widgetType) {
                tournamentViewModel.getLatestVideosListingData(
                    requiredEntities,
                    otherEntities,
                    excludeEntities,
                    1,
                    smRowCount
                )
            }
        }
    }

    /**
     * The view model is handed to BaseFragment as the lifecycle observer, so this must not be
     * called before onCreate assigns it.
     */
    override fun getLifeCycleObserver(): LifecycleObserver {
        return tournamentViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing the listener is told to hide its toolbar, since this screen
        // draws its own title bar and back arrow. Other hosts are left unchanged.
        if (context is TournamentScreenFragment.OnFragmentInteractionListener) {
            listener = context
            listener?.toolBarVisibilityControl(false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no callback reaches a host the fragment has left.
        listener = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tournament_screen
    }

    /**
     * Reloads only when the adapter has no items, so a partly loaded screen is left alone. Ongoing
     * requests are stopped first, then onCreate's layout request is repeated with the same
     * precedence and null checks.
     */
    override fun reloadPage() {
        if (tournamentListingAdapter.listOfItems.isEmpty()) {
            hideNoInternetText()
            tournamentViewModel.stopCurrentOngoingOperations()

            if (tournamentObject != null) {
                if (tournamentObject?.moreMenuKeyEventObject?.alias != null) {
                    tournamentViewModel.getTournamentLayoutBuilderData(
                        tournamentObject?.moreMenuKeyEventObject?.alias!!,
                        tournamentObject?.moreMenuKeyEventObject?.tourId.toString()
                    )
                }
            } else {
                if (keyEventsObject?.alias != null && keyEventsObject?.tourId != null) {
                    tournamentViewModel.getTournamentLayoutBuilderData(
                        keyEventsObject?.alias!!,
                        keyEventsObject?.tourId!!
                    )
                }
            }
        }
    }

    /**
     * Handles banner clicks, which open the web view, and clicks on the scores
     * header, which open the fixtures listing activity.
     */
    private fun itemClickEvents() {
        // Any item click is handled as a banner click. The cast assumes the clicked item's
        // widgetData is a TournamentBannerContainerData.
        tournamentListingAdapter.setItemClickCallbackWithPosAndData(object :
            BaseViewHolder.ItemClickedCallbackWithPositionAndData<LayoutBuilderCustomItemModel> {
            override fun onItemClickedWithPositionAndData(
                position: Int,
                data: LayoutBuilderCustomItemModel
            ) {
                val tournamentBannerContainerData: TournamentBannerContainerData =
                    data.widgetData as TournamentBannerContainerData
                val bundle = Bundle()
                val detailIntent =
                    Intent(activity, CustomWebViewActivity::class.java)
                // The redirect link is passed under the "bannerUrlLaunchUrl" key, and a null link
                // is stored as null.
                bundle.putString(
                    "bannerUrlLaunchUrl",
                    tournamentBannerContainerData.widgetRedirectionLink
                )
                detailIntent.putExtras(bundle)
                startActivity(detailIntent)
            }
        })
        requireView().tournament_scores_parent_layout?.setOnClickListener {
            var tournamentId = ""
            // Here keyEventsObject is checked before tournamentObject, the reverse of onCreate. If
            // neither is set, an empty id is sent to the fixtures listing.
            if (keyEventsObject != null) {
                tournamentId = keyEventsObject?.tourId ?: ""
            } else if (tournamentObject != null) {
                tournamentId = tournamentObject?.moreMenuKeyEventObject?.tourId.toString()
            }
            val moveToFixturesListingIntent =
                Intent(
                    activity,
                    FixturesListingActivity::class.java
                )
            moveToFixturesListingIntent.putExtra(
                "tournamentIdKey",
                tournamentId
            )
            startActivity(moveToFixturesListingIntent)
        }


    }

    /**
     * Always hides the spinner. The no-internet message replaces the list only when nothing has
     * been shown yet, so a failed widget request leaves existing content visible.
     */
    override fun onNotifyError(errorMessage: String) {
        hideLoading()
        if (tournamentListingAdapter.listOfItems.isEmpty()) {
            showNoInternetText()
        }
    }

    private fun showNoInternetText() {
        requireView().rv_tournament_listing?.visibility = View.GONE
        requireView().tv_no_internet_available?.visibility = View.VISIBLE
    }

    /**
     * Called by reloadPage before retrying, so the list is visible again when new data arrives.
     */
    private fun hideNoInternetText() {
        requireView().rv_tournament_listing?.visibility = View.VISIBLE
        requireView().tv_no_internet_available?.visibility = View.GONE
    }

    override fun showLoading() {
        requireView().tournament_listing_progress_bar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().tournament_listing_progress_bar?.visibility = View.GONE
    }

    interface OnFragmentInteractionListener {
        fun toolBarVisibilityControl(isVisible: Boolean)
    }

    /**
     * Inside apply, param1 and param2 are the new fragment's own fields, which are still null. The
     * bundle therefore holds null strings and no tournament object, and onCreate makes no layout
     * request for an instance built this way.
     */
    companion object {
        @JvmStatic
        fun newInstance(): TournamentScreenFragment =
            TournamentScreenFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        ARG_PARAM1,
                        param1
                    )
                    putString(
                        ARG_PARAM2,
                        param2
                    )
                }
            }
    }
}
