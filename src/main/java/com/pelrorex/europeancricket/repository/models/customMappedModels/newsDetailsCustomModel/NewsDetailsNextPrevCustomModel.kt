/*
 * Holds five non-null strings for one news entry, used as the list elements inside
 * NewsDetailsCustomItemModel.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel

data class NewsDetailsNextPrevCustomModel(
        val title:String,
        val titleAlias:String,
        val imageUrl:String,
        val publishedDate:String,
        val newsSharingUrl:String
)
