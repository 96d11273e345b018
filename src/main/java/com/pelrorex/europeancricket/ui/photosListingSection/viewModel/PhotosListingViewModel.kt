/*
 * Loads numbered pages of the photo listing, running the request on the io scheduler and
 * delivering results on the ui scheduler. Page 1 goes to photosListingLiveData and any other page
 * goes to photosListingPaginationLiveData, so observers can tell a first load from an appended
 * page. Each subscription is added to compositeDisposable, and stopCurrentOngoingOperations clears
 * it.
 */
package com.pelrorex.europeancricket.ui.photosListingSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetPhotosListingData
import com.pelrorex.europeancricket.repository.models.customMappedModels.photoListingCustomModel.PhotosListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import java.util.ArrayList
import javax.inject.Inject

class PhotosListingViewModel @Inject constructor(
    private val getPhotosListingData: GetPhotosListingData,
    private val schedulerProvider: SchedulerSkeleton
) : BaseViewModel(), LifecycleObserver{

    val photosListingLiveData by lazy {
        MutableLiveData<ArrayList<PhotosListingCustomItemModel>>()
    }

    val photosListingPaginationLiveData by lazy {
        MutableLiveData<ArrayList<PhotosListingCustomItemModel>>()
    }

    /**
     * The page number picks the target LiveData. For example, pageNumber 1 replaces the first-page
     * list, while pageNumber 3 sets only the pagination LiveData and leaves the first-page value
     * as it was.
     */
    fun getPhotosListing(pageNumber: Int) {
        compositeDisposable
            .add(
                getPhotosListingData
                    .getPhotosData(pageNumber)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe{
                        if (pageNumber == 1)
                            photosListingLiveData.value = it
                        else
                            photosListingPaginationLiveData.value = it
                    }

            )
    }

    /**
     * Clearing the container drops the subscriptions added by getPhotosListing, so their results
     * no longer reach either LiveData.
     */
    fun stopCurrentOngoingOperations() {
        compositeDisposable.clear()
    }

}
