/*
 * Fetches cricket fixtures filtered by date range, team or tournament, and turns each response
 * into a list of display-ready fixture items. Each public method has DataManager build the request
 * URL from client id, league code, time zone and one filter value, then passes that URL to
 * ApiSkeleton. It subscribes on the io scheduler, maps the response through
 * mapFixturesListingData, and replaces any error with an empty list. The mapper treats
 * participants 0 and 1 as the first and second team, and takes logo URLs, the match-centre URL and
 * the second-batting text from DataManager.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.FixturesResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.DateFormatUtility
import com.pelrorex.europeancricket.utils.scoreManipulation

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

/**
 * All three filters share one mapper and one error policy, so a change to either affects every
 * filtered listing.
 */
class GetFixturesWithSpecificFiltersData @Inject
constructor(private val dataManager: DataManager,
            private val apiSkeleton: ApiSkeleton,
            private val schedulerProvider: SchedulerSkeleton) {

    // Widens DataManager's stored refresh interval to Long; no unit conversion happens here.
    fun getRefreshIntervalForUpdatingFixtures() = dataManager.refreshIntervalForFixturesValue.toLong()

    // DataManager builds the whole URL; dateRange is passed through unchecked, so its format must
    // already suit the backend.
    private fun getFixturesWithDateFilterFomApi(clientId: String, leagueCode: String, timeZone: String, dateRange: String): Observable<FixturesResponseModel> {
        val fixturesFilterUrl = dataManager.getFixturesWithDateRangeFilterValue(clientId, leagueCode, timeZone, dateRange)
        return apiSkeleton.getFixturesWithDateRangeFilter(fixturesFilterUrl)
    }

    // Same as the date variant, but teamId goes into the URL that DataManager builds.
    private fun getFixturesWithTeamFilterFomApi(clientId: String, leagueCode: String, timeZone: String, teamId: String): Observable<FixturesResponseModel> {
        val fixturesFilterUrl = dataManager.getFixturesWithTeamFilterValue(clientId, leagueCode, timeZone, teamId)
        return apiSkeleton.getFixturesWithTeamFilter(fixturesFilterUrl)
    }

    // Same as the date variant, but tournamentId goes into the URL that DataManager builds.
    private fun getFixturesWithTournamentFilterFomApi(clientId: String, leagueCode: String, timeZone: String, tournamentId: String): Observable<FixturesResponseModel> {
        val fixturesFilterUrl = dataManager.getFixturesWithTournamentFilterValue(clientId, leagueCode, timeZone, tournamentId)
        return apiSkeleton.getFixturesWithTournamentFilter(fixturesFilterUrl)
    }

    fun getFixturesWithDateFilterData(clientId: String, leagueCode: String, timeZone: String, dateRange: String): Observable<ArrayList<FixturesListingCustomItemModel>> {
        // subscribeOn moves the network call and the mapping onto the io scheduler. No observeOn
        // is applied here, so a UI caller must switch threads itself.
        return getFixturesWithDateFilterFomApi(clientId, leagueCode, timeZone, dateRange)
                .subscribeOn(schedulerProvider.io())
                .map { response ->
                    mapFixturesListingData(response)
                }.onErrorReturn {
                    // Any error, whether from the network or thrown while mapping, becomes one
                    // empty list followed by completion. Subscribers never get onError and cannot
                    // tell a failed request from a day with no fixtures.
                    arrayListOf()
                }
    }

    fun getFixturesWithTeamFilterData(clientId: String, leagueCode: String, timeZone: String, teamId: String): Observable<ArrayList<FixturesListingCustomItemModel>> {
        // Same pipeline as the date filter. An error here also yields an empty list.
        return getFixturesWithTeamFilterFomApi(clientId, leagueCode, timeZone, teamId)
                .subscribeOn(schedulerProvider.io())
                .map { response ->
                    mapFixturesListingData(response)
                }.onErrorReturn {
                    // As with the date filter, a failure here is indistinguishable from a team
                    // with no fixtures.
                    arrayListOf()
                }
    }

    fun getFixturesWithTournamentFilterData(clientId: String, leagueCode: String, timeZone: String, tournamentId: String): Observable<ArrayList<FixturesListingCustomItemModel>> {
        // Same pipeline as the date filter, keyed on the tournament.
        return getFixturesWithTournamentFilterFomApi(clientId, leagueCode, timeZone, tournamentId)
                .subscribeOn(schedulerProvider.io())
                .map { response ->
                    mapFixturesListingData(response)
                }.onErrorReturn {
                    // As with the date filter, a failure here is indistinguishable from a
                    // tournament with no fixtures.
                    arrayListOf()
                }
    }

    /**
     * It maps the network layer data into the use-able format
     */
    private fun mapFixturesListingData(responseModel: FixturesResponseModel?): ArrayList<FixturesListingCustomItemModel> {

        // Builds a new list on each call, so callers own the result and never share it with
        // another emission.
        return arrayListOf<FixturesListingCustomItemModel>().apply {
            // A match with fewer than two participants (an opponent not yet decided) gets empty
            // values for the missing side, so the other matches are still listed. A null response
            // or null match list yields an empty list.
            responseModel?.arrayListOfMatches?.forEach { item ->
                val scores = scoreManipulation(item.arrayListOfParticipants?.getOrNull(0)?.value
                        ?: "", item.arrayListOfParticipants?.getOrNull(1)?.value ?: "")
                // The first-side fields all come from participant 0: batting now, won and batting
                // first. The code indexes scores[0] and scores[1], so it relies on
                // scoreManipulation always returning at least two entries. modifiedMatchId keeps
                // the last six characters of gameId: "ABC1234567" gives "234567", and an id
                // shorter than six is kept whole. A null gameId still produces a match-centre URL,
                // built from "".
                add(
                        FixturesListingCustomItemModel(
                                matchOngoingStatus = item.eventState ?: "",
                                seriesName = item.seriesName ?: "",
                                gameId = item.gameId ?: "",
                                modifiedMatchId = item.gameId?.takeLast(6) ?: "",
                                matchTime = DateFormatUtility.getMatchTime(item.startDate),
                                matchDate = DateFormatUtility.getDateForMatchEvents(item.startDate ?: "") ?: "",
                                firstTeamFlagUrl = item.arrayListOfParticipants?.getOrNull(0)?.id
                                        ?.let { dataManager.getTeamLogoValue(it) } ?: "",
                                secondTeamFlagUrl = item.arrayListOfParticipants?.getOrNull(1)?.id
                                        ?.let { dataManager.getTeamLogoValue(it) } ?: "",
                                firstTeamName = item.arrayListOfParticipants?.getOrNull(0)?.name ?: "",
                                secondTeamName = item.arrayListOfParticipants?.getOrNull(1)?.name ?: "",
                                firstTeamShortName = item.arrayListOfParticipants?.getOrNull(0)?.shortName ?: "",
                                secondTeamShortName = item.arrayListOfParticipants?.getOrNull(1)?.shortName ?: "",
                                firstTeamScore = scores[0].teamScore,
                                secondTeamScore = scores[1].teamScore,
                                firstTeamOverCount = scores[0].oversCount,
                                secondTeamOverCount = scores[1].oversCount,
                                isCurrentlyBatting = item.arrayListOfParticipants?.getOrNull(0)?.now
                                        ?: false,
                                matchResultStatus = item.eventSubStatus ?: "",
                                isWon = item.arrayListOfParticipants?.getOrNull(0)?.highlight
                                        ?: false,
                                eventStatus = item.eventStatus ?: "",
                                eventName = item.eventName ?: "",
                                groupName = item.eventGroup ?: "",
                                venueName = item.venueName ?: "",
                                secondBattingIndicatorText = dataManager.fixturesSecondBattingIndicatorValue,
                                firstBatting = item.arrayListOfParticipants?.getOrNull(0)?.firstUp ?: false,
                                matchCentreUrl = dataManager.getMatchCentreUrlValue(item.gameId
                                        ?: "")
                        )
                )
            }
        }
    }
}
