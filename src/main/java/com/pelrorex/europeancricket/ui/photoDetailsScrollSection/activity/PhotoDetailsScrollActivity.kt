/*
 * Shows a list of photos passed in the Intent as a snapping, one-page-at-a-time RecyclerView,
 * starting at a given index. onCreate gets the view model first. It then reads the extras, and
 * only if the list is present does it set up the layout manager, the snap helper and the injected
 * adapter. A scroll listener keeps photoSharingUrl and the title in step with the photo that is
 * fully in view. The close and share icons are handled in onClick.
 */
package com.pelrorex.europeancricket.ui.photoDetailsScrollSection.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel.PhotosAlbumCustomItemModel
import com.pelrorex.europeancricket.ui.base.BaseActivity
import com.pelrorex.europeancricket.ui.base.ViewModelProviderFactory
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.adapter.PhotoDetailsScrollAdapter
import com.pelrorex.europeancricket.ui.photoDetailsScrollSection.viewModel.PhotoDetailsScrollViewModel
import com.pelrorex.europeancricket.utils.shareLinkOnShareClicked
import com.pelrorex.europeancricket.utils.stripHtmlTagsFromGivenText

import javax.inject.Inject

class PhotoDetailsScrollActivity : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    private lateinit var photoDetailsScrollViewModel: PhotoDetailsScrollViewModel

    @Inject
    lateinit var photoDetailsScrollAdapter: PhotoDetailsScrollAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private var arrayListOfPhotoDetail: ArrayList<PhotosAlbumCustomItemModel>? = null

    /**
     * The index of the photo to open on. It is 0 when the extra is missing.
     */
    private var arrayListOfPhotoDetailPosition: Int = 0

    /**
     * The share URL of the photo being shown. Share does nothing while it is null.
     */
    private var photoSharingUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_photo_details_scroll

    /**
     * This works only after onCreate has assigned the view model. Reading the lateinit field any
     * earlier throws.
     */
    override fun getLifeCycleObserver(): LifecycleObserver = photoDetailsScrollViewModel

    override fun getParentLayForSnackBar(): View? =
        findViewById<RecyclerView>(R.id.rv_photo_details_horizontal_scroll)

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onNotifyError(errorMessage: String) {
        getParentLayForSnackBar()?.let {
            showError(it, errorMessage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoDetailsScrollViewModel = ViewModelProvider(this, providerFactory).get(
            PhotoDetailsScrollViewModel::class.java
        )
        receiveDataFromPhotoAlbumScreen()
    }

    private fun receiveDataFromPhotoAlbumScreen() {
        // The list is read from the key photoDetailsArrayList. With no extras, or no such key, it
        // stays null and no adapter is ever set up.
        intent.extras?.getParcelableArrayList<PhotosAlbumCustomItemModel>("photoDetailsArrayList")
            .also {
                arrayListOfPhotoDetail = it
            }
        // getInt returns 0 for a missing key, and the elvis operator covers a null extras bundle.
        intent.extras?.getInt("photo_details_position", 0).also {
            arrayListOfPhotoDetailPosition = it ?: 0
        }
        arrayListOfPhotoDetail?.let {
            setUpAdapter(it)
        }
    }

    private fun setUpAdapter(arrayListOfPhotoDetail: ArrayList<PhotosAlbumCustomItemModel>) {
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById(R.id.rv_photo_details_horizontal_scroll))

        // Calling scrollToPosition before the manager is attached stores a pending position. The
        // first layout then opens on the chosen photo instead of index 0.
        linearLayoutManager.scrollToPosition(arrayListOfPhotoDetailPosition)
        findViewById<RecyclerView>(R.id.rv_photo_details_horizontal_scroll)?.layoutManager =
            linearLayoutManager
        photoDetailsScrollAdapter.addAll(arrayListOfPhotoDetail)
        findViewById<RecyclerView>(R.id.rv_photo_details_horizontal_scroll)?.adapter =
            photoDetailsScrollAdapter

        // The position must be a valid index into the list, otherwise this throws
        // IndexOutOfBoundsException. The share URL and title come from the starting item, then
        // from the photo a swipe settles on.
        photoSharingUrl =
            arrayListOfPhotoDetail[arrayListOfPhotoDetailPosition].photoSharingUrl

        findViewById<TextView>(R.id.tv_photo_item_title_text)?.let {
            // A null description sets the title to null, which clears any text already there.
            it.text = arrayListOfPhotoDetail[arrayListOfPhotoDetailPosition].imageDescription?.let {
                    description -> stripHtmlTagsFromGivenText(description)
            }
        }

        findViewById<RecyclerView>(R.id.rv_photo_details_horizontal_scroll)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // In the middle of a swipe no page is fully visible, and
                // findFirstCompletelyVisibleItemPosition returns -1. getOrNull turns that into an
                // early return, so the URL and the title keep the values from the last settled
                // photo.
                val shown = arrayListOfPhotoDetail.getOrNull(linearLayoutManager.findFirstCompletelyVisibleItemPosition()) ?: return
                photoSharingUrl = shown.photoSharingUrl
                findViewById<TextView>(R.id.tv_photo_item_title_text)?.text = shown.imageDescription?.let { stripHtmlTagsFromGivenText(it) }
            }
        })

        findViewById<ImageView>(R.id.iv_close_photo_details_screen_icon)?.setOnClickListener(this)

        findViewById<ImageView>(R.id.iv_share_photo_details_screen_icon)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close_photo_details_screen_icon -> {
                onBackPressed()
            }
            R.id.iv_share_photo_details_screen_icon -> {
                // The shared URL is the one the scroll listener last recorded, or the starting
                // photo's URL if the user has not swiped.
                photoSharingUrl?.let {
                    shareLinkOnShareClicked(this, "Photos Share", it)
                }
            }
        }
    }
}
