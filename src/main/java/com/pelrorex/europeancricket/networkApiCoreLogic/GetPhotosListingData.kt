/*
 * Loads one page of photo listings and turns each returned item into a display model for the photo
 * list. getPhotosData asks DataManager for the page's query, sends it through ApiSkeleton,
 * subscribes on the io scheduler and maps the response. Image URLs, sharing data and ad settings
 * are attached to every item along the way. Any failure ends as an empty list rather than an
 * error.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.listingModel.ListingResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.photoListingCustomModel.PhotosListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.appendTotalAssetCount
import com.pelrorex.europeancricket.utils.getImageUrl

import io.reactivex.Observable

import javax.inject.Inject

class GetPhotosListingData @Inject constructor
    (private val dataManager: DataManager,
     private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton)
{

    private fun getPhotosListingDataFomApi(pageNumber:Int)
            : Observable<ListingResponseModel>
    {
        // The page number only shapes the query that DataManager builds; this class does no paging
        // of its own.
        val query=dataManager.getPhotosListValue(pageNumber)
        return apiSkeleton.getPhotosListing(query)
    }

    fun getPhotosData(pageNumber: Int):Observable<ArrayList<PhotosListingCustomItemModel>>
    {
        // No observeOn is set in this chain, so callers must choose the thread they observe
        // results on.
        return getPhotosListingDataFomApi(pageNumber)
            .subscribeOn(schedulerProvider.io())
            .map {
                mapPhotosListingData(it)

            }.onErrorReturn {
                // Errors from both the request and the mapping step land here, so subscribers
                // cannot tell a failed load from a page with no photos.
                ArrayList()
            }
    }

    private fun mapPhotosListingData(photosListingResponse: ListingResponseModel?):ArrayList<PhotosListingCustomItemModel>
    {
        val photosListingDataArray= ArrayList<PhotosListingCustomItemModel>()
        // A null response, content or items list gives an empty result; items keep the response
        // order.
        photosListingResponse?.content?.items?.forEach { photosItem ->

            val assetTitle=photosItem.assetTitle?:""
            val titleAlias=photosItem.titleAlias?:""
            val publishedDate=photosItem.publishedDate?:""
            // Both URLs use the same path and file name and differ only in the base path value
            // taken from DataManager.
            val imageUrlOriginalRatio=getImageUrl(dataManager.thumbnailImagePathValue,photosItem.imagePath,photosItem.imageFileName)
            val imageUrlFourByThreeRatio=getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue,photosItem.imagePath,photosItem.imageFileName)
            // One is added to the item's count, so 11 assets become 12; a missing count passes 0,
            // not 1.
            val totalAssetCount=appendTotalAssetCount(photosItem.totalAssets?.plus(1)?:0)
            val photosSharingUrl=dataManager.getPhotosSharingUrlValue(titleAlias)
            val photosSharingTitle=dataManager.photosShareTitleTextValue
            // These values come from DataManager and are the same for every item on the page.
            val contentPageCount=dataManager.contentPageCountValue
            val adKeyString=dataManager.adBannerUnitIdValue


            photosListingDataArray.add(PhotosListingCustomItemModel(assetTitle, titleAlias, publishedDate,
                imageUrlOriginalRatio,imageUrlFourByThreeRatio , totalAssetCount, photosSharingUrl, photosSharingTitle, contentPageCount,
                adKeyString  ))

        }


        return photosListingDataArray
    }
}
