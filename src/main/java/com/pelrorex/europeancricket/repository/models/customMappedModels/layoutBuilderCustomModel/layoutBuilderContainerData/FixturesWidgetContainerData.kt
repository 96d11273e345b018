/*
 * Wraps a list of fixture items as layout builder container data.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

import com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel.FixturesListingCustomItemModel

import java.util.ArrayList

class FixturesWidgetContainerData(
    val fixturesArray: ArrayList<FixturesListingCustomItemModel>,
) : LayoutBuilderContainerData {
    /**
     * Returns true unconditionally, whether fixturesArray is already filled or empty.
     */
    override fun doesRequireExternalCall(): Boolean = true
}
