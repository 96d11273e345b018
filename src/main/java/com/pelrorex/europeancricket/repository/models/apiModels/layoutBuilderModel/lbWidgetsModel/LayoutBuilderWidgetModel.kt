/*
 * Holds one widget entry of a layout-builder response, with Gson binding each property by its
 * serialized key; the nested meta info and the dependency list bind to their own model types,
 * while the entity fields stay raw strings.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin gives this class a no-argument constructor and any
 * key missing from the JSON leaves its property null.
 */
data class LayoutBuilderWidgetModel(

    @SerializedName("guid")
    var guid : String? =  null,

    @SerializedName("slno")
    var slno : Int? = null,

    @SerializedName("title")
    var title : String? = null,

    @SerializedName("meta_info")
    var metaInfo : LayoutBuilderWidgetsMetaInfoModel? = null,

    @SerializedName("widget_id")
    var widgetId : String? = null,

    @SerializedName("fetch_from")
    var fetchFrom : String? = null,

    @SerializedName("component_id")
    var componentid : String? = null,

    @SerializedName("dependencies")
    var dependencies : ArrayList<LayoutBuilderDependencyModel>? = null,

    @SerializedName("other_entities")
    var otherEntities : String? = null,

    @SerializedName("exclude_entities")
    var excludeEntities : String? = null,

    @SerializedName("required_entities")
    var requiredEntities : String? = null
) {

}
