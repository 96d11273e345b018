/*
 * Wraps the category list read from the JSON key category; the list stays null when that key is
 * absent.
 */
package com.pelrorex.europeancricket.repository.models.apiModels.seriesCategoryModel

import com.google.gson.annotations.SerializedName

data class SeriesCategoryResponse(@SerializedName("category") val categoryArrayList: ArrayList<SeriesCategoryItemsModel>?=null)
