/*
 * Holds one content item parsed from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName. Properties cover the asset, its author and creators, linked primary and
 * secondary entities, image location and publishing metadata. There is no logic, so callers read
 * the fields directly and must handle null for any key the response leaves out.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.lbWidgetsDataModel.lbWidgetDataItemModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys absent from the JSON stay null. Only asset_type_id is an Int, so a non-numeric value there
 * makes parsing fail; numeric-looking fields such as duration and total_assets remain strings.
 * videoUrl is a val, while the rest are vars that can be reassigned after parsing.
 */
data class LBItemsModel(

    @SerializedName("asset_id")
    var assetId: String? = null,

    @SerializedName("duration")
    var duration: String? = null,

    @SerializedName("author_id")
    var authorId: String? = null,

    @SerializedName("full_name")
    var fullName: String? = null,

    @SerializedName("video_url")
    val videoUrl: String? = null,

    @SerializedName("user_name")
    var userName: String? = null,

    @SerializedName("created_by")
    var createdBy: String? = null,

    @SerializedName("image_path")
    var imagePath: String? = null,

    @SerializedName("short_desc")
    var shortDesc: String? = null,

    @SerializedName("updated_by")
    var updatedBy: String? = null,

    @SerializedName("asset_title")
    var assetTitle: String? = null,

    @SerializedName("title_alias")
    var titleAlias: String? = null,

    @SerializedName("created_date")
    var createdDate: String? = null,

    @SerializedName("display_name")
    var displayName: String? = null,

    @SerializedName("total_assets")
    var totalAssets: String? = null,

    @SerializedName("updated_date")
    var updatedDate: String? = null,

    @SerializedName("asset_list_id")
    var assetListId: String? = null,

    @SerializedName("asset_type_id")
    var assetTypeId: Int? = null,

    @SerializedName("published_date")
    var publishedDate: String? = null,

    @SerializedName("image_file_name")
    var imageFileName: String? = null,

    @SerializedName("pri_ent_disp_name")
    var primaryEntDisplayName: String? = null,

    @SerializedName("sec_ent_disp_name")
    var secondaryEntDisplayName: String? = null,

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
