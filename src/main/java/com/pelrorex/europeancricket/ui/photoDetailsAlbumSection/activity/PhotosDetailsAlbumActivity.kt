/*
 * Shows a photo album as a grid: onCreate builds the view model, asks it for the album named by an
 * alias from the intent, then observes its live data. Each emission sets up the toolbar, hides the
 * progress bar, fills the injected adapter, keeps the first item's share link and title, and
 * rewires item clicks. Tapping an item opens the scroll screen with the whole list and the tapped
 * position. The toolbar share button shares the stored link only when both the link and the title
 * are present.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel.PhotosAlbumCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseActivity
import com.pelrorex.europeancricket.ui.base.BaseViewHolder
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.adapter.PhotosAlbumAdapter
import com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.viewModel.PhotosAlbumViewModel
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.activity.PhotoDetailsScrollActivity
import com.pelrorex.europeancricket.utils.FireBaseAnalyticsUtility
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked
import javax.inject.Inject

class PhotosDetailsAlbumActivity : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var photosAlbumsAdapter: PhotosAlbumAdapter

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Lateinit and assigned in onCreate, so getLifeCycleObserver throws if it is read before that
     * assignment.
     */
    private lateinit var photoAlbumViewModel: PhotosAlbumViewModel

    private var photoSharingUrl: String? = null
    private var photoSharingTitle: String? = null
    /**
     * Never null after onCreate: a missing intent or extra becomes an empty string, which is still
     * passed to the view model.
     */
    private lateinit var photoTitleAlias: String

    override fun getLayoutId(): Int {
        return R.layout.activity_photos_details_album
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return photoAlbumViewModel
    }

    override fun getParentLayForSnackBar(): View? {
        return findViewById(R.id.photos_album_details_toolbar)
    }

    /**
     * Errors appear as a snackbar anchored to the toolbar; if that view is not in the layout, the
     * message is silently dropped.
     */
    override fun onNotifyError(errorMessage: String) {
        getParentLayForSnackBar()?.let { showError(it, errorMessage) }
    }

    override fun showLoading() {
        //show progress bar
        findViewById<ProgressBar>(R.id.photo_details_album_progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        //hide progress bar
        findViewById<ProgressBar>(R.id.photo_details_album_progress_bar)?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider keeps one view model per activity scope, and the injected factory builds it
        // the first time.
        photoAlbumViewModel =
            ViewModelProvider(this, providerFactory).get(PhotosAlbumViewModel::class.java)
        photoTitleAlias = intent?.getStringExtra("photoDetailsTitleAlias") ?: ""

        // The request is made before the observer is registered; LiveData still hands an
        // already-set value to a new observer once the activity is active, so the order is safe.
        photoAlbumViewModel.getPhotoDetailsAlbum(photoTitleAlias)
        observePhotoDetailsAlbumData()
    }

    private fun initToolbar() {
        //add back button and title in the tool bar from here
        findViewById<ImageView>(R.id.iv_tool_bar_back_arrow)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_tool_bar_share_button)?.visibility = View.VISIBLE
        //setting back button click
        findViewById<ImageView>(R.id.iv_tool_bar_back_arrow)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        findViewById<ImageView>(R.id.iv_tool_bar_share_button)?.setOnClickListener(this)

        //in this line setting the title name
        findViewById<TextView>(R.id.tv_toolbar_title_text)?.text =
            resources.getString(R.string.photos_toolbar_title_text)
    }

    //setting the data to the UI
    private fun observePhotoDetailsAlbumData() {
        photoAlbumViewModel.photoDetailsAlbumLiveData.observe(this,
            Observer<ArrayList<PhotosAlbumCustomItemModel>> { photoDetailsAlbumArray ->
                initToolbar()
                hideLoading()

                photosAlbumsAdapter.addAll(photoDetailsAlbumArray)
                // Share link and title come from the first item only; an empty album leaves both
                // null, and share then does nothing.
                photoSharingUrl = photoDetailsAlbumArray.firstOrNull()?.photoSharingUrl
                photoSharingTitle = photoDetailsAlbumArray.firstOrNull()?.photoSharingTitle
                // The layout manager and adapter are reassigned on each emission, which keeps the
                // RecyclerView bound to the same injected instances.
                findViewById<RecyclerView>(R.id.rv_photo_details_album_listing)?.layoutManager =
                    gridLayoutManager
                findViewById<RecyclerView>(R.id.rv_photo_details_album_listing)?.adapter =
                    photosAlbumsAdapter

                // The callback is replaced on each emission, so a click always sends the most
                // recently delivered list, and positions index into that list.
                photoAlbumItemClickListener(photoDetailsAlbumArray)
            })
    }

    //User clicked on any one album, then this call back is coming
    private fun photoAlbumItemClickListener(photoDetailsAlbumArray: ArrayList<PhotosAlbumCustomItemModel>) {
        photosAlbumsAdapter.setItemClickCallbackWithPosAndData(object :
            BaseViewHolder.ItemClickedCallbackWithPositionAndData<PhotosAlbumCustomItemModel> {
            override fun onItemClickedWithPositionAndData(
                position: Int,
                data: PhotosAlbumCustomItemModel
            ) {
                // Logs the screen under the album's share title before the next screen is opened.
                FireBaseAnalyticsUtility.setCurrentScreenLogCapture(
                    this@PhotosDetailsAlbumActivity,
                    "Photos Details - $photoSharingTitle"
                )
                Bundle().also {
                    val intent =
                        Intent(this@PhotosDetailsAlbumActivity, PhotoDetailsScrollActivity::class.java)
                    // The tapped adapter position travels with the list, so the next screen gets
                    // both.
                    it.putInt("photo_details_position", position)
                    // The whole list travels in the intent as a parcelable list, which is how the
                    // next screen reads it.
                    it.putParcelableArrayList("photoDetailsArrayList", photoDetailsAlbumArray)
                    intent.putExtras(it)
                    startActivity(intent)
                }
            }
        })
    }

    //share and back button clicks from here
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.iv_tool_bar_share_button -> {
                val url = photoSharingUrl
                val title = photoSharingTitle
                // Both values must be non-null. For example, an empty album leaves both null, so a
                // tap records no analytics event and shares nothing.
                url?.let { sharingUrl ->
                    title?.let { sharingTitle ->
                        FireBaseAnalyticsUtility.eventLogCapture(
                            "photo_share",
                            "asset_title",
                            sharingTitle,
                            this
                        )
                        shareLinkOnShareClicked(this, sharingTitle, sharingUrl)
                    }
                }
            }

            // The back-arrow icon gets its own anonymous listener in initToolbar, so this branch
            // runs only for a view with this id that uses the activity as its listener.
            R.id.iv_tool_bar_back_arrow -> {
                onBackPressed()
            }
        }
    }
}
