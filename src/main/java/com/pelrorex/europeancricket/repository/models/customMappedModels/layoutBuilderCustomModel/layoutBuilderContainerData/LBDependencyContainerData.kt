/*
 * Wraps a list of dependency items as layout builder container data.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LBDependencyCustomItemModel

import java.util.ArrayList

class LBDependencyContainerData(
    val arrayListOfDependency: ArrayList<LBDependencyCustomItemModel>
): LayoutBuilderContainerData {
    /**
     * Returns a constant false, no matter how many dependency items the list holds.
     */
    override fun doesRequireExternalCall(): Boolean = false
}
