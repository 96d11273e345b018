/*
 * Holds a list of video listing items plus a flag saying whether an external call is needed.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBListingCustomItemModel

import java.util.ArrayList

class LatestVideosListingContainerData(
    val arrayOfVideoListing: ArrayList<LBListingCustomItemModel>,
    val doesRequireApiCall: Boolean
) : LayoutBuilderContainerData {
    /**
     * Returns the stored val flag, so the answer never changes after construction.
     */
    override fun doesRequireExternalCall(): Boolean = doesRequireApiCall
}
