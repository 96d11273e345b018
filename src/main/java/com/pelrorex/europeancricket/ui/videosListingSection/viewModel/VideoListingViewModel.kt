/*
 * Fetches one page of video listing items on the IO scheduler and delivers it on the UI scheduler
 * to one of two LiveData holders. Page 1 fills videoListingLiveData, and every other page fills
 * the pagination holder. Each request is added to compositeDisposable, so
 * stopCurrentOngoingOperations can drop pending ones.
 */
package com.pelrorex.europeancricket.ui.videosListingSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideosListingData
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import javax.inject.Inject

class VideoListingViewModel @Inject constructor(
    private val getVideosListingData: GetVideosListingData,
    private val schedulerProvider: SchedulerSkeleton,
) :
    BaseViewModel(), LifecycleObserver {

    val videoListingLiveData: MutableLiveData<ArrayList<VideosListingCustomItemModel>> by lazy {
        MutableLiveData<ArrayList<VideosListingCustomItemModel>>()
    }


    val videosListingPaginationLiveData: MutableLiveData<ArrayList<VideosListingCustomItemModel>> by lazy {
        MutableLiveData<ArrayList<VideosListingCustomItemModel>>()
    }

    /**
     * Only pageNumber == 1 reaches videoListingLiveData; 2, 0 or a negative number all go to
     * videosListingPaginationLiveData.
     */
    fun getVideosListing(pageNumber: Int) {
        compositeDisposable.add(getVideosListingData.getVideosData(pageNumber)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { videoListingResponse ->

                if (pageNumber == 1) {
                    videoListingLiveData.value = videoListingResponse
                } else {
                    videosListingPaginationLiveData.value = videoListingResponse
                }

            })
    }


    /**
     * clear() disposes every tracked request, so no late result is posted, yet the composite stays
     * usable for the next getVideosListing call.
     */
    fun stopCurrentOngoingOperations() {
        compositeDisposable.clear()
    }

}
