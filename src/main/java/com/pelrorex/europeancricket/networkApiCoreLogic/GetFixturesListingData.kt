/*
 * Fetches match fixture listings, either live fixtures for a client and time zone or general
 * fixtures for a time zone, and flattens each match into a single row model for the UI. Both
 * public getters share one path: DataManager builds the request value, ApiSkeleton performs it,
 * the chain subscribes on the io scheduler, mapFixturesListingData flattens the response, and
 * errors become an empty list. DataManager also supplies per-row values such as team logo and
 * match centre values and the second batting indicator text. The refresh interval is read from
 * DataManager on each call and returned as a Long.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.FixturesResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.ScoreManipulationCustomModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.scoreManipulation
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Provides methods to get match fixtures listing API data
 */
class GetFixturesListingData @Inject constructor(
    private val dataManager: DataManager, private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton
) {

    /**
     * The live request value depends on both the client id and the time zone.
     */
    private fun getLiveFixturesListingDataFomApi(
        clientId: String,
        timeZone: String
    ): Observable<FixturesResponseModel> {
        val getFixturesListingDataUrl = dataManager.getLiveFixturesValue(
            clientId,
            timeZone
        )
        return apiSkeleton.getLiveFixturesListing(getFixturesListingDataUrl)
    }

    /**
     * Converts DataManager's value with toLong(); this method does not fix a time unit.
     */
    fun getRefreshIntervalForUpdatingFixtures(): Long {
        return dataManager.refreshIntervalForFixturesValue.toLong()
    }

    fun getLiveFixturesData(
        clientId: String,
        timeZone: String
    ): Observable<ArrayList<FixturesListingCustomItemModel>> {
        // A failed request or mapping yields an empty list, which looks the same to callers as a
        // response with no matches.
        return getLiveFixturesListingDataFomApi(clientId, timeZone)
            .subscribeOn(schedulerProvider.io())
            .map {
                //Map Api response to UI specific models
                mapFixturesListingData(it)
            }.onErrorReturn {
                ArrayList()
            }
    }

    /**
     * Unlike the live variant, this request value depends only on the time zone.
     */
    private fun getFixturesListingDataFomApi(timeZone: String): Observable<FixturesResponseModel> {
        val getFixturesListingDataUrl = dataManager.getFixturesValue(
            timeZone
        )
        return apiSkeleton.getFixturesListing(getFixturesListingDataUrl)
    }

    fun getFixturesData(timeZone: String): Observable<ArrayList<FixturesListingCustomItemModel>> {
        return getFixturesListingDataFomApi(timeZone).subscribeOn(schedulerProvider.io())
            .map {
                //Map Api response to UI specific models
                mapFixturesListingData(it)
            }.onErrorReturn {
                ArrayList()
            }
    }

    /**
     * Accepts a nullable response: a null response or a null match list both produce an empty
     * list, and rows keep the order of arrayListOfMatches.
     */
    private fun mapFixturesListingData(fixturesListingResponse: FixturesResponseModel?): ArrayList<FixturesListingCustomItemModel> {
        val fixturesListingDataList = ArrayList<FixturesListingCustomItemModel>()
        fixturesListingResponse?.apply {
            arrayListOfMatches?.apply {
                // Index 0 is treated as the away team and index 1 as the home team. A match with
                // fewer than two participants (an opponent not yet decided) gets empty values for
                // the missing side, so the other matches are still listed.
                forEach { mainModel ->
                    val scoreList: ArrayList<ScoreManipulationCustomModel> = scoreManipulation(
                        mainModel.arrayListOfParticipants?.getOrNull(0)?.value
                            ?: "",
                        mainModel.arrayListOfParticipants?.getOrNull(1)?.value
                            ?: ""
                    )
                    // scoreList is read at indexes 0 and 1 for the first and second team. Any
                    // exception thrown while building a row stops the map step, and onErrorReturn
                    // then replaces the whole listing with an empty list, not just that match.
                    // Missing strings default to "", and modifiedMatchId keeps the last six
                    // characters of gameId, so "ABC1234567" becomes "234567" while shorter ids are
                    // kept whole. The isCurrentlyBatting, isWon and firstBatting flags are read
                    // only from participant 0 and default to false when it is absent.
                    val fixturesListingCustomItemData = FixturesListingCustomItemModel(
                        matchOngoingStatus = mainModel.eventState ?: "",
                        seriesName = mainModel.seriesName ?: "",
                        matchDate = DateFormatUtility.getDateForMatchEvents(
                            mainModel.startDate ?: ""
                        ) ?: "",
                        gameId = mainModel.gameId ?: "",
                        modifiedMatchId = mainModel.gameId?.takeLast(6) ?: "",
                        matchTime = DateFormatUtility.getMatchTime(mainModel.startDate),
                        firstTeamName = mainModel.arrayListOfParticipants?.getOrNull(0)?.name ?: "",
                        secondTeamName = mainModel.arrayListOfParticipants?.getOrNull(1)?.name ?: "",
                        firstTeamShortName = mainModel.arrayListOfParticipants?.getOrNull(0)?.shortName
                            ?: "",
                        secondTeamShortName = mainModel.arrayListOfParticipants?.getOrNull(1)?.shortName
                            ?: "",
                        firstTeamFlagUrl = mainModel.arrayListOfParticipants?.getOrNull(0)?.id?.let {
                            // The logo value is requested only when the participant and its id are
                            // non-null; otherwise the field is "".
                            dataManager.getTeamLogoValue(
                                it
                            )
                        } ?: "",
                        secondTeamFlagUrl = mainModel.arrayListOfParticipants?.getOrNull(1)?.id?.let {
                            // Same rule for participant 1: without a non-null id, no logo value is
                            // requested and the field is "".
                            dataManager.getTeamLogoValue(
                                it
                            )
                        } ?: "",
                        firstTeamScore = scoreList[0].teamScore,
                        firstTeamOverCount = scoreList[0].oversCount,
                        secondTeamScore = scoreList[1].teamScore,
                        secondTeamOverCount = scoreList[1].oversCount,
                        isCurrentlyBatting = mainModel.arrayListOfParticipants?.getOrNull(0)?.now ?: false,
                        matchResultStatus = mainModel.eventSubStatus ?: "",
                        isWon = mainModel.arrayListOfParticipants?.getOrNull(0)?.highlight ?: false,
                        eventStatus = mainModel.eventStatus ?: "",
                        eventName = mainModel.eventName ?: "",
                        groupName = mainModel.eventGroup ?: "",
                        venueName = mainModel.venueName ?: "",
                        secondBattingIndicatorText = dataManager.fixturesSecondBattingIndicatorValue,
                        firstBatting = mainModel.arrayListOfParticipants?.getOrNull(0)?.firstUp
                            ?: false,
                        matchCentreUrl = dataManager.getMatchCentreUrlValue(
                            mainModel.gameId ?: ""
                        )
                    )
                    // Exactly one row is added per match, including matches with missing
                    // participants.
                    fixturesListingDataList.add(fixturesListingCustomItemData)
                }
            }
        }
        // Returns a new list on every call, empty when the response carried no matches.
        return fixturesListingDataList
    }
}
