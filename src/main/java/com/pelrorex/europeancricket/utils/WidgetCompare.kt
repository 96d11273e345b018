/*
 * Orders layout builder widgets by ascending serialNo. A null widget or a null serialNo counts as
 * 0, so it sorts among zero-numbered entries.
 */
package com.pelrorex.europeancricket.utils

import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel

import java.util.Comparator

/**
 * Compares two objects of Widget Model
 * */
class WidgetCompare : Comparator<LayoutBuilderCustomItemModel?> {
    override fun compare(widgetObject1: LayoutBuilderCustomItemModel?, widgetObject2: LayoutBuilderCustomItemModel?): Int {
        return (widgetObject1?.serialNo ?: 0).compareTo(widgetObject2?.serialNo ?: 0)
    }
}
