/*
 * Holds one news item's title, alias, body, image, timestamp, sharing, intro and author values as
 * non-null strings, plus an ArrayList of NewsDetailsNextPrevCustomModel entries.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.newsDetailsCustomModel

import java.util.ArrayList

/**
 * As a data class, equals and hashCode compare every field, including the list's elements, and
 * those elements can still change after construction because ArrayList is mutable.
 */
data class NewsDetailsCustomItemModel(
        val newsTitle:String,
        val newsTitleAlias:String,
        val newsBodyFullText:String,
        val imageUrl:String,
        val newsDateTimeStamp:String,
        val newsSharingUrl:String,
        val newsSharingTitle:String,
        val introText:String,
        val newsAuthorName:String,
        val arrayListOfMoreNews:ArrayList<NewsDetailsNextPrevCustomModel>
)
