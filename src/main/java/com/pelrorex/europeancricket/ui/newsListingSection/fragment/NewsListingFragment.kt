/*
 * Shows a paged list of news items in a RecyclerView, fetching pages through NewsListingViewModel
 * and drawing them with an injected NewsListingAdapter and LinearLayoutManager. onViewCreated asks
 * for the current page. The first-page LiveData fills the adapter and stores the total page count
 * taken from the first item. A scroll listener then asks for the next page near the end of the
 * list, and a second LiveData appends it. Errors show a no-internet text only while the list is
 * empty, and reloadPage retries only in that state. Taps on a row open NewsDetailsActivity, and
 * share taps send the row's sharing title and URL.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsListingCustomModel.NewsListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.newsDetailsSection.activity.NewsDetailsActivity
import com.pelrorex.europeancricket.ui.newsListingSection.adapter.NewsListingAdapter
import com.pelrorex.europeancricket.ui.newsListingSection.viewModel.NewsListingViewModel
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.loadMediumRectangleAd
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked
import javax.inject.Inject

/**
 * Bundle keys that onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

class NewsListingFragment : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var newsViewModel: NewsListingViewModel
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Page number of the newest page asked for, counting from 1; the scroll listener raises it and
     * an empty pagination result lowers it again.
     */
    private var pageNumber = 1
    /**
     * Total page count kept as a string from the first item of the first page; it is parsed with
     * toInt on every scroll event.
     */
    private lateinit var maxContentPageCount: String
    /**
     * How many rows before the end of the list the next page is requested.
     */
    private val VISIBLE_THRESHOLD = 3
    /**
     * True while a next-page request is pending, so a burst of scroll events starts only one
     * request; either LiveData emission clears it.
     */
    private var isMoreLoad = false

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    @Inject
    lateinit var newsListingAdapter: NewsListingAdapter

    @Inject
    lateinit var dataManager: DataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // The ViewModel is scoped to the fragment rather than its view, so it and its LiveData
        // outlive a recreated view.
        newsViewModel = ViewModelProvider(this, providerFactory).get(NewsListingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNewsListingData()
        // Loading, scroll listeners and screen logging run only if the fragment is not hidden at
        // this point.
        if (!isHidden) {
            appBarScrollBehaviour()
            showLoading()
            isMoreLoad = false
            // Asks for whatever pageNumber holds now, which is 1 the first time the view is
            // created.
            newsViewModel.getNewsListing(pageNumber)
            setUpLoadMoreNewsListener()

            activity?.let {
                FireBaseAnalyticsUtility.setCurrentScreenLogCapture(
                    it,
                    "News"
                )
            }
        }
    }

    // Moves the app bar container up together with the list's vertical scroll offset.
    private fun appBarScrollBehaviour() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_news_listing)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Uses the list's total scroll offset rather than adding up dy. For example, a
                    // list scrolled 120 px down puts the container at translationY -120.
                    val scrollOffset = requireView().findViewById<RecyclerView>(R.id.recycler_view_news_listing)
                        ?.computeVerticalScrollOffset() ?: 0
                    requireView().findViewById<FrameLayout>(R.id.app_bar_scroll_parent)
                        ?.translationY = -scrollOffset.toFloat()
                }
            })
    }

    private fun observeNewsListingData() {
        activity?.let {
            // Both observers use the view's lifecycle as owner and are registered for each view
            // in onViewCreated, so they go with the view.
            newsViewModel.newsListingLiveData.observe(viewLifecycleOwner, Observer {
                // An empty first-page result is ignored, so the progress bar stays up and
                // setUpAdapter never indexes an empty list.
                if (it.isNotEmpty()) {
                    hideLoading()
                    setUpAdapter(it)
                    isMoreLoad = false
                }
            })

            newsViewModel.newsListingPaginationLiveData.observe(viewLifecycleOwner, Observer {
                // updateAdapter calls hideLoading, so the progress bar ends up hidden after each
                // appended page.
                showLoading()
                updateAdapter(it)
                // A page that failed comes back empty: the page number steps back so the next
                // scroll asks for that page again.
                if (it.isEmpty()) pageNumber--
                isMoreLoad = false
            })
        }
    }

    private fun setUpAdapter(newsListingArray: ArrayList<NewsListingCustomItemModel>) {
        hideLoading()
        // Adds to the items the adapter already holds instead of replacing them.
        newsListingAdapter.addAll(newsListingArray)
        // With a value such as "5", the scroll listener stops asking for pages once pageNumber
        // reaches 5.
        maxContentPageCount = newsListingArray[0].contentPageCount!!
        requireView().findViewById<RecyclerView>(R.id.recycler_view_news_listing)
            ?.layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_news_listing)
            ?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.recycler_view_news_listing)
            ?.adapter = newsListingAdapter
        newsListItemClickListener()
    }

    /**
     * The ad container is made visible and given the ad view only in onAdLoaded, so a failed load
     * leaves the container as the layout defines it.
     */
    private fun loadAdViewInNewsListing() {
        activity?.let {
            val adView = loadMediumRectangleAd(it, dataManager.adMediumRectangleUnitIdValue)
            adView?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    requireView().findViewById<RelativeLayout>(R.id.ad_view_news_fragment)
                        ?.visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.ad_view_news_fragment)
                        ?.addView(adView)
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

    private fun updateAdapter(newsPaginationListingDataArray: ArrayList<NewsListingCustomItemModel>) {
        hideLoading()
        // appendList puts the page at the end, and notifyDataSetChanged then rebinds every row
        // instead of just the new ones.
        newsListingAdapter.appendList(newsPaginationListingDataArray)
        newsListingAdapter.notifyDataSetChanged()
    }

    private fun newsListItemClickListener() {
        // The details screen is told which article to show only by titleAlias, passed under a
        // plain string key that the receiving activity has to use as well.
        newsListingAdapter.setItemClickCallbackWithPosAndData(object : BaseViewHolder.ItemClickedCallbackWithPositionAndData<NewsListingCustomItemModel> {
            override fun onItemClickedWithPositionAndData(position: Int, data: NewsListingCustomItemModel) {
                val intent = Intent(activity, NewsDetailsActivity::class.java)
                intent.putExtra("newsDetailsTitleAlias", data.titleAlias)
                startActivity(intent)
            }
        })

        // A separate callback from the row click, used for the share action; it is skipped once
        // the fragment has no activity.
        newsListingAdapter.setSingleClickCallbackWithPosAndData(object : BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<NewsListingCustomItemModel> {
            override fun onSingleItemClickedWithPositionAndData(position: Int, data: NewsListingCustomItemModel) {
                activity?.let {
                    shareLinkOnShareClicked(it, data.newsSharingTitle, data.newsSharingUrl)
                }
            }
        })
    }

    private fun setUpLoadMoreNewsListener() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_news_listing)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Worked case: 10 rows with the last visible row at index 7 gives 10 <= 7 + 3, so
                // page 2 is fetched when the count is 5 and isMoreLoad is false; at pageNumber 5
                // nothing more is requested.
                if (maxContentPageCount.toInt() > pageNumber && !isMoreLoad && totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                    // The number is raised before the request so that getNewsListing receives the
                    // page actually being fetched.
                    pageNumber++
                    showLoading()
                    newsViewModel.getNewsListing(pageNumber)
                    isMoreLoad = true
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_listing
    }

    override fun getLifeCycleObserver(): LifecycleObserver {
        // The ViewModel itself is handed out as this fragment's lifecycle observer.
        return newsViewModel
    }

    /**
     * Acts only when no items are shown. Stopping the ongoing operations first keeps the retry
     * from overlapping a request that is still pending.
     */
    override fun reloadPage() {
        if (newsListingAdapter.getListOfItems().isEmpty()) {
            hideNoInternetText()
            newsViewModel.stopCurrentOngoingOperations()
            newsViewModel.getNewsListing(pageNumber)
        }
    }

    override fun onNotifyError(errorMessage: String) {
        hideLoading()
        // If rows are already shown, an error only hides the progress bar and the existing list
        // stays visible.
        if (newsListingAdapter.getListOfItems().isEmpty()) {
            showNoInternetText()
        }
    }

    private fun showNoInternetText() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_news_listing)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.visibility = View.VISIBLE
    }

    private fun hideNoInternetText() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_news_listing)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements the interface; otherwise every
        // toolbar call is skipped through the safe call.
        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.showToolbarTitle(true, resources.getString(R.string.news_toolbar_title_text))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isVisible is true only when the fragment is added and not hidden, so the toolbar title
        // is set again when a hidden fragment is shown.
        if (isVisible) {
            listener?.showToolbarTitle(true, resources.getString(R.string.news_toolbar_title_text))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference means the fragment keeps no hold on the host after it detaches.
        listener = null
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.news_listing_progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.news_listing_progress_bar)?.visibility = View.GONE
        // Hiding the progress bar also makes the app bar container visible.
        requireView().findViewById<FrameLayout>(R.id.app_bar_scroll_parent)?.visibility = View.VISIBLE
    }

    /**
     * Implemented by the host so the fragment can set the toolbar title and the app bar's
     * visibility.
     */
    interface OnFragmentInteractionListener {
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String)
    }

    companion object {
        /**
         * Builds the fragment with an arguments bundle holding the param1 and param2 values of the
         * new instance.
         */
        @JvmStatic
        fun newInstance() =
            NewsListingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
