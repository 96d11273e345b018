/*
 * Pairs each statistic with a unique integer id; entries are not declared in id order, so ordinal
 * cannot stand in for statsId.
 */
package com.pelrorex.europeancricket.utils.enums

enum class StatsIdEnumValues(val statsId: Int) {
    MostRuns(2),
    MostHundreds(6),
    MostFifties(5),
    HighestScore(1),
    BestStrikeRate(4),
    BestBowlingInnings(12),
    BestBowlingStrikeRate(14),
    BestEconomyRates(16),
    MostExpensiveBowler(19),
    MostWickets(13),
    FiveWicketHaul(17),
    ThreeWicketHaul(18),
    MostCatches(21),
    MostDismissals(23),
    MostRunOuts(22)
}
