/*
 * Pairs a parent listing model with a flag that decides its external call answer.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingParentCustomModel

class LatestUpdatesListingContainerData(
    val latestUpdatesListing: LBListingParentCustomModel,
    val doesRequireApiCall: Boolean
) : LayoutBuilderContainerData {
    /**
     * Passes the constructor flag straight through, so each instance fixes its answer at creation.
     */
    override fun doesRequireExternalCall(): Boolean = doesRequireApiCall
}
