/*
 * Fetches an entity-id response from a URL template with the game code filled in, then reduces it
 * to a single id string, falling back to an empty string.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.models.apiModels.entityIdModel.EntityIdResponse
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import io.reactivex.Observable

import javax.inject.Inject

class GetEntityIdData @Inject constructor(
    private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton
) {
    private fun getEntityIdDataFromApi(entityIdUrl: String): Observable<EntityIdResponse> {
        return apiSkeleton.getEntityId(entityIdUrl)
    }
    /**
     * Every {{gamecode}} in the URL is replaced with gameId, and the request runs on the io
     * scheduler. Any error, including one thrown in mapData, becomes "", so subscribers never see
     * onError.
     */
    fun getEntityIdData(entityIdUrl:String, gameId:String):Observable<String>{
        return getEntityIdDataFromApi(entityIdUrl.replace("{{gamecode}}",gameId))
            .subscribeOn(schedulerProvider.io())
            .map {
                mapData(it)
            }
            .onErrorReturn { "" }
    }
    // Returns the entity id of the first item, or "" when there is none
    private fun mapData(response: EntityIdResponse?): String {
        response?.content?.data?.forEach {
            return it?.entityId ?: ""
        }
        return ""
    }
}
