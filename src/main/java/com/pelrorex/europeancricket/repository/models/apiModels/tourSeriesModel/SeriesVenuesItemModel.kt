/*
 * Holds a venue id and name, which Gson decodes from each element of a series entry's venues
 * array.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.tourSeriesModel

import com.google.gson.annotations.SerializedName

data class SeriesVenuesItemModel(
        @SerializedName("venue_id") val venueId: Int? = null,
        @SerializedName("venue_name") val venueName: String? = null,
)
