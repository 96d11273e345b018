/*
 * Loads one news article by its title alias and turns the raw response into a flat display model.
 * getNewsDetailsData gets the request value from DataManager, calls ApiSkeleton on the io
 * scheduler, then maps the response with mapNewsDetailsData. A missing field becomes an empty
 * string. Any error in the request or the mapping becomes a model with all-empty strings and an
 * empty next/previous list, so subscribers never receive onError.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.newsDetailsModel.NewsDetailsResponse
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel.NewsDetailsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel.NewsDetailsNextPrevCustomModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.getImageUrl

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class GetNewsDetailsData @Inject constructor(private val dataManager: DataManager, private val apiSkeleton: ApiSkeleton, private val schedulerProvider: SchedulerSkeleton) {

    private fun getNewsDetailsDataFomApi(newsTitleAlias: String): Observable<NewsDetailsResponse> {
        val newsDetailValue = dataManager.getNewsDetailValue(newsTitleAlias)
        return apiSkeleton.getNewsDetails(newsDetailValue)
    }

    /**
     * subscribeOn puts the request and the mapping on the io scheduler. No observeOn is applied
     * here, so results also arrive on that thread, and callers must switch threads themselves.
     */
    fun getNewsDetailsData(newsTitleAlias: String): Observable<NewsDetailsCustomItemModel> {
        return getNewsDetailsDataFomApi(newsTitleAlias)
                .subscribeOn(schedulerProvider.io())
                .map { this.mapNewsDetailsData(it) }
                .onErrorReturn {
                    // This takes nine empty strings and an empty list. A response with every field
                    // missing maps to the same values, so a failure cannot be told apart from an
                    // empty article.
                    NewsDetailsCustomItemModel("", "", "", "", "",
                            "", "", "", "", ArrayList()) }
    }

    /**
     * A null response, or a null at any level of the chain, leaves the defaults in place. Each
     * field is checked on its own, so a partial response keeps whatever fields it has.
     */
    private fun mapNewsDetailsData(newsDetailsResponse: NewsDetailsResponse?): NewsDetailsCustomItemModel {
        var newsTitle = ""
        var newsTitleAlias = ""
        var newsDescription = ""
        var newsImage = ""
        var newsDate = ""
        var newsShareUrl = ""
        var newsShareText = ""
        var newsIntroText = ""
        var newsAuthor = ""
        val newsNextPrevList = ArrayList<NewsDetailsNextPrevCustomModel>()

        if (newsDetailsResponse?.content?.newsData?.newsTitle != null) {
            newsTitle = newsDetailsResponse.content.newsData.newsTitle
        }


        if (newsDetailsResponse?.content?.newsData?.newsTitleAlias != null) {
            newsTitleAlias = newsDetailsResponse.content.newsData.newsTitleAlias
        }

        if (newsDetailsResponse?.content?.newsData?.newsBodyFullText != null) {
            newsDescription = newsDetailsResponse.content.newsData.newsBodyFullText
        }

        if (newsDetailsResponse?.content?.newsData?.newsDateTimeStamp != null) {
            newsDate = newsDetailsResponse.content.newsData.newsDateTimeStamp
        }

        // The header image uses the plain thumbnail base path, while the next/previous items below
        // use the 4:3 one. The path and file name are passed through even when null.
        newsImage = getImageUrl(dataManager.thumbnailImagePathValue, newsDetailsResponse?.content?.newsData?.imagePath, newsDetailsResponse?.content?.newsData?.imageFileName)
        // This must run after newsTitleAlias is filled from the response. Without an alias, the
        // share URL is built from an empty string.
        newsShareUrl = dataManager.getNewsSharingUrlValue(newsTitleAlias)
        newsShareText = dataManager.newsShareTitleTextValue

        if (newsDetailsResponse?.content?.newsData?.introText != null) {
            newsIntroText = newsDetailsResponse.content.newsData.introText
        }


        // Only the first author is used. With no authors, or no display name, the byline stays
        // empty.
        newsAuthor = newsDetailsResponse?.authoData?.authors?.firstOrNull()?.displayName?.let { "$it | " } ?: ""

        val newsNextPrevData =  newsDetailsResponse?.nextPrev?.items

        // With no next/previous items, the list stays empty. Otherwise the items keep the
        // response's order, and each item starts from its own empty defaults.
        if (newsNextPrevData != null) {
            for (model in newsNextPrevData) {

                var newsNextPrevTitle = ""
                var newsNextPrevTitleAlias = ""
                var newsNextPrevDate = ""
                var newsNextPrevImageUrl = ""
                var newsNextPrevShareUrl = ""

                if (model.assetTitle != null) {
                    newsNextPrevTitle = model.assetTitle
                }
                if (model.titleAlias != null) {
                    newsNextPrevTitleAlias = model.titleAlias
                }
                if (model.publishedDate != null) {
                    newsNextPrevDate = model.publishedDate
                }

                newsNextPrevImageUrl = getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue, model.imagePath, model.imageFileName)
                // The URL is built from this item's alias, not the open article's. An item without
                // an alias gets a URL built from an empty string.
                newsNextPrevShareUrl =  dataManager.getNewsSharingUrlValue(newsNextPrevTitleAlias)

                newsNextPrevList.add(
                        NewsDetailsNextPrevCustomModel(newsNextPrevTitle, newsNextPrevTitleAlias, newsNextPrevImageUrl, newsNextPrevDate, newsNextPrevShareUrl))
            }
        }

        // The arguments are positional and mostly strings, so swapping two of them would still
        // compile. Keep this order in step with the model's constructor.
        return NewsDetailsCustomItemModel(newsTitle, newsTitleAlias, newsDescription, newsImage, newsDate,
                newsShareUrl, newsShareText, newsIntroText, newsAuthor, newsNextPrevList)
    }


}
