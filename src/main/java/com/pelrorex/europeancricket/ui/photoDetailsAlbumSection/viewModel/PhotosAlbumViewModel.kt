/*
 * Fetches an album's photos for a title alias and publishes the list through LiveData. The fetch
 * is subscribed on the io scheduler and observed on the ui scheduler, where assigning
 * LiveData.value is allowed. The subscription is added to compositeDisposable from BaseViewModel.
 */
package com.pelrorex.europeancricket.ui.photoDetailsAlbumSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.pelrorex.europeancricket.networkApiCoreLogic.GetPhotosDetailsAlbumData
import com.pelrorex.europeancricket.repository.models.customMappedModels.photosAlbumCustomModel.PhotosAlbumCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel

import javax.inject.Inject

class PhotosAlbumViewModel @Inject constructor(
    private val getPhotosDetailsAlbumData: GetPhotosDetailsAlbumData,
    private val schedulerProvider: SchedulerSkeleton
) : BaseViewModel(), LifecycleObserver {
    /**
     * lazy creates the LiveData on first access. It holds no value until a fetch delivers one.
     */
    val photoDetailsAlbumLiveData: MutableLiveData<ArrayList<PhotosAlbumCustomItemModel>> by lazy {
        MutableLiveData<ArrayList<PhotosAlbumCustomItemModel>>()
    }

    /**
     * Each call adds a separate subscription and does not cancel an earlier one, so the value is
     * set by whichever fetch finishes last.
     */
    fun getPhotoDetailsAlbum(titleAlias: String) {
        compositeDisposable.add(
            getPhotosDetailsAlbumData.getPhotosDetailsAlbumData(titleAlias)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    photoDetailsAlbumLiveData.value = it
                }
        )
    }
}
