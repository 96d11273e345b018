/*
 * Fetches video streaming sources for a year or for a tournament id and flattens the response into
 * a list of match items. Each public method gets its request value from DataManager, calls
 * ApiSkeleton, runs on the io scheduler and maps the response with one shared private mapper. Both
 * paths therefore emit items of the same shape. Any error is replaced by an empty list, so
 * subscribers never get onError from these streams.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.videoFeedsSourceModel.VideoStreamingSourceResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.videoFeedsSourceCustomItemModel.VideoStreamingSourceMatchCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Get video feeds source data for a year or a specific tournament via api call
 * **/
class GetVideoFeedsSourceData @Inject constructor(
    private val dataManager: DataManager,
    private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton
) {
    /**
     * Turns the year into the request value through DataManager, then passes that value to the
     * year endpoint of ApiSkeleton.
     */
    private fun getVideoFeedsSourceDataViaYearFomApi(year: String):
            Observable<VideoStreamingSourceResponseModel> {
        val videoStreamingSourceUrlViaYear =
            dataManager.getVideoStreamingSourceUrlViaYear(year)
        return apiSkeleton
            .getVideoStreamingSourceViaYear(videoStreamingSourceUrlViaYear)
    }

    /**
     * Same two steps as the year variant, but uses the tournament-id lookup and endpoint.
     */
    private fun getVideoFeedsSourceDataViaTourIdFomApi(tourId: String):
            Observable<VideoStreamingSourceResponseModel> {
        val videoStreamingSourceUrlTournamentId =
            dataManager.getVideoStreamingSourceUrlTournamentId(tourId)
        return apiSkeleton
            .getVideoStreamingSourceViaTournamentId(
                videoStreamingSourceUrlTournamentId
            )
    }

    fun getVideoFeedsSourceViaYearData(
        year: String
    ): Observable<ArrayList<VideoStreamingSourceMatchCustomItemModel>> {
        // subscribeOn moves the upstream call and the map onto the io scheduler. There is no
        // observeOn, so items reach the subscriber on that thread unless the caller switches
        // threads.
        return getVideoFeedsSourceDataViaYearFomApi(year)
            .subscribeOn(schedulerProvider.io())
            .map { videoStreamingSourceResponse: VideoStreamingSourceResponseModel? ->
                mapVideoStreamingSourceViaYearData(
                    videoStreamingSourceResponse
                )
            }
            .onErrorReturn {
                // Emitting an empty list also completes the stream, so a failed call looks the
                // same to the subscriber as a year with no matches.
                arrayListOf()
            }
    }

    fun getVideoFeedsSourceViaTourIdData(
        tourId: String
    ): Observable<ArrayList<VideoStreamingSourceMatchCustomItemModel>> {
        // Reuses the year mapper because both endpoints return VideoStreamingSourceResponseModel.
        return getVideoFeedsSourceDataViaTourIdFomApi(tourId)
            .subscribeOn(schedulerProvider.io())
            .map { videoStreamingSourceResponse: VideoStreamingSourceResponseModel? ->
                mapVideoStreamingSourceViaYearData(
                    videoStreamingSourceResponse
                )
            }
            .onErrorReturn {
                arrayListOf()
            }
    }

    /**
     * A null response or a null match list gives an empty list. Otherwise each match becomes one
     * item with its nulls replaced: for example, matchId null, partnerId 5, url null becomes
     * matchId 0, partnerId 5, url "".
     */
    private fun mapVideoStreamingSourceViaYearData(videoStreamingSourceResponse: VideoStreamingSourceResponseModel?):
            ArrayList<VideoStreamingSourceMatchCustomItemModel> {
        val videoStreamingSourceCustomModelList =
            arrayListOf<VideoStreamingSourceMatchCustomItemModel>()
        videoStreamingSourceResponse?.arrayListOfMatches?.forEach { videoStreamingSourceMatchItemModel ->
            videoStreamingSourceCustomModelList.add(
                VideoStreamingSourceMatchCustomItemModel(
                    matchId = videoStreamingSourceMatchItemModel.matchId ?: 0,
                    partnerId = videoStreamingSourceMatchItemModel.partnerId ?: 0,
                    url = videoStreamingSourceMatchItemModel.url ?: ""
                )
            )
        }
        return videoStreamingSourceCustomModelList
    }
}
