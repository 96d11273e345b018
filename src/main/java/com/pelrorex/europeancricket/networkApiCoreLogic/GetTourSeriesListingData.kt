/*
 * Loads the tour and series listing for a year and flattens it into one list of series items.
 * getTourSeriesData takes the URL from DataManager, fetches on the io scheduler, maps with
 * mapTourSeriesListingData and replaces any error with an empty list. Each series item carries its
 * participants and the standings year filter. getStandingsYearsFilterData parses that filter from
 * a JSON string held by DataManager.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.google.gson.Gson
import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne.StandingsYearFilterItem
import com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel.SeriesListingItemModel
import com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel.SeriesParticipantsIteModel
import com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel.TourListingItemModel
import com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel.TourSeriesResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel.SeriesParticipantsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel.TourSeriesCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import io.reactivex.Observable

import javax.inject.Inject

class GetTourSeriesListingData @Inject constructor(private val dataManager: DataManager,
                                                   private val apiSkeleton: ApiSkeleton,
                                                   private val schedulerProvider: SchedulerSkeleton) {

    /** Get Tour-Series-Detail List from API **/

    private fun getTourSeriesDataFromApi(year: String): Observable<TourSeriesResponseModel> {
        // DataManager supplies the complete URL for the year, so no path is assembled here.
        val url = dataManager.getTourSeriesListingValue(year = year)
        return apiSkeleton.getTourSeriesListing(fullUrl = url)
    }

    /**
     * onErrorReturn comes after map, so a failure inside the mapper also ends as one empty list.
     * That includes a year-filter parse error.
     */
    fun getTourSeriesData(year: String): Observable<ArrayList<TourSeriesCustomItemModel>> {
        return getTourSeriesDataFromApi(year)
                .subscribeOn(schedulerProvider.io())
                .map { tourSeriesListResponse: TourSeriesResponseModel ->
                    return@map mapTourSeriesListingData(tourSeriesListResponse) }
                .onErrorReturn { ArrayList() }
    }

    /**
     * Tours are flattened and the tour level is not kept. E.g. two tours with three and two series
     * give five items, in tour order. Null tour, series or participant lists are skipped.
     */
    private fun mapTourSeriesListingData(tourSeriesResponse: TourSeriesResponseModel): ArrayList<TourSeriesCustomItemModel> {

        val tourSeriesList = ArrayList<TourSeriesCustomItemModel>()

        tourSeriesResponse.tour?.forEach { tourItem: TourListingItemModel ->
            tourItem.series?.forEach { seriesItem: SeriesListingItemModel ->

                val seriesParticipantsList = arrayListOf<SeriesParticipantsCustomItemModel>()
                // Every participant entry yields one item: a missing teamId becomes 0 and missing
                // names become empty strings.
                seriesItem.participants?.forEach { participantsItem: SeriesParticipantsIteModel ->
                    //         participants:
                    //                 teamId
                    //                 teamName
                    //                 teamNameShort
                    seriesParticipantsList.add(SeriesParticipantsCustomItemModel(teamId = participantsItem.teamId
                            ?: 0, teamName = participantsItem.teamName
                            ?: "", teamNameShort = participantsItem.teamNameShort ?: ""))
                }

                // The year filter is parsed again for every series, so each item gets its own list
                // with the same content.
                val standingsYearsFilterData = getStandingsYearsFilterData()
                // Missing numeric ids default to 0 and missing text fields to empty strings.
                tourSeriesList.add(TourSeriesCustomItemModel(seriesId = seriesItem.seriesId ?: 0,
                        seriesName = seriesItem.seriesName ?: "",
                        leagueId = seriesItem.leagueId ?: 0,
                        parentId = seriesItem.parentId ?: 0,
                        parentName = seriesItem.parentName ?: "",
                        seriesStatus = seriesItem.seriesStatus ?: "",
                        yearsArrayList = standingsYearsFilterData,
                        participants = seriesParticipantsList))
            }
        }

        return tourSeriesList
    }

    private fun getStandingsYearsFilterData(): List<StandingsYearFilterItem> {

        /** Creates List of Years for the Standings filter **/
        val standingsYearFilterData = dataManager.getStandingsYearsValue()
        // The stored value must be a JSON array of year items. A malformed value makes fromJson
        // throw, and a null result makes toList throw. Either exception reaches onErrorReturn in
        // getTourSeriesData, and the whole listing then becomes empty.
        return Gson().fromJson(standingsYearFilterData, Array<StandingsYearFilterItem>::class.java).toList()
    }

}
