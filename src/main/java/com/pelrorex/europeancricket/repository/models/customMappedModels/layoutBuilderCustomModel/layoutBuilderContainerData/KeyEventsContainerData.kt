/*
 * Wraps a list of key event items as container data.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBKeyEventsCustomItemModel

import java.util.ArrayList

class KeyEventsContainerData(
    val keyEventsArrayList: ArrayList<LBKeyEventsCustomItemModel>
) : LayoutBuilderContainerData {
    /**
     * Always false, whatever the list holds, including when it is empty.
     */
    override fun doesRequireExternalCall(): Boolean = false
}
