/*
 * Groups three lists for a stats view: movable row data, its header strings, and the locked player
 * rows.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel

import java.util.ArrayList

data class StatsFilterCustomModel(
    val movableRowData: ArrayList<StatsListingCustomItemModel>,
    val movableHeader: ArrayList<String>,
    val lockedPlayerData: ArrayList<StatsListingCustomItemModel>
)
