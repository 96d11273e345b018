/*
 * Groups one series with its league, parent, status, selectable years and participating teams into
 * a single value.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel

import com.pelrorex.europeancricket.repository.models.apiModels.standingsModelOldOne.StandingsYearFilterItem

/**
 * Generated equality and copy() cover all eight fields; participants is typed as a mutable
 * ArrayList, so its teams can change after construction, while yearsArrayList is exposed only as a
 * read-only List.
 */
data class TourSeriesCustomItemModel(
    val seriesId: Int,
    val seriesName: String,
    val leagueId: Int,
    val parentId: Int,
    val parentName: String,
    val seriesStatus: String,
    val yearsArrayList: List<StandingsYearFilterItem>,
    val participants: ArrayList<SeriesParticipantsCustomItemModel>
)
