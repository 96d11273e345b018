/*
 * Describes one team in a series, which Gson decodes from each element of a series entry's
 * participants array.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel

import com.google.gson.annotations.SerializedName

data class SeriesParticipantsIteModel(
        @SerializedName("team_id") val teamId: Int? = null,
        @SerializedName("team_name") val teamName: String? = null,
        @SerializedName("team_name_short") val teamNameShort: String? = null
)
