/*
 * Gson model for one key-events group: its name, alias, display order, logo URL, tour and series
 * ids, and entity data entries. Every property defaults to null, so a missing key yields null.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel

import com.google.gson.annotations.SerializedName
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel.keyEventsModel.LBKeyEventsEntityDataModel

import java.util.ArrayList

/**
 * When absent, entity_data is null, not an empty java.util.ArrayList.
 */
data class LayoutBuilderKeyEventsModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("alias")
    var alias: String ? = null,
    @SerializedName("order")
    var order: Int? = null,
    @SerializedName("logo_url")
    var logoUrl: String? = null,
    @SerializedName("tour_id")
    var tourId: String? = null,
    @SerializedName("series_id")
    var seriesId: String? = null,
    @SerializedName("entity_data")
    var entity_data: ArrayList<LBKeyEventsEntityDataModel> ? = null
)
