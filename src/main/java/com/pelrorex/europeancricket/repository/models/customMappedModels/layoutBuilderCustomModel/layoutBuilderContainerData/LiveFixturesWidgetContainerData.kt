/*
 * Wraps a list of live fixture items as layout builder container data.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel

import java.util.ArrayList

class LiveFixturesWidgetContainerData(
    val liveFixturesArrayList: ArrayList<FixturesListingCustomItemModel>
) : LayoutBuilderContainerData {
    /**
     * Returns true in every case, even when liveFixturesArrayList is empty.
     */
    override fun doesRequireExternalCall(): Boolean = true
}
