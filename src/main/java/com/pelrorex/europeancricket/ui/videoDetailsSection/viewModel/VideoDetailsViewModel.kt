/*
 * Loads details for a video title alias and publishes them through a LiveData the UI observes. The
 * request is subscribed on the io scheduler and its results are delivered on the ui scheduler. Its
 * subscription goes into the compositeDisposable inherited from BaseViewModel.
 */
package com.pelrorex.europeancricket.ui.videoDetailsSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.pelrorex.europeancricket.networkApiCoreLogic.GetVideoDetailsData
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoDetailsCustomModel.VideoDetailsCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel

import javax.inject.Inject

class VideoDetailsViewModel @Inject constructor(private val getVideoDetailsData: GetVideoDetailsData,
                                                private val schedulerProvider: SchedulerSkeleton) : BaseViewModel(), LifecycleObserver {

    /**
     * Created lazily on first access, so observers and the fetch share one instance.
     */
    val videoDetailsLiveData : MutableLiveData<VideoDetailsCustomItemModel> by lazy { MutableLiveData<VideoDetailsCustomItemModel>() }

    /**
     * Each call adds another subscription instead of replacing an earlier one.
     */
    fun getVideoDetails(titleAlias: String) {
        compositeDisposable.add(
                getVideoDetailsData.getVideoDetailsData(videoTitleAlias = titleAlias)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe {
                            // Runs on the ui scheduler, so setting value directly is allowed here.
                            videoDetailsLiveData.value = it
                        }
        )
    }


}
