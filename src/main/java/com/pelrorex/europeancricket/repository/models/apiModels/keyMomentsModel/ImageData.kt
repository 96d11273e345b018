/*
 * Gson mapping of one image's metadata, with its path, caption, alt text, file name and
 * description as strings and its id as a number.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.keyMomentsModel

import com.google.gson.annotations.SerializedName

data class ImageData (

  @SerializedName("imagepath"      ) val imagepath     : String?  = null,
  @SerializedName("image_caption"  ) val imageCaption  : String?  = null,
  @SerializedName("image_alt"      ) val imageAlt      : String?  = null,
  @SerializedName("is_cover"       ) val isCover       : Int? = null,
  @SerializedName("image_file_name") val imageFileName : String?  = null,
  @SerializedName("image_id"       ) val imageId       : Int? = null,
  @SerializedName("image_desc"     ) val imageDesc     : String?  = null

)
