/*
 * Common widget data contract: each kind says whether an external call is needed.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

interface LayoutBuilderContainerData {
    fun doesRequireExternalCall(): Boolean
}
