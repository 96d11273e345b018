/*
 * Fetches the fielding leaderboard for one series and turns it into the shared stats-listing rows.
 * getFieldingStatsData builds the request through the private fetch helper and subscribes on the
 * io scheduler. It then maps the response with mapFieldingStatsData and turns any error into an
 * empty list. For each row, the mapper asks DataManager for a player image value and a team logo
 * value.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsFieldingResponse.StatsFieldingResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import io.reactivex.Observable

import javax.inject.Inject

class GetStatsFieldingData @Inject constructor(private val dataManager: DataManager,
                                               private val apiSkeleton: ApiSkeleton,
                                               private val schedulerProvider: SchedulerSkeleton) {

    private fun getStatsFieldingDataFomApi(baseUrl: String, apiPath: String, seriesId: String): Observable<StatsFieldingResponseModel> {
        // The placeholder is replaced after base and path are joined, so it may sit in either
        // part, and every occurrence is replaced; e.g. path "stats/{{series_id}}/fielding" with
        // seriesId "42" becomes base + "stats/42/fielding".
        val url = (baseUrl + apiPath).replace("{{series_id}}", seriesId)
        return apiSkeleton.getFieldingStatsListing(url)
    }

    /**
     * No observeOn is applied, so results arrive on the io scheduler's thread. An error from the
     * request or from mapping is caught by onErrorReturn and reaches the subscriber as an empty
     * list, the same as a leaderboard with no rows.
     */
    fun getFieldingStatsData(baseUrl: String, apiPath: String, seriesId: String): Observable<ArrayList<StatsListingCustomItemModel>> {
        return getStatsFieldingDataFomApi(baseUrl, apiPath, seriesId)
                .subscribeOn(schedulerProvider.io())
                .map { statsFieldingResponse: StatsFieldingResponseModel ->
                    return@map mapFieldingStatsData(statsFieldingResponse) }
                .onErrorReturn { ArrayList() }
    }

    /**
     * Rank is the leaderboard position plus one, so the first entry gets 1. A null entry still
     * takes a rank and becomes a row of "-" values.
     */
    private fun mapFieldingStatsData(fieldingStatsResponse: StatsFieldingResponseModel?): ArrayList<StatsListingCustomItemModel> {

        val statsDataList: ArrayList<StatsListingCustomItemModel> = arrayListOf()

        // A null response or a null leaderBoard leaves the list empty.
        fieldingStatsResponse?.let {
            fieldingStatsResponse.leaderBoard?.let { leaderBoard ->
                for ((index, statsItem) in leaderBoard.withIndex()) {

                    // A missing player id still triggers a call with an empty string. A missing
                    // teamId skips the logo lookup and gives "-".
                    val playerImageUrl = dataManager.getPlayerImageUrl(playerId = statsItem?.playerId
                            ?: "")

                    // Batting and bowling columns are left empty for fielding stats
                    statsDataList.add(StatsListingCustomItemModel(playerImageUrl,
                            index + 1,
                            statsItem?.playerName ?: "-",
                            statsItem?.teamId ?: "-",
                            statsItem?.teamName ?: "-",
                            statsItem?.teamShortName ?: "-",
                            statsItem?.teamId?.let { dataManager.getTeamLogoValue(teamId = it) } ?: "-",
                            statsItem?.matchesPlayed ?: "-",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            statsItem?.mostCatches ?: "-",
                            statsItem?.mostRunOuts ?: "-",
                            statsItem?.mostStumpings ?: "-",
                            statsItem?.mostDismissals ?: "-"))
                }
            }
        }

        return statsDataList
    }

}
