/*
 * A Dagger-injectable class that receives a DataManager, an ApiSkeleton and a SchedulerSkeleton
 * through its constructor and keeps them as private fields.
 */
package com.pelrorex.europeancricket.networkApiCoreLogic

import com.pelrorex.europeancricket.repository.DataManager
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton
import com.pelrorex.europeancricket.repository.repoUtils.rx.SchedulerSkeleton

import javax.inject.Inject

class GetAllStatsListingData @Inject constructor(
    private val dataManager: DataManager,
    private val apiSkeleton: ApiSkeleton,
    private val schedulerProvider: SchedulerSkeleton
) {
}
