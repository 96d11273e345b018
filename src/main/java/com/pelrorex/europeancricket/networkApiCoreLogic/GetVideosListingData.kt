/*
 * Loads one page of the videos listing and converts each returned item into a display model.
 * getVideosData gets the request value for the page from DataManager, calls ApiSkeleton, runs the
 * work on the io scheduler and maps the response. Errors become an empty list. The mapper fills
 * every item with image urls in three ratios and a sharing url. It also adds several DataManager
 * values that are the same for every item on the page.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.listingModel.ListingResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.getImageUrl

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Get video listing from api call
 * **/
class GetVideosListingData @Inject constructor(
    private val dataManager: DataManager,
    private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton
) {

    /**
     * The page number reaches the API only through the value DataManager builds from it.
     */
    private fun getVideosListingDataFomApi(pageNumber: Int):
            Observable<ListingResponseModel> {
        val videosListValue =
            dataManager.getVideosListValue(pageNumber)
        return apiSkeleton.getVideosListing(
            videosListValue
        )
    }

    fun getVideosData(pageNumber: Int):
            Observable<ArrayList<VideosListingCustomItemModel>> {
        // The onErrorReturn below turns any failure into an empty list and completes the stream. A
        // caller paging through results therefore gets an empty page both when the listing ends
        // and when a request fails.
        return getVideosListingDataFomApi(pageNumber)
            .subscribeOn(schedulerProvider.io())
            .map { videosListingModel: ListingResponseModel? ->
                mapVideosListingData(
                    videosListingModel
                )
            }
            .onErrorReturn { arrayListOf() }
    }

    /**
     * A null response, content or items gives an empty list. Otherwise items map one to one, in
     * the order received.
     */
    private fun mapVideosListingData(
        videosListingResponse: ListingResponseModel?
    ): ArrayList<VideosListingCustomItemModel> {
        val videosContentCustomModelList = arrayListOf<VideosListingCustomItemModel>()
        // All three image urls use the same imagePath and imageFileName; only the DataManager base
        // path changes for each ratio. A null titleAlias gives an empty alias field and passes ""
        // to getVideoSharingUrlValue.
        videosListingResponse?.content?.items?.forEach { videosContentList ->
            videosContentCustomModelList.add(
                VideosListingCustomItemModel(
                    assetTitle = videosContentList.assetTitle ?: "",
                    assetTypeId = videosContentList.assetTypeId ?: 0,
                    titleAlias = videosContentList.titleAlias ?: "",
                    publishedDate = videosContentList.publishedDate ?: "",
                    videoDuration = videosContentList.duration ?: "",
                    videoUrl = videosContentList.videoUrl ?: "",
                    imageUrlSixteenIsToNine = getImageUrl(
                        dataManager.thumbnailImagePathValue,
                        videosContentList.imagePath,
                        videosContentList.imageFileName
                    ),
                    imageUrlFourIsToThree = getImageUrl(
                        dataManager.thumbnailImagePathFourByThreeRatioValue,
                        videosContentList.imagePath,
                        videosContentList.imageFileName
                    ),
                    imageUrlOneIsToOne = getImageUrl(
                        dataManager.thumbnailImagePathOneByOneRatioValue,
                        videosContentList.imagePath,
                        videosContentList.imageFileName
                    ),
                    videoSharingUrl = dataManager.getVideoSharingUrlValue(
                        videosContentList.titleAlias ?: ""
                    ),
                    videoSharingTitle = dataManager.videosShareTitleTextValue,
                    contentPageCount = dataManager.contentPageCountValue,
                    adBannerUnitId = dataManager.adBannerUnitIdValue
                )
            )
        }
        // The list is newly built on each call, so each emission is a separate list.
        return videosContentCustomModelList
    }

}
