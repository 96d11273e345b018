/*
 * Carries an ad unit string and reports that no external call is needed.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

class ADWidgetContainerData(
    val adUnit: String
) : LayoutBuilderContainerData {
    override fun doesRequireExternalCall(): Boolean = false
}
