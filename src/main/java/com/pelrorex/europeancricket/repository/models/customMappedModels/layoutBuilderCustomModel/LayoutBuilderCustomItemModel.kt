/*
 * Groups one layout builder item's ids, position, type, title, API strings and entity id filters
 * with its widget data.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel

import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.LayoutBuilderContainerData

/**
 * Only isUpdated and widgetData are var; the generated equals, hashCode and copy use all fourteen
 * fields.
 */
data class LayoutBuilderCustomItemModel(
    val serialNo: Int,
    val fixtureWidgetPosition: Int,
    var isUpdated: Boolean,
    val widgetId: String,
    val guid: String,
    val widgetType: Int,
    val widgetTitle: String,
    var widgetData: LayoutBuilderContainerData,
    val getEntityIdApi: String,
    val getKeyMomentsApi: String,
    val requiredEntityId: String,
    val otherEntityId: String,
    val excludeEntityId: String,
    val smRowCount: String
)
