/*
 * Pairs a tournament parent listing with a flag set by whoever constructs it.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingParentCustomModel

class TournamentListingContainerData(
    val tournamentListing: LBListingParentCustomModel,
    val doesRequireApiCall: Boolean
) : LayoutBuilderContainerData {
    /**
     * Echoes doesRequireApiCall, so this type can answer true or false per instance.
     */
    override fun doesRequireExternalCall(): Boolean = doesRequireApiCall
}
