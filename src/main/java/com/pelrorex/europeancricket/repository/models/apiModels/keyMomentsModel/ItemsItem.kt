package com.pelrorex.europeancricket.repository.models.apiModels.keyMomentsModel

import com.google.gson.annotations.SerializedName

/**
 * One key-moment video. Every field stays null when its key is absent.
 */
data class ItemsItem (
  @SerializedName("asset_title"    ) val assetTitle    : String? = null,
  @SerializedName("asset_type_id"  ) val assetTypeId   : Int?    = null,
  @SerializedName("title_alias"    ) val titleAlias    : String? = null,
  @SerializedName("published_date" ) val publishedDate : String? = null,
  @SerializedName("duration"       ) val duration      : String? = null,
  @SerializedName("video_url"      ) val videoUrl      : String? = null,
  @SerializedName("image_path"     ) val imagePath     : String? = null,
  @SerializedName("image_file_name") val imageFileName : String? = null
)
