/*
 * Fetches one video's details by title alias and reduces them to the id, playback URL, alias and a
 * sharing URL. getVideoDetailsData gets the request URL from DataManager and subscribes on the io
 * scheduler. It maps the response with mapVideoDetailsData and replaces any error with a model of
 * four empty strings.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.videoDetailsModel.VideoDetailsResponse
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoDetailsCustomModel.VideoDetailsCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import io.reactivex.Observable

import javax.inject.Inject

class GetVideoDetailsData @Inject constructor(private val dataManager: DataManager,
                                              private val apiSkeleton: ApiSkeleton,
                                              private val schedulerProvider: SchedulerSkeleton) {

    /** Get VideoDetails Response from API **/

    private fun getVideoDetailsDataFomApi(titleAlias: String): Observable<VideoDetailsResponse> {
        val url = dataManager.getVideoDetailValue(titleAlias = titleAlias)
        return apiSkeleton.getVideoDetails(fullUrl = url)
    }

    /**
     * No error reaches the subscriber. A failure shows only as a model whose fields are all empty.
     */
    fun getVideoDetailsData(videoTitleAlias: String): Observable<VideoDetailsCustomItemModel> {
        return getVideoDetailsDataFomApi(videoTitleAlias)
                .subscribeOn(schedulerProvider.io())
                .map { videoDetailsResponse: VideoDetailsResponse ->
                    return@map mapVideoDetailsData(videoDetailsResponse) }
                .onErrorReturn { VideoDetailsCustomItemModel("", "", "", "") }
    }

    /**
     * Each field falls back to an empty string when content, videoData or the field itself is
     * null.
     */
    private fun mapVideoDetailsData(videoDetailsResponse: VideoDetailsResponse?): VideoDetailsCustomItemModel {

        val videoId: String = videoDetailsResponse?.content?.videoData?.videoId ?: ""
        val videoUrl: String = videoDetailsResponse?.content?.videoData?.videoUrl ?: ""
        val videoTitleAlias: String = videoDetailsResponse?.content?.videoData?.titleAlias ?: ""
        // The sharing value is built from the alias in the response, not from the alias that was
        // requested. A response without an alias therefore asks DataManager with an empty alias.
        val videoSharingUrlValue = dataManager.getVideoSharingUrlValue(videoTitleAlias = videoTitleAlias)

        return VideoDetailsCustomItemModel(videoId = videoId,
                videoUrl = videoUrl,
                titleAlias = videoTitleAlias,
                videoSharingUrl = videoSharingUrlValue)
    }

}
