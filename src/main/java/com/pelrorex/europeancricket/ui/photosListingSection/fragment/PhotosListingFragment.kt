/*
 * Shows a paged grid of photo albums. Page 1 is requested when the view is created, and a scroll
 * listener requests more pages as the end of the grid nears. The first page arrives through
 * photosListingLiveData and sets up the adapter, the ad and click handling; later pages arrive
 * through photosListingPaginationLiveData and are appended. The scroll listener and the pagination
 * observer share pageNumber, isMoreLoad and maxContentPageCount, so no new page is requested while
 * one is pending. Tapping an album opens PhotosDetailsAlbumActivity, and the share icon shares the
 * album link.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.fragment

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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.models.customMappedModels.photoListingCustomModel.PhotosListingCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity.PhotosDetailsAlbumActivity
import com.pelrorex.europeancricket.ui.photosListingSection.adapter.PhotosListingAdapter
import com.pelrorex.europeancricket.ui.photosListingSection.viewModel.PhotosListingViewModel
import com.pelrorex.europeancricket.utils.loadMediumRectangleAd
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.FULL_VIEW
import java.util.ArrayList
import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * [PhotosListingFragment] subclass.
 * Use the [PhotosListingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PhotosListingFragment : BaseFragment() {

    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach only when the host implements OnFragmentInteractionListener and cleared in
     * onDetach, so calls through it are skipped for other hosts or while detached.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Created in onCreate, which must run before onViewCreated uses it to observe and request
     * pages.
     */
    private lateinit var photosViewModel: PhotosListingViewModel

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    @Inject
    lateinit var photosListingAdapter: PhotosListingAdapter

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Two-column grid from PhotosFragmentModule. initView gives it a span lookup, the load-more
     * listener reads it, and setUpAdapter assigns it to the list.
     */
    @Inject
    lateinit var layoutManager: GridLayoutManager

    // The minimum amount of items to have below your current scroll position  before loading more.
    private val VISIBLE_THRESHOLD = 3
    /**
     * The page last requested, starting at 1; reloadPage asks for this same page again.
     */
    private var pageNumber = 1
    /**
     * True from a load-more request until its pagination result arrives; while it is true the
     * scroll listener requests nothing.
     */
    private var isMoreLoad = false
    /**
     * The total page count as text, taken from the first item of the first non-empty page. The
     * scroll listener parses it with toInt, so it must be set, and numeric, before a load-more
     * check runs.
     */
    private lateinit var maxContentPageCount: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // Scoped to this fragment through providerFactory, so the view model and its LiveData
        // outlast a recreated view.
        photosViewModel = ViewModelProvider(this, providerFactory).get(PhotosListingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePhotosListingData()
        // If the fragment is hidden when its view is created, no scroll listeners are attached
        // and no first page is requested.
        if (!isHidden) {
            appBarScrollBehaviour()
            initView()
            showLoading()
            // Starts unblocked, so the load-more listener may request page 2 once
            // maxContentPageCount is known.
            isMoreLoad = false
            photosViewModel.getPhotosListing(pageNumber)

            setUpLoadMorePhotosListener()
        }
    }

    private fun appBarScrollBehaviour() {
        // Moves the app bar container up by the list's vertical scroll offset so it scrolls away
        // with the content; for example, an offset of 120 px gives a translationY of -120.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrollY: Int = requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.computeVerticalScrollOffset() ?: 0
                    requireView().findViewById<FrameLayout>(R.id.app_bar_scroll_parent)?.translationY = -scrollY.toFloat()
                }
            })
        }
    }

    private fun observePhotosListingData() {
        activity?.let {
            // The view's lifecycle is the owner, so these observers follow this fragment's view.
            // They are registered for each view, from onViewCreated.
            photosViewModel.photosListingLiveData.observe(viewLifecycleOwner, object : Observer<ArrayList<PhotosListingCustomItemModel>> {
                override fun onChanged(photosListingArray: ArrayList<PhotosListingCustomItemModel>) {
                    setUpAdapter(photosListingArray)
                }
            })

            photosViewModel.photosListingPaginationLiveData.observe(viewLifecycleOwner, object : Observer<ArrayList<PhotosListingCustomItemModel>> {
                override fun onChanged(photosPaginationListingDataArray: ArrayList<PhotosListingCustomItemModel>) {
                    showLoading()
                    updateAdapter(photosPaginationListingDataArray)
                    // A page that failed comes back empty: the page number steps back so the next
                    // scroll asks for that page again.
                    if (photosPaginationListingDataArray.isEmpty()) pageNumber--
                    isMoreLoad = false
                }

            })
        }
    }

    /**
     * Handles the first page. The loader is hidden and the items go to addAll even when the page
     * is empty, but the page count, list wiring, click callbacks and ad are set up only for a
     * non-empty page.
     */
    private fun setUpAdapter(photosListingArray: ArrayList<PhotosListingCustomItemModel>) {
        hideLoading()
        photosListingAdapter.addAll(photosListingArray)
        if (photosListingArray.size > 0) {
            // Every item carries the total page count; the value on the first item is kept for the
            // load-more check.
            maxContentPageCount = photosListingArray[0].contentPageCount
            requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.apply {
                // The layout manager and adapter are assigned again here, as in initView, once
                // data has arrived.
                layoutManager = this@PhotosListingFragment.layoutManager
            }
            requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.apply {
                adapter = photosListingAdapter
            }
            // Callbacks are set on the adapter; each row picks them up the next time
            // onBindViewHolder runs for it.
            photoItemClickListener()
            /*
            * load ad view
            * */
            loadAdViewInPhotosListing()
        }
    }

    private fun loadAdViewInPhotosListing() {
        activity?.let {
            // Uses the medium-rectangle unit id from DataManager; the whole block is skipped when
            // the fragment has no activity.
            val adView = loadMediumRectangleAd(it, dataManager.adMediumRectangleUnitIdValue)
            adView.adListener = object : AdListener() {
                // The container is shown and the ad added only after an ad has loaded; a failure
                // leaves the container as the layout defines it.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    requireView().findViewById<RelativeLayout>(R.id.ad_view_photos_fragment)?.visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.ad_view_photos_fragment)?.addView(adView)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            }
        }

    }

    /**
     * Appends a later page, then notifyDataSetChanged rebinds the rows, which also hands each row
     * the adapter's current click callbacks.
     */
    private fun updateAdapter(photosPaginationListingDataArray: ArrayList<PhotosListingCustomItemModel>) {
        hideLoading()
        photosListingAdapter.appendList(photosPaginationListingDataArray)
        photosListingAdapter.notifyDataSetChanged()
    }

    private fun photoItemClickListener() {
        photosListingAdapter.setItemClickCallbackWithPosAndData(object : BaseViewHolder.ItemClickedCallbackWithPositionAndData<PhotosListingCustomItemModel> {
            override fun onItemClickedWithPositionAndData(position: Int, data: PhotosListingCustomItemModel) {
                // The title alias is the only extra the detail activity receives, under the key
                // photoDetailsTitleAlias.
                val intent = Intent(activity, PhotosDetailsAlbumActivity::class.java)
                intent.putExtra("photoDetailsTitleAlias", data.titleAlias)
                activity?.startActivity(intent)
            }
        })

        // The single-click callback does the sharing: it passes the album's sharing title and URL
        // to shareLinkOnShareClicked, and does nothing without an activity.
        photosListingAdapter.setSingleClickCallbackWithPosAndData(object : BaseViewHolder.SingleItemClickedCallbackWithPositionAndData<PhotosListingCustomItemModel> {
            override fun onSingleItemClickedWithPositionAndData(position: Int, data: PhotosListingCustomItemModel) {
                activity?.let {
                    shareLinkOnShareClicked(it, data.photoSharingTitle, data.photosSharingUrl)
                }
            }
        })

    }

    private fun initView() {
        // View type 1 spans the full width of the two-column grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A span of 2 equals the column count from PhotosFragmentModule, so position 0
                // fills a whole row and later items pair up, with positions 1 and 2 sharing the
                // second row.
                return if (photosListingAdapter.getItemViewType(position) == FULL_VIEW) {
                    2
                } else {
                    1
                }
            }
        }

        // The span lookup is set before the layout manager is attached, so the first layout
        // already gives position 0 the full width.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.adapter = photosListingAdapter
    }

    /**
     * For load More
     * */
    private fun setUpLoadMorePhotosListener() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount: Int = layoutManager.itemCount
                val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()

                // For example, with maxContentPageCount "5", pageNumber 2, no pending request, 20
                // items and item 17 last visible, 20 <= 17 + 3 holds and page 3 is requested. Once
                // pageNumber reaches 5, nothing more is requested.
                if (maxContentPageCount.toInt() > pageNumber && !isMoreLoad && totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                    // pageNumber moves forward before the request; the pagination observer steps
                    // it back if the page comes back empty.
                    pageNumber++

                    showLoading()
                    photosViewModel.getPhotosListing(pageNumber)
                    // Blocks further load-more requests until the pagination observer clears this
                    // flag.
                    isMoreLoad = true
                }
            }
        })
    }

    /**
     * Only a host that implements OnFragmentInteractionListener gets the toolbar title and starts
     * the analytics screen log.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.showToolbarTitle(true, "Photos")
            val screenLog = resources.getString(R.string.photos_toolbar_title_text)
            FireBaseAnalyticsUtility.setCurrentScreenLogCapture(context, screenLog)
        }
    }

    /**
     * Restores the toolbar title whenever the fragment becomes visible again.
     * */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isVisible is checked rather than the hidden flag, so the title is restored only when the
        // fragment is also added and its view is attached and shown.
        if (isVisible) {
            listener?.showToolbarTitle(true, resources.getString(R.string.photos_toolbar_title_text))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_photos_listing
    }

    override fun getLifeCycleObserver(): LifecycleObserver {
        return photosViewModel
    }

    /**
     * Retries only when nothing has been shown yet: ongoing work is stopped and the current
     * pageNumber is requested again.
     */
    override fun reloadPage() {
        if (photosListingAdapter.getListOfItems().isEmpty()) {
            hideNoInternetText()
            photosViewModel.stopCurrentOngoingOperations()
            photosViewModel.getPhotosListing(pageNumber)
        }
    }

    /**
     * An error shows the no-internet text only while the list is empty; once items are on screen,
     * the message is ignored.
     */
    override fun onNotifyError(errorMessage: String) {
        if (photosListingAdapter.getListOfItems().isEmpty()) {
            showNoInternetText()
        }
    }

    private fun showNoInternetText() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.visibility = View.VISIBLE
    }

    private fun hideNoInternetText() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_photos_listing)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_no_internet_available)?.visibility = View.GONE
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.photos_listing_progress_bar)?.visibility = View.VISIBLE
    }

    /**
     * Hiding the loader also reveals the app bar container, so the container appears once the
     * first result arrives.
     */
    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.photos_listing_progress_bar)?.visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.app_bar_scroll_parent)?.visibility = View.VISIBLE
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun showToolbarTitle(isAppBarLayoutShouldBeVisible: Boolean, title: String)
    }

    /**
     * The arguments are filled from the new instance's own fields and read back in onCreate under
     * the same keys.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment PhotosListingFragment.
         */
        @JvmStatic
        fun newInstance() =
                PhotosListingFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }
    }
}
