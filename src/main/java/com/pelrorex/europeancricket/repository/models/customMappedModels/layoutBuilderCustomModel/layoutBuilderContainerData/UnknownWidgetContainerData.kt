/*
 * Field-free container data whose external call check always returns false.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData

class UnknownWidgetContainerData : LayoutBuilderContainerData {
    override fun doesRequireExternalCall(): Boolean = false
}
