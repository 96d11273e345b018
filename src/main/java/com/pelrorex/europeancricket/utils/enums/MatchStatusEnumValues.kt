/*
 * Maps each match status to a one-letter code string, with COMPLETED using R.
 */
package com.pelrorex.europeancricket.utils.enums

enum class MatchStatusEnumValues(val matchStatusValue: String) {
    LIVE("L"),
    COMPLETED("R"),
    UPCOMING("U")
}
