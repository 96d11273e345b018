/*
 * Bundles listing entries and dependency items into one value; the properties are read-only, but
 * both ArrayLists stay mutable.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel

import java.util.ArrayList

data class LBListingParentCustomModel(
    val arrayListOfListingData: ArrayList<LBListingCustomItemModel>,
    val arrayListOfDependencyData: ArrayList<LBDependencyCustomItemModel>
)
