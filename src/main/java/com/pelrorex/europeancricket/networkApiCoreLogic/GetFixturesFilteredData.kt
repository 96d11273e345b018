/*
 * Fetches the two fixture filter lists, the available dates for a client, league and time zone and
 * the list of tournaments, and turns each into a UI model. Both public methods follow the same
 * path: DataManager builds the request value, ApiSkeleton performs the request, the chain
 * subscribes on the io scheduler, a private mapper flattens the response, and any error is
 * replaced by an empty result. The class keeps no state beyond its injected collaborators, so the
 * methods can be called in any order.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.fixturesDateFilterModel.FixturesDateFilterResponseModel
import com.pelrorex.europeancricket.repository.models.apiModels.fixturesListingModel.fixturesLeagueFilterModel.FixturesTournamentFilterResponseModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesDateFilterCustomModelItem
import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesTournamentFilterCustomModelItem
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton
import io.reactivex.Observable
import javax.inject.Inject

class GetFixturesFilteredData @Inject constructor(
    private val dataManager: DataManager,
    private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton
) {

    /**
     * Builds the request value from DataManager using all three arguments and passes it to
     * ApiSkeleton; threading and error handling are added by the public caller.
     */
    private fun getFixturesDateFilterListingDataFomApi(
        clientId: String,
        leagueCode: String,
        timeZone: String
    ): Observable<FixturesDateFilterResponseModel> {
        val getFixturesDateFilterListingDataUrl =
            dataManager.getFixturesDateFilterValue(clientId, leagueCode, timeZone)
        return apiSkeleton.getFixturesDateFilterListing(getFixturesDateFilterListingDataUrl)
    }

    fun getFixtureDateFilterData(
        clientId: String,
        leagueCode: String,
        timeZone: String
    ): Observable<FixturesDateFilterCustomModelItem> {
        // Any error, whether from the request or from mapping, is turned into an item holding an
        // empty list, so subscribers never see onError and cannot tell a failure from a league
        // with no dates.
        return getFixturesDateFilterListingDataFomApi(clientId, leagueCode, timeZone)
            .subscribeOn(schedulerProvider.io())
            .map {
                //Map Api response to UI specific models
                mapFixturesDateFilterListingData(it)
            }.onErrorReturn {
                FixturesDateFilterCustomModelItem(ArrayList())
            }
    }

    /**
     * A null dates field becomes an empty list, so the UI model never holds null; a non-null list
     * from the response is passed through unchanged.
     */
    private fun mapFixturesDateFilterListingData(
        fixturesDateFilterResponse: FixturesDateFilterResponseModel
    ): FixturesDateFilterCustomModelItem {
        return FixturesDateFilterCustomModelItem(
            fixturesDateFilterResponse.dates ?: java.util.ArrayList()
        )
    }

    /**
     * Takes no arguments, because the request value is read from a DataManager property.
     */
    private fun getFixturesTournamentFilterListingDataFomApi(): Observable<FixturesTournamentFilterResponseModel> {
        val getFixturesTournamentFilterListingDataUrl = dataManager.fixturesTournamentsFilterValue
        return apiSkeleton.getFixturesTournamentFilterListing(
            getFixturesTournamentFilterListingDataUrl
        )
    }

    fun getFixturesTournamentFilterListingData(): Observable<ArrayList<FixturesTournamentFilterCustomModelItem>> {
        // Uses the same pattern as the date filter: subscribe on io, map, and return an empty list
        // on any error.
        return getFixturesTournamentFilterListingDataFomApi().subscribeOn(schedulerProvider.io())
            .map {
                //Map Api response to UI specific models
                mapFixturesTournamentListingData(it)
            }.onErrorReturn {
                ArrayList()
            }
    }

    private fun mapFixturesTournamentListingData(
        fixturesTournamentFilterResponse: FixturesTournamentFilterResponseModel
    ): ArrayList<FixturesTournamentFilterCustomModelItem> {
        val fixturesTournamentListingDataList = ArrayList<FixturesTournamentFilterCustomModelItem>()
        // A null tours list gives an empty result. Each entry, even a null one, becomes exactly
        // one item in the original order, with a null id, name or league replaced by "", so a null
        // entry yields ("", "", "").
        fixturesTournamentFilterResponse.tours?.apply {
            forEach { mainModel ->
                val fixturesTournamentFilterCustomModelItem =
                    FixturesTournamentFilterCustomModelItem(
                        mainModel?.id ?: "",
                        mainModel?.name ?: "",
                        mainModel?.league ?: ""
                    )
                fixturesTournamentListingDataList.add(fixturesTournamentFilterCustomModelItem)
            }
        }
        return fixturesTournamentListingDataList
    }
}
