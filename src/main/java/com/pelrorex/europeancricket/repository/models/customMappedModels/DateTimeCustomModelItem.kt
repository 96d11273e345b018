package com.pelrorex.europeancricket.repository.models.customMappedModels

/**
 * Equality and hashing compare both strings, although toString shows only the modified one.
 */
data class DateTimeCustomModelItem(
    val originalDateTime: String,
    val modifiedDateTime: String
) {
    // Only the modified date-time is shown as text
    override fun toString(): String {
        return modifiedDateTime
    }
}
