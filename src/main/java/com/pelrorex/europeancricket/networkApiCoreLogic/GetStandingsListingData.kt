/*
 * Loads a tournament's standings and flattens stages, groups and teams into one ordered list of
 * typed rows for a list view. getStandingsFixturesData builds the query from the tournament id,
 * fetches on the io scheduler and maps the response. mapStandingsListingData emits an optional
 * group title row, then a heading row, then one row per team for each group. populateTeamsRowItem
 * fills the team rows. Errors become an empty list, so an empty result can mean either failure or
 * no standings.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel.StandingsEntityItemModel
import com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel.StandingsListingResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel.StandingsListingCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import com.pelrorex.europeancricket.utils.GROUP_NAME_VIEW
import com.pelrorex.europeancricket.utils.STANDINGS_GROUP_TEXT
import com.pelrorex.europeancricket.utils.STANDINGS_HEADER_VIEW
import com.pelrorex.europeancricket.utils.STANDINGS_ROW_ITEM_VIEW

import io.reactivex.Observable

import javax.inject.Inject

class GetStandingsListingData @Inject constructor(
    private val dataManager: DataManager,
    private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton)
{

private fun getStandingsListingDataFomApi(tournamentId:Int)
        : Observable<StandingsListingResponseModel>
{
    // The tournament id is the only input; DataManager turns it into the request query.
    val query=dataManager.getStandingsForTournamentsValue(tournamentId)
    return apiSkeleton.getStandingsListing(query)
}

fun getStandingsFixturesData(tournamentId: Int):Observable<ArrayList<StandingsListingCustomItemModel>>
{
    return getStandingsListingDataFomApi(tournamentId)
        .subscribeOn(schedulerProvider.io())
        .map {
            mapStandingsListingData(it)

        }.onErrorReturn {
            // Request and mapping failures are both turned into an empty list here.
            ArrayList()
        }
}

private fun mapStandingsListingData(standingsListingResponse: StandingsListingResponseModel?):ArrayList<StandingsListingCustomItemModel>
{
    val standingsListingDataArray= ArrayList<StandingsListingCustomItemModel>()
    // A null at any level from response down to stage list skips it; stages and groups are
    // processed in response order.
    standingsListingResponse?.standings?.stages?.stage?.forEach { stageItem ->
        stageItem?.group?.forEach { groupsItem->
            val groupName=groupsItem?.name?:""
            // The count includes null group entries. With groups A, B and C, each group gets a
            // title, a heading and its team rows; a lone group gets only the heading and its
            // teams.
            val totalGroups=stageItem.group.size
            // group title row (type 200) only when the stage has more than one group
            if (totalGroups>1)
            {
                // A group without a name gets no title row even in a multi-group stage.
                if (groupName.isNotEmpty())
                {
                    // The title is STANDINGS_GROUP_TEXT with the group name appended directly
                    // after it.
                    val groupHeader=STANDINGS_GROUP_TEXT.plus(groupName)
                    val groupHeaderCustomData=StandingsListingCustomItemModel(GROUP_NAME_VIEW,groupHeader)
                    standingsListingDataArray.add(groupHeaderCustomData)
                }

            }
            //set table heading row
            val teamsHeadingCustomData=StandingsListingCustomItemModel(STANDINGS_HEADER_VIEW,"")
            // A heading row is added for every group, even a null group or one with no teams.
            standingsListingDataArray.add(teamsHeadingCustomData)

            // Each entity becomes one team row, in the order the response lists them.
            groupsItem?.entities?.entity?.forEach { groupEntityItem ->
                val teamsRowCustomData=populateTeamsRowItem(groupEntityItem)
                standingsListingDataArray.add(teamsRowCustomData)

            }
        }

    }

    return standingsListingDataArray

}

    /**
     * A null entity still produces a team row, with every field set to "".
     */
    private fun populateTeamsRowItem(groupEntityItem:StandingsEntityItemModel?)
            :StandingsListingCustomItemModel
    {
        // team row (type 202)
        val teamsRowCustomData=StandingsListingCustomItemModel(STANDINGS_ROW_ITEM_VIEW,"")
        // Position and stats are kept as the strings received, with "" rather than zero when
        // missing.
        teamsRowCustomData.tablePosition = groupEntityItem?.position?:""
        teamsRowCustomData.teamId =  groupEntityItem?.id?:""
        teamsRowCustomData.teamName = groupEntityItem?.name?:""
        teamsRowCustomData.teamShortName = groupEntityItem?.shortName?:""
        teamsRowCustomData.matchesPlayed =  groupEntityItem?.sportSpecificKeys?.eventsPlayed?:""
        teamsRowCustomData.matchesWon =  groupEntityItem?.sportSpecificKeys?.wins?:""
        teamsRowCustomData.matchesLost = groupEntityItem?.sportSpecificKeys?.lost?:""
        teamsRowCustomData.matchesTied = groupEntityItem?.sportSpecificKeys?.tied?:""
        teamsRowCustomData.matchesNoResult = groupEntityItem?.sportSpecificKeys?.noResult?:""
        teamsRowCustomData.totalPoints = groupEntityItem?.sportSpecificKeys?.points?:""
        teamsRowCustomData.netRunRate = groupEntityItem?.sportSpecificKeys?.netRunRate?:""
        // The logo is looked up only when the team id is present; otherwise the flag URL stays "".
        val teamLogoContent=groupEntityItem?.id?.let { dataManager.getTeamLogoValue(it) }?:""
        teamsRowCustomData.teamFlagUrl = teamLogoContent

        return teamsRowCustomData
    }

    }
