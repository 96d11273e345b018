/*
 * Loads one page of the news listing and maps each raw item into a display model. getNewsData gets
 * the request value for the page number from DataManager, calls ApiSkeleton on the io scheduler,
 * and maps the response with mapNewsListingData. Any error yields an empty list, which looks the
 * same as a page with no items.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.listingModel.ListingResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsListingCustomModel.NewsListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.getImageUrl

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class GetNewsListingData @Inject constructor(private val dataManager: DataManager, private val apiSkeleton: ApiSkeleton, private val schedulerProvider: SchedulerSkeleton) {

    private fun getNewsListingDataFomApi(pageNumber: Int): Observable<ListingResponseModel> {
        val newsListValue = dataManager.getNewsListValue(pageNumber)
        return apiSkeleton.getNewsListing(newsListValue)
    }

    /**
     * No observeOn is applied, so the list is delivered on the io thread.
     */
    fun getNewsData(pageNumber: Int): Observable<ArrayList<NewsListingCustomItemModel>> {
        return getNewsListingDataFomApi(pageNumber)
                .subscribeOn(schedulerProvider.io())
                .map { this.mapNewsListingData(it) }
                .onErrorReturn {
                    ArrayList()
                }
    }

    private fun mapNewsListingData(newsListingResponse: ListingResponseModel?): ArrayList<NewsListingCustomItemModel> {
        val newsList = ArrayList<NewsListingCustomItemModel>()
        val newsListData =  newsListingResponse?.content?.items

        // A null response, content or item list gives an empty list rather than an error.
        if (newsListData != null) {

            for (model in newsListData) {

            var newsTitle = ""
            var newsTitleAlias = ""
            var newsShareTitle = ""
            var newsTime = ""
            var newsImageUrl = ""
            var newsImageUrl4x3 = ""
            var newsImageUrl1x1 = ""
            var newsShareUrl = ""
            var newsShareText = ""
            var newsListCount = ""
            var newsAdUnitId = ""

            if (model.assetTitle != null) {
            newsTitle = model.assetTitle
            }
            if (model.titleAlias != null) {
            newsTitleAlias = model.titleAlias
            }
            if (model.publishedDate != null) {
            newsTime = model.publishedDate
            }
            // The same image path and file name are combined with three different thumbnail base
            // paths: plain, 4:3 and 1:1.
            newsImageUrl = getImageUrl(dataManager.thumbnailImagePathValue, model.imagePath, model.imageFileName)
            newsImageUrl4x3 = getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue, model.imagePath, model.imageFileName)
            newsImageUrl1x1 = getImageUrl(dataManager.thumbnailImagePathOneByOneRatioValue, model.imagePath, model.imageFileName)

            // This appends a separator, so a display name of Writer becomes "Writer | ".
            newsShareTitle = model.displayName + " | "

            // This depends on newsTitleAlias having been read above. A missing alias gives a URL
            // built from an empty string.
            newsShareUrl =  dataManager.getNewsSharingUrlValue(newsTitleAlias)
            newsShareText = dataManager.newsShareTitleTextValue
            // These two values come from DataManager, not from the item. Every item in the page
            // therefore carries the same values, unless DataManager's values change during the
            // loop.
            newsListCount = dataManager.contentPageCountValue
            newsAdUnitId = dataManager.adBannerUnitIdValue

            // The arguments are positional strings, and the share title goes second, before the
            // alias. The order must match the model's constructor.
            newsList.add(NewsListingCustomItemModel(newsTitle, newsShareTitle, newsTitleAlias,
                    newsTime, newsImageUrl, newsImageUrl4x3, newsImageUrl1x1,
                    newsShareUrl, newsShareText, newsListCount, newsAdUnitId)
            )
            }
        }

        return newsList
    }


}
