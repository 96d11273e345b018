/*
 * Fetches the key-moments feed for one entity and turns it into video listing items.
 * getKeyMomentsData fills the entity id into the URL template, requests it through ApiSkeleton on
 * the io scheduler, and passes the response to mapData, which builds one
 * VideosListingCustomItemModel per item from DataManager's thumbnail paths and video sharing URL.
 * Request and mapping errors, like an empty entity id, end in an empty list.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.keyMomentsModel.KeyMomentsResponse
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoListingCustomModel.VideosListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.getImageUrl

import io.reactivex.Observable

import javax.inject.Inject

class GetKeyMomentsData
@Inject constructor(private val apiSkeleton: ApiSkeleton,
                    private val schedulerProvider: SchedulerSkeleton,
                    private val dataManager: DataManager) {

	private fun getKeyMomentsDataFromApi(keyMomentsUrl: String): Observable<KeyMomentsResponse?> {
		return apiSkeleton.getKeyMoments(keyMomentsUrl)
	}

	fun getKeyMomentsData(keyMomentsUrl: String, entityId: String): Observable<ArrayList<VideosListingCustomItemModel>?> {
		if (entityId.isNotEmpty()) {
			var updatedKeyMomentsUrl = keyMomentsUrl
			// Every occurrence of the {{entity_id}} placeholder is replaced; a URL without it is
			// requested unchanged.
			updatedKeyMomentsUrl = updatedKeyMomentsUrl.replace("{{entity_id}}", entityId)
			// onErrorReturn sits after map, so a failure in the request or inside mapData reaches
			// subscribers as an empty list rather than as onError.
			return getKeyMomentsDataFromApi(updatedKeyMomentsUrl)
					.subscribeOn(schedulerProvider.io())
					.map { mapData(it) }
					.onErrorReturn { arrayListOf() }
		} else {
			// An empty entity id skips the request and emits one empty list, so callers get the
			// same shape as a response with no items.
			return Observable.create { emitter ->
				emitter.onNext(arrayListOf())
			}
		}
	}

	private fun mapData(response: KeyMomentsResponse?): ArrayList<VideosListingCustomItemModel> {
		val keyMomentsItemsList = arrayListOf<VideosListingCustomItemModel>()
		// A null response, content or items list gives an empty result; missing text becomes ""
		// and a missing asset type -1, and all three thumbnails combine the same imagePath and
		// imageFileName with a different DataManager base path.
		response?.content?.items?.forEach { item ->
			keyMomentsItemsList.add(
					VideosListingCustomItemModel(
							item?.assetTitle ?: "",
							item?.assetTypeId ?: -1,
							item?.titleAlias ?: "",
							item?.publishedDate ?: "",
							"${item?.duration}",
							item?.videoUrl ?: "",
							getImageUrl(dataManager.thumbnailImagePathValue,
									item?.imagePath, item?.imageFileName),
							getImageUrl(dataManager.thumbnailImagePathFourByThreeRatioValue,
									item?.imagePath, item?.imageFileName),
							getImageUrl(dataManager.thumbnailImagePathOneByOneRatioValue,
									item?.imagePath, item?.imageFileName),
							dataManager.getVideoSharingUrlValue(item?.titleAlias ?: ""),
							"",
							"",
							""
					)
			)
		}
		return keyMomentsItemsList
	}
}
