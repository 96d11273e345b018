/*
 * Loads entity-based listings for two feeds, latest updates and latest videos, and maps them into
 * layout-builder items. Both public methods build the same URL from
 * DataManager.getListingBasedOnEntitiesValue with the entity ids, page number and count, then call
 * a different ApiSkeleton endpoint on the io scheduler. The two mappers share one item conversion
 * that picks the share title and sharing URL by asset type; the updates path wraps the list in an
 * LBListingParentCustomModel whose second list is empty, while the videos path returns the bare
 * list. Failures become empty results instead of errors.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.listingModel.ListingResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingParentCustomModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.getImageUrl
import com.pelrorex.europeancricket.utils.enums.AssetTypeIdEnumValues

import io.reactivex.Observable

import javax.inject.Inject

class GetLatestUpdatesListingData
@Inject constructor(private val dataManager: DataManager,
                               private val apiSkeleton: ApiSkeleton,
                               private val schedulerProvider: SchedulerSkeleton) {

	// Only the endpoint differs from getLatestVideosListingDataFomApi; the URL is built from the
	// same five arguments.
	private fun getLatestUpdatesListingDataFomApi(entityId: String, otherEntityId: String,
	                                              excludeEntityId: String, pageNumber: Int, count: String):
			Observable<ListingResponseModel?> {
		val listingBasedOnEntitiesUrl = dataManager.getListingBasedOnEntitiesValue(entityId,
				otherEntityId,
				excludeEntityId, pageNumber, count)
		return apiSkeleton.getLatestUpdatesListing(listingBasedOnEntitiesUrl)
	}

	private fun getLatestVideosListingDataFomApi(entityId: String, otherEntityId: String,
	                                              excludeEntityId: String, pageNumber: Int, count: String):
			Observable<ListingResponseModel?> {
		val listingBasedOnEntitiesUrl = dataManager.getListingBasedOnEntitiesValue(entityId,
				otherEntityId,
				excludeEntityId, pageNumber, count)
		return apiSkeleton.getLatestVideosListing(listingBasedOnEntitiesUrl)
	}

	fun getLatestUpdatesListingData(entityId: String, otherEntityId: String, excludeEntityId: String, pageNumber: Int, count: String):
			Observable<LBListingParentCustomModel?> {
		// An error from the request or from mapping arrives as a parent model with two empty
		// lists, so subscribers of this chain see an empty page instead of onError.
		return getLatestUpdatesListingDataFomApi(entityId, otherEntityId, excludeEntityId, pageNumber, count)
			.subscribeOn(schedulerProvider.io())
			.map { mapLatestUpdatesListingData(it) }
			.onErrorReturn { LBListingParentCustomModel(arrayListOf(), arrayListOf()) }
	}

	fun getLatestVideosListingData(entityId: String, otherEntityId: String,
	                               excludeEntityId: String, pageNumber: Int, count: String):
			Observable<ArrayList<LBListingCustomItemModel>> {
		// Same request pipeline as the updates listing, but an error becomes an empty ArrayList
		// and no parent wrapper is built.
		return getLatestVideosListingDataFomApi(entityId, otherEntityId, excludeEntityId,
				pageNumber, count)
				.subscribeOn(schedulerProvider.io())
				.map { mapLatestVideosListingData(it) }
				.onErrorReturn { arrayListOf() }
	}

	private fun mapLatestUpdatesListingData(latestUpdatesListingResponse: ListingResponseModel?):
			LBListingParentCustomModel {
		val listingMainItemList: ArrayList<LBListingCustomItemModel> = arrayListOf()

		// A null response, content or items list gives an empty list; null entries inside items
		// are skipped by item?.run, so the result can be shorter than the response list.
		latestUpdatesListingResponse?.content?.items?.forEach { item ->
			var shareTitleText = ""
			var sharingUrl = ""

			item?.run {
				// A null assetTypeId is compared as 0; an id matching none of News, Photos or
				// Videos leaves shareTitleText and sharingUrl as empty strings, and the item is
				// still added.
				when (assetTypeId ?: 0) {
					AssetTypeIdEnumValues.News.assetTypeId -> {
						shareTitleText = dataManager.newsShareTitleTextValue
						sharingUrl = dataManager.getNewsSharingUrlValue(titleAlias ?: "")
					}
					AssetTypeIdEnumValues.Photos.assetTypeId -> {
						shareTitleText = dataManager.photosShareTitleTextValue
						sharingUrl = dataManager.getPhotosSharingUrlValue(titleAlias ?: "")
					}
					AssetTypeIdEnumValues.Videos.assetTypeId -> {
						shareTitleText = dataManager.videosShareTitleTextValue
						sharingUrl = dataManager.getVideoSharingUrlValue(titleAlias ?: "")
					}
				}
				// Argument order must match LBListingCustomItemModel's constructor; a missing
				// totalAssets becomes the text "0", and both thumbnails use the same imagePath and
				// imageFileName with the default and four-by-three base paths.
				listingMainItemList.add(LBListingCustomItemModel(
					fullName ?: "",
					userName ?: "",

					getImageUrl(
						dataManager.thumbnailImagePathValue,
						imagePath,
						imageFileName
					),

					getImageUrl(
						dataManager.thumbnailImagePathFourByThreeRatioValue,
						imagePath,
						imageFileName
					),

					shortDesc ?: "",
					assetTitle ?: "",

					(totalAssets ?: 0).toString(),
					titleAlias ?: "",
					shareTitleText,
					displayName ?: "",
					publishedDate ?: "",
					duration ?: "",
					videoUrl ?: "",
					sharingUrl,
					assetTypeId ?: 0
				))
			}
		}
		// The second list of the parent model is always created empty here.
		return LBListingParentCustomModel(listingMainItemList, arrayListOf())
	}

	private fun mapLatestVideosListingData(latestVideosListingResponse: ListingResponseModel?):
			ArrayList<LBListingCustomItemModel> {
		val listingMainItemList: ArrayList<LBListingCustomItemModel> = arrayListOf()

		// Item conversion is identical to mapLatestUpdatesListingData, so a change to the share
		// logic or to the field order has to be made in both mappers.
		latestVideosListingResponse?.content?.items?.forEach { item ->
			var shareTitleText = ""
			var sharingUrl = ""

			item?.run {
				when (assetTypeId ?: 0) {
					AssetTypeIdEnumValues.News.assetTypeId -> {
						shareTitleText = dataManager.newsShareTitleTextValue
						sharingUrl = dataManager.getNewsSharingUrlValue(titleAlias ?: "")
					}
					AssetTypeIdEnumValues.Photos.assetTypeId -> {
						shareTitleText = dataManager.photosShareTitleTextValue
						sharingUrl = dataManager.getPhotosSharingUrlValue(titleAlias ?: "")
					}
					AssetTypeIdEnumValues.Videos.assetTypeId -> {
						shareTitleText = dataManager.videosShareTitleTextValue
						sharingUrl = dataManager.getVideoSharingUrlValue(titleAlias ?: "")
					}
				}

				listingMainItemList.add(LBListingCustomItemModel(
					fullName ?: "",
					userName ?: "",

					getImageUrl(
						dataManager.thumbnailImagePathValue,
						imagePath,
						imageFileName
					),

					getImageUrl(
						dataManager.thumbnailImagePathFourByThreeRatioValue,
						imagePath,
						imageFileName
					),

					shortDesc ?: "",
					assetTitle ?: "",

					(totalAssets ?: 0).toString(),
					titleAlias ?: "",
					shareTitleText,
					displayName ?: "",
					publishedDate ?: "",
					duration ?: "",
					videoUrl ?: "",
					sharingUrl,
					assetTypeId ?: 0
				))
			}
		}
		return listingMainItemList
	}
}
