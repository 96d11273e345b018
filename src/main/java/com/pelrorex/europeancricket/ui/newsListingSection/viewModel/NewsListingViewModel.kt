/*
 * Fetches pages of news items on the io scheduler and hands the results over on the ui scheduler
 * to one of two LiveData streams. Page 1 fills the main list and every other page goes to a
 * separate pagination stream. Each request's subscription is kept in compositeDisposable, which
 * stopCurrentOngoingOperations clears to drop requests still in flight.
 */
package com.pelrorex.europeancricket.ui.newsListingSection.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.pelrorex.europeancricket.networkApiCoreLogic.GetNewsListingData
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsListingCustomModel.NewsListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.ui.base.BaseViewModel

import javax.inject.Inject

class NewsListingViewModel @Inject constructor(
    private val getNewsListingData: GetNewsListingData,
    private val schedulerProvider: SchedulerSkeleton
) : BaseViewModel(), LifecycleObserver {
    /**
     * Both streams are created on first access and then shared by every observer of this view
     * model.
     */
    val newsListingLiveData:MutableLiveData<ArrayList<NewsListingCustomItemModel>> by lazy {
        MutableLiveData<ArrayList<NewsListingCustomItemModel>>()
    }
    val newsListingPaginationLiveData:MutableLiveData<ArrayList<NewsListingCustomItemModel>> by lazy {
        MutableLiveData<ArrayList<NewsListingCustomItemModel>>()
    }
    fun getNewsListing(pageNumber:Int) {
        compositeDisposable.add(
            getNewsListingData.getNewsData(pageNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // For example, page 1 sets newsListingLiveData, while page 3 sets
                        // newsListingPaginationLiveData. Any value other than 1, including 0 or a
                        // negative number, also goes to the pagination stream.
                        if (pageNumber==1){
                            newsListingLiveData.value = it
                        }else{
                            newsListingPaginationLiveData.value = it
                        }

                    },
                    {
                        // errors are ignored
                    }
                )
        )

    }
    /**
     * Ends every subscription getNewsListing has added, so results still on their way are never
     * posted.
     */
    fun stopCurrentOngoingOperations(){
        this.compositeDisposable.clear()
    }

}
