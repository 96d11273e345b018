/*
 * Fetches one news item by its title alias and publishes it through LiveData. The request runs on
 * the io scheduler, and the result is delivered on the ui scheduler. The subscription is added to
 * the BaseViewModel's compositeDisposable.
 */
package com.pelrorex.europeancricket.ui.newsDetailsSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsDetailsData
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel.NewsDetailsCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel
import javax.inject.Inject

class NewsDetailsViewModel @Inject constructor(
    private val getNewsDetailsData: GetNewsDetailsData,
    private val schedulerProvider: SchedulerSkeleton
) : BaseViewModel(), LifecycleObserver {

    /**
     * Created on first access, so observers and getNewsDetails share one instance.
     */
    val newsDetailsLiveData: MutableLiveData<NewsDetailsCustomItemModel> by lazy {
        MutableLiveData<NewsDetailsCustomItemModel>()
    }

    fun getNewsDetails(titleAlias: String) {
        // Each call adds a new subscription. If calls overlap, whichever result arrives last stays
        // in the LiveData.
        compositeDisposable.add(
            getNewsDetailsData.getNewsDetailsData(titleAlias)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe {
                    // Setting value directly relies on observeOn having moved delivery to the ui
                    // scheduler.
                    newsDetailsLiveData.value = it
                }
        )
    }
}
