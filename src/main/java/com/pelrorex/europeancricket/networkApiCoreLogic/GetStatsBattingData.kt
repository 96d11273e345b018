/*
 * Fetches a series' batting leaderboard over the network and turns it into a list of stats rows
 * for display. The public method builds the request, subscribes to it on the io scheduler, maps
 * each leaderboard entry into a row, and returns an empty list on any failure. Missing values
 * become "-", and the bowling and fielding fields, which do not apply here, are left as "".
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.statisticsModel.statsBattingResponse.StatsBattingResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel.StatsListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

/**
 * All three collaborators are injected: apiSkeleton is used only to fetch, and dataManager is used
 * only during mapping to resolve image and logo values.
 */
class GetStatsBattingData @Inject constructor(private val dataManager: DataManager,
                                              private val apiSkeleton: ApiSkeleton,
                                              private val schedulerProvider: SchedulerSkeleton)  {

    private fun getStatsBattingDataFomApi(baseUrl: String,
                                          apiPath: String,
                                          seriesId: String): Observable<StatsBattingResponseModel> {

        // Every "{{series_id}}" in the joined URL is replaced, so an apiPath of
        // "series/{{series_id}}/batting" with seriesId "42" requests "series/42/batting".
        return apiSkeleton.getBattingStatsListing(
            (baseUrl + apiPath).replace("{{series_id}}", seriesId))
    }

    fun getBattingStatsData(baseUrl: String,
                            apiPath: String,
                            seriesId: String): Observable<ArrayList<StatsListingCustomItemModel>> {

        return getStatsBattingDataFomApi(baseUrl, apiPath, seriesId)
            .subscribeOn(schedulerProvider.io())
            .map {
                mapBattingStatsData(it)
            }.onErrorReturn {
                arrayListOf()
            }
    }

    private fun mapBattingStatsData(battingStatsResponse: StatsBattingResponseModel?): ArrayList<StatsListingCustomItemModel> {
        val arrayList = ArrayList<StatsListingCustomItemModel>()

        // A null response or a null leaderBoard yields an empty list. A null entry still adds a
        // row, filled with "-" defaults.
        battingStatsResponse?.leaderBoard?.forEachIndexed { index, it ->
            arrayList.add(
                StatsListingCustomItemModel(
                    playerId = dataManager.getPlayerImageUrl(it?.playerId ?: ""),
                    position = (index + 1),

                    //common
                    playerName = it?.playerName ?: "-",
                    teamId = it?.teamId ?: "-",
                    teamName = it?.teamName ?: "-",
                    teamShortName = it?.teamShortName ?: "-",
                    teamFlagUrl = it?.teamId?.let { teamId -> dataManager.getTeamLogoValue(teamId) } ?: "-",

                    //battingStats
                    matchesPlayed = it?.matchesPlayed ?: "-",
                    totalNotOuts = it?.notOuts ?: "-",
                    runs  = it?.runsScored ?: "-",

                    average = it?.average ?: "-",
                    battingStrikeRate = it?.battingStrikeRate ?: "-",
                    highestScore = it?.highestScore ?: "-",

                    numberOfFifties = it?.fifties ?: "-",
                    numberOfHundreds = it?.hundred ?: "-",
                    numberOfSixes = it?.sixes ?: "-",
                    numberOfFours = it?.fours ?: "-",

                    numberOfDucks = it?.zeroes ?: "-",

                    //bowling and fielding stats, left empty
                    overs = "", wickets = "", economy = "", bestBowlingFigures = "", bowlingStrikeRate = "",
                    maidens = "", catches = "", runOuts = "", stumping = "", dismissals = ""

                )
            )
        }

        return arrayList
    }

}
