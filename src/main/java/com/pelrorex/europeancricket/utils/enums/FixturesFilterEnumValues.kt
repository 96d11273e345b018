/*
 * Gives each fixtures filter kind a distinct integer value from 1 to 4.
 */
package com.pelrorex.europeancricket.utils.enums

enum class FixturesFilterEnumValues(val fixtureFilterValue: Int) {
    DateYearFilter(1),
    TeamsFilter(2),
    TournamentsFilter(3),
    SeriesFilter(4)
}
