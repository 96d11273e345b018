/*
 * Shows a paged list of videos in a two-column grid whose first item spans both columns. onCreate
 * builds the view model and subscribes to its two LiveData streams. onViewCreated sets up the
 * RecyclerView and requests the current page. The first-page stream fills the adapter and records
 * the total page count, and the pagination stream appends later pages. A scroll listener asks for
 * the next page near the end of the list, and it shares pageNumber, maxContentPageCount and
 * isMoreLoad with the two observers. Tapping an item opens VideoDetailsActivity, and tapping share
 * shares the link and logs an event.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.videoDetailsSection.activity.VideoDetailsActivity
import com.pelrorex.europeancricket.ui.videosListingSection.adapter.VideosListingAdapter
import com.pelrorex.europeancricket.ui.videosListingSection.viewModel.VideoListingViewModel
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.FULL_VIEW
import com.pelrorex.europeancricket.utils.loadMediumRectangleAd
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked

import kotlinx.android.synthetic.main.fragment_videos_listing.*

import javax.inject.Inject

import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class VideosListingFragment : BaseFragment() {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Set in onAttach only when the host implements OnFragmentInteractionListener, and cleared in
     * onDetach, so every use goes through a safe call.
     */
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var videoListingAdapter: VideosListingAdapter

    private lateinit var videoViewModel: VideoListingViewModel

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var layoutManager: GridLayoutManager

    /**
     * True while a load-more request is pending. The scroll listener sets it, both observers clear
     * it, and while it is true further scrolls send no new request.
     */
    private var isMoreLoad = false

    /**
     * Set from the first item of the first non-empty page and compared as an integer against
     * pageNumber.
     */
    private lateinit var maxContentPageCount: String
    /**
     * The next page is requested once the last visible position is within this many items of the
     * item count.
     */
    private val VISIBLE_THRESHOLD = 3
    /**
     * The page last requested. It starts at 1, goes up before each load-more request and goes back
     * down when a page arrives empty.
     */
    private var pageNumber: Int = 1

    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // The view model is created in onCreate, before any view exists, because the observers
        // below and getLifeCycleObserver both need it.
        videoViewModel = ViewModelProvider(this, providerFactory).get(VideoListingViewModel::class.java)
        observeVideosListingData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup and the first request run only if the fragment is not hidden when its view is
        // created.
        if (!isHidden){
            appBarScrollBehaviour()
            showLoading()
            // Cleared here so that the scroll listener is not blocked by a flag left over from
            // before the view was recreated.
            isMoreLoad = false
            initView()
            showLoading()
            videoViewModel.getVideosListing(pageNumber)
            setUpLoadMoreVideosListener()
            activity?.let { FireBaseAnalyticsUtility.setCurrentScreenLogCapture(it, resources.getString(R.string.videos_toolbar_title_text)) }
        }
    }

    /**
     * Moves the app bar up by the list's total vertical scroll offset. For example, a list
     * scrolled 120 px sets translationY to -120, so the bar slides away together with the content.
     */
    private fun appBarScrollBehaviour() {
        recycler_view_videos_listing?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val currentScrollPosition = recycler_view_videos_listing?.computeVerticalScrollOffset() ?: 0
                app_bar_scroll_parent?.translationY = -currentScrollPosition.toFloat()
            }
        })
    }

    /**
     * Registers both callbacks on the adapter. Holders pick them up when the adapter binds them.
     */
    private fun videoItemClickListener() {
        videoListingAdapter?.setItemClickCallbackWithPosAndData(object :
            BaseViewHolder.ItemClickedCallbackWithPositionAndData<VideosListingCustomItemModel> {
            override fun onItemClickedWithPositionAndData(
                position: Int,
                data: VideosListingCustomItemModel
            ) {
                // Passes the item's title alias, title, video URL and sharing URL to the details
                // screen under these keys.
                val bundle = Bundle()
                val intent = Intent(activity, VideoDetailsActivity::class.java)
                bundle.apply {
                    this.putString("videosTitleAlias", data.titleAlias)
                    this.putString("videosTitleText", data.assetTitle)
                    this.putString("videosUrlText", data.videoUrl)
                    this.putString("videosSharingText", data.videoSharingUrl)
                }
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            }
        })

        videoListingAdapter.setSingleClickCallbackWithPosAndData(object :
            BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<VideosListingCustomItemModel> {
            override fun onSingleItemClickedWithPositionAndData(
                position: Int,
                data: VideosListingCustomItemModel
            ) {
                // Does nothing once the fragment is detached from its activity. Otherwise it
                // shares the item's sharing title and URL, then logs a video_share event with that
                // title.
                activity?.let {
                    shareLinkOnShareClicked(
                        it, data.videoSharingTitle, data.videoSharingUrl
                    )
                    FireBaseAnalyticsUtility.eventLogCapture(
                        "video_share",
                        "asset_title", data.videoSharingTitle, it
                    )
                }
            }
        })
    }

    /**
     * Both observers use the activity as their lifecycle owner, and they are registered once, from
     * onCreate.
     */
    private fun observeVideosListingData() {
        activity?.let {
            // The first page replaces the loading state through setUpAdapter and clears the
            // load-more flag.
            videoViewModel.videoListingLiveData.observe(it, Observer { videosListingArray ->
                setUpAdapter(videosListingArray)
                isMoreLoad = false
            })

            videoViewModel.videosListingPaginationLiveData.observe(it, Observer { videosPaginationListingDataArray ->
                updateAdapter(videosPaginationListingDataArray)
                // A page that failed comes back empty: the page number steps back so the next
                // scroll asks for that page again.
                if (videosPaginationListingDataArray.isEmpty()) pageNumber--
                isMoreLoad = false
            })
        }
    }

    /**
     * Hides the spinner even when the page is empty. An empty page adds no rows and leaves
     * maxContentPageCount unset.
     */
    private fun setUpAdapter(videosListingArray: ArrayList<VideosListingCustomItemModel>) {
        hideLoading()
        if (videosListingArray.size > 0) {
            videoListingAdapter?.addAll(videosListingArray)
            // The page count is read from the first item only. For example, a value of "5" lets
            // the scroll listener request pages 2 to 5.
            maxContentPageCount = videosListingArray[0].contentPageCount
            recycler_view_videos_listing?.adapter = videoListingAdapter
            videoItemClickListener()
        }
    }

    private fun loadAdViewInVideosListing() {
        activity?.let { context ->
            loadMediumRectangleAd(
                context,
                dataManager.adMediumRectangleUnitIdValue
            )?.apply {
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        ad_view_videos_fragment?.visibility = View.VISIBLE
                        ad_view_videos_fragment?.addView(this@apply)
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
    }

    /**
     * Appends the page and then redraws every row. An empty page appends nothing but still hides
     * the spinner.
     */
    private fun updateAdapter(videosPaginationListingDataArray: ArrayList<VideosListingCustomItemModel>) {
        hideLoading()
        videoListingAdapter?.appendList(videosPaginationListingDataArray)
        videoListingAdapter?.notifyDataSetChanged()
    }

    private fun initView() {
        // Items of view type 1 take the full width of the two-column grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With the two-column manager, item 0 fills a row by itself and the later items sit
            // two to a row.
            override fun getSpanSize(position: Int): Int {
                return when (videoListingAdapter.getItemViewType(position)) {
                    FULL_VIEW -> 2
                    else -> 1
                }
            }
        }
        // The adapter is attached here with no items yet, and setUpAdapter attaches it again once
        // the first page arrives.
        recycler_view_videos_listing?.layoutManager = layoutManager
        recycler_view_videos_listing?.itemAnimator = DefaultItemAnimator()
        recycler_view_videos_listing?.adapter = videoListingAdapter
    }

    /**
     * The listener checks on every scroll event whether another page should be requested.
     */
    private fun setUpLoadMoreVideosListener() {
        recycler_view_videos_listing?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // For example, with maxContentPageCount "5", pageNumber 1, 20 items and last
                // visible position 17, 20 <= 17 + 3 holds, so page 2 is requested. Repeat requests
                // stay blocked until an observer clears isMoreLoad.
                if (maxContentPageCount.toInt() > pageNumber && !isMoreLoad && totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                    // The number goes up before the request, and the pagination observer steps it
                    // back if that page comes back empty.
                    ++pageNumber
                    showLoading()
                    videoViewModel.getVideosListing(pageNumber)
                    isMoreLoad = true
                }
            }
        })
    }

    /**
     * The toolbar title is set only when the host activity implements the listener interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.showToolbarTitle(true, "Videos")
        }
    }

    /**
     * isVisible is true only when the fragment is added, not hidden and its view is attached, so
     * the title is set again only when the fragment is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isVisible)
            listener?.showToolbarTitle(true, resources.getString(R.string.videos_toolbar_title_text))
    }

    /**
     * Returns the view model, which onCreate must already have created.
     */
    override fun getLifeCycleObserver(): LifecycleObserver {
        return videoViewModel
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_videos_listing
    }

    /**
     * Retries only when no rows are loaded. It first stops the view model's ongoing work, then
     * requests pageNumber again.
     */
    override fun reloadPage() {
        if (videoListingAdapter.listOfItems.isEmpty()){
            hideNoInternetText()
            videoViewModel.stopCurrentOngoingOperations()
            videoViewModel.getVideosListing(pageNumber)
        }
    }

    /**
     * A failure while some rows are already shown keeps those rows and only hides the spinner.
     */
    override fun onNotifyError(errorMessage: String) {
        hideLoading()
        if (videoListingAdapter.listOfItems.isEmpty()){
            showNoInternetText()
        }
    }

    /**
     * Swaps the list for the no-internet message; hideNoInternetText reverses the swap.
     */
    private fun showNoInternetText(){
        recycler_view_videos_listing?.visibility = View.GONE
        tv_no_internet_available?.visibility = View.VISIBLE
    }

    private fun hideNoInternetText(){
        recycler_view_videos_listing?.visibility = View.VISIBLE
        tv_no_internet_available?.visibility = View.GONE
    }

    interface OnFragmentInteractionListener {
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String)
    }

    override fun showLoading() {
        videos_listing_progress_bar?.visibility = View.VISIBLE
    }

    /**
     * Also makes the app bar container visible, so the bar appears once the first load ends in
     * either success or error.
     */
    override fun hideLoading() {
        videos_listing_progress_bar?.visibility = View.GONE
        app_bar_scroll_parent?.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The arguments bundle is filled from the new instance's own param1 and param2 fields.
         */
        @JvmStatic
        fun newInstance() =
            VideosListingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
