/*
 * Gson model for one entry of the "items" list, describing an asset by its titles, image, video
 * link, duration, publish data and two related entities. Every field is nullable with a null
 * default, so keys missing from the JSON leave the property null.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDependencyModel

import com.google.gson.annotations.SerializedName

/**
 * Only assetTypeId is an Int; counts, durations, ids and version numbers stay strings for callers
 * to parse, and Gson throws if "asset_type_id" arrives as non-numeric text. Renaming a Kotlin
 * property leaves parsing unchanged, but editing a SerializedName string breaks its mapping.
 */
data class LBDependencyItemModel(
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("video_url")
    var videoUrl: String? = null,
    @SerializedName("image_path")
    var imagePath: String? = null,
    @SerializedName("short_desc")
    var shortDesc: String? = null,
    @SerializedName("asset_title")
    var assetTitle: String? = null,
    @SerializedName("title_alias")
    var titleAlias: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("total_assets")
    var totalAssets: String? = null,
    @SerializedName("asset_type_id")
    var assetTypeId: Int? = null,
    @SerializedName("published_date")
    var publishedDate: String? = null,
    @SerializedName("image_file_name")
    var imageFileName: String? = null,
    @SerializedName("content_source_id")
    var contentSourceId: String? = null,
    @SerializedName("pri_ent_disp_name")
    var priEntDisplayName: String? = null,
    @SerializedName("sec_ent_disp_name")
    var secEntDisplayName: String? = null,
    @SerializedName("primary_entity_name")
    var primaryEntityName: String? = null,
    @SerializedName("secondary_entity_name")
    var secondaryEntityName: String? = null,
    @SerializedName("published_version_number")
    var publishedVersionNumber: String? = null,
    @SerializedName("primary_entity_role_map_id")
    var primaryEntityRoleMapId: String? = null,
    @SerializedName("secondary_entity_role_map_id")
    var secondaryEntityRoleMapId: String? = null
)
