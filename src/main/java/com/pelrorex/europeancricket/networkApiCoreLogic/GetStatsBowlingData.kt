/*
 * Fetches a series' bowling leaderboard and maps it into the same row type that the batting stats
 * use. The fetch, the io subscription, the empty-list fallback on errors and the "-" defaults
 * follow the same path as the batting version. Batting and fielding fields are left as "".
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBowlingResponse.StatsBowlingResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class GetStatsBowlingData @Inject constructor(private val dataManager: DataManager,
                                              private val apiSkeleton: ApiSkeleton,
                                              private val schedulerProvider: SchedulerSkeleton)  {

    private fun getStatsBowlingDataFomApi(baseUrl: String,
                                          apiPath: String,
                                          seriesId: String): Observable<StatsBowlingResponseModel> {

        // The URL is built by joining baseUrl and apiPath, then replacing every "{{series_id}}"
        // with seriesId.
        return apiSkeleton.getBowlingStatsListing(
            (baseUrl + apiPath).replace("{{series_id}}", seriesId))
    }

    fun getBowlingStatsData(baseUrl: String,
                            apiPath: String,
                            seriesId: String): Observable<ArrayList<StatsListingCustomItemModel>> {

        // Subscription happens on the io scheduler. Any error is turned into an empty list instead
        // of an onError.
        return getStatsBowlingDataFomApi(baseUrl, apiPath, seriesId)
            .subscribeOn(schedulerProvider.io())
            .map {
                mapBowlingStatsData(it)
            }.onErrorReturn {
                arrayListOf()
            }
    }

    private fun mapBowlingStatsData(bowlingStatsResponse: StatsBowlingResponseModel?): ArrayList<StatsListingCustomItemModel> {
        val arrayList = ArrayList<StatsListingCustomItemModel>()

        // A null response or null leaderBoard gives an empty list. The rank is index + 1.
        bowlingStatsResponse?.leaderBoard?.forEachIndexed { index, it ->

            arrayList.add(
                StatsListingCustomItemModel(
                    dataManager.getPlayerImageUrl(it?.playerId ?: ""),
                    (index + 1),

                    //common
                    it?.playerName ?: "-",
                    it?.teamId ?: "-",
                    it?.teamName ?: "-",
                    it?.teamShortName ?: "-",
                    it?.teamId?.let { teamId -> dataManager.getTeamLogoValue(teamId) } ?: "-",

                    //battingStats, left empty
                    "", "", "", "", "", "", "", "", "", "", "",

                    //bowlingStats
                    it?.overs ?: "-",
                    it?.wickets ?: "-",
                    it?.economy ?: "-",

                    it?.bestBowlingFigures ?: "-",
                    it?.bowlingStrikeRate ?: "-",
                    it?.mostMaidens ?: "-",

                    "", "", "", ""
                )
            )
        }

        return arrayList
    }

}
