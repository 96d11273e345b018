/*
 * Loads the series category listing and flattens each category, with its countries and their
 * teams, into custom models. getSeriesCategoryData sends a fixed query from DataManager through
 * ApiSkeleton on the io scheduler. It then maps the response into a list of
 * SeriesCategoryCustomItemModel. Missing strings default to "" and missing lists to empty ones, so
 * the result holds no nulls from the response. Any failure becomes an empty list.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.seriesCategoryModel.SeriesCategoryResponse
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.CountriesInvolvedCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.CountryTeamsCustomItemModel
import com.pelrorex.europeancricket.repository.models.customMappedModels.seriesCategoryCustomModel.SeriesCategoryCustomItemModel
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import io.reactivex.Observable

import javax.inject.Inject

class GetSeriesCategoryData @Inject constructor(private val dataManager: DataManager
                                                ,
                                                private val apiSkeleton: ApiSkeleton,
                                                private val schedulerProvider: SchedulerSkeleton
)
{


private fun getSeriesCategoryDataFromApi()
        : Observable<SeriesCategoryResponse>
{
    // The query takes no parameter, so every call requests the same listing.
    val query=dataManager.seriesCategoryValue
    return apiSkeleton.getSeriesCategoryListing(query)
}

fun getSeriesCategoryData():Observable<ArrayList<SeriesCategoryCustomItemModel>>
{
    return getSeriesCategoryDataFromApi()
        .subscribeOn(schedulerProvider.io())
        .map {
            mapSeriesCategoryListingData(it)

        }.onErrorReturn {
            // A failed request or mapping error yields an empty list, never onError.
            ArrayList()
        }
}

private fun mapSeriesCategoryListingData(seriesCategoryResponse: SeriesCategoryResponse):ArrayList<SeriesCategoryCustomItemModel>
{
    val seriesCategoryArray= ArrayList<SeriesCategoryCustomItemModel>()

    // A null category list gives an empty result; categories keep the response order.
    seriesCategoryResponse.categoryArrayList?.forEach { seriesCategoryItem ->

        val multiSportClientIdContent=seriesCategoryItem.multiSportClientId?:""
        // The client id comes from DataManager's default rather than from the item, so it is the
        // same for every category.
        val clientIdContent=dataManager.defaultClientId

        // Parent ids and series ids are copied into new lists, so the model does not share these
        // lists with the response.
        val parentIdArrayList= ArrayList<String>()
        val seriesListIdArrayList= ArrayList<String>()

        val idContent=seriesCategoryItem.id?:""
        val displayNameContent=seriesCategoryItem.displayName?:""
        val leagueCodeContent=seriesCategoryItem.leagueCode?:""
        // Unlike the id lists, years played is the response's own list when present; only a null
        // falls back to a new empty list.
        val yearsPlayedArrayList=seriesCategoryItem.yearsPlayedArrayList?:ArrayList()

        seriesCategoryItem.parentId?.forEach { parentId ->
            parentIdArrayList.add(parentId)
        }

        seriesCategoryItem.seriesList?.forEach { seriesId ->
            seriesListIdArrayList.add(seriesId)
        }

        val parentNameContent=seriesCategoryItem.parentName?:""
        val parentShortNameContent=seriesCategoryItem.parentShortName?:""

        val countriesInvolvedArray= ArrayList<CountriesInvolvedCustomItemModel>()
        // Each country builds its own team list; a country with null teams still appears, with an
        // empty team list.
        seriesCategoryItem.countries?.forEach { countriesItem ->

            val countryId=countriesItem.countryId?:""
            val countryName=countriesItem.countryName?:""
            val countryTeamsArray= ArrayList<CountryTeamsCustomItemModel>()
            countriesItem.teams?.forEach { countryTeamsItem ->
                val teamId=countryTeamsItem.teamId?:""
                val teamName=countryTeamsItem.teamName?:""
                val teamShortName=countryTeamsItem.teamShortName?:""
                // Missing team fields become "" so rows can show blanks safely.
                countryTeamsArray.add(CountryTeamsCustomItemModel(teamId, teamName, teamShortName))

            }

            countriesInvolvedArray.add(CountriesInvolvedCustomItemModel(countryId, countryName, countryTeamsArray))

            }

        // The constructor is positional, so this argument order must match
        // SeriesCategoryCustomItemModel's parameters.
        seriesCategoryArray.add(SeriesCategoryCustomItemModel(multiSportClientIdContent,clientIdContent , idContent, displayNameContent,
            leagueCodeContent, yearsPlayedArrayList,parentIdArrayList,seriesListIdArrayList,
            parentNameContent, parentShortNameContent, countriesInvolvedArray  ))

    }

    return seriesCategoryArray

}
}
