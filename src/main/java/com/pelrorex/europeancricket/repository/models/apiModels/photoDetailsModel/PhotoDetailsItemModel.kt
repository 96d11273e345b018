/*
 * Describes one photo entry as Gson maps it from JSON, with each field a nullable string read from
 * its snake_case key.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.photoDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null rather than
 * failing.
 */
data class PhotoDetailsItemModel(
    @SerializedName("image_id") val imageId: String? = null,
    @SerializedName("image_desc") val imageDescription: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("image_file_name") val imageFileName: String? = null,
    @SerializedName("title_alias") val titleAlias: String? = null,
)
