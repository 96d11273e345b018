/*
 * Holds one team taking part in a series, as listed in TourSeriesCustomItemModel.participants.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.tourSeriesCustomModel

data class SeriesParticipantsCustomItemModel(
    val teamId: Int,
    val teamName: String,
    val teamNameShort: String
)
