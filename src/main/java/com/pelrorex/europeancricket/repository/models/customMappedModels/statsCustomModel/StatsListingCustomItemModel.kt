/*
 * Holds one row of a player statistics listing, with player and team identity alongside batting,
 * bowling and fielding figures in a single immutable value.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.statsCustomModel

/**
 * Every statistic is kept as a String, not a number; only position is an Int. As a data class,
 * equality and copy cover all fields, so rows that differ in any figure are unequal.
 */
data class StatsListingCustomItemModel(
    val playerId: String,
    val position: Int,
    val playerName: String,
    val teamId: String,
    val teamName: String,
    val teamShortName: String,
    val teamFlagUrl: String,
    val matchesPlayed: String,
    val totalNotOuts: String,
    val runs: String,
    val average: String,
    val battingStrikeRate: String,
    val highestScore: String,
    val numberOfFifties: String,
    val numberOfHundreds: String,
    val numberOfFours: String,
    val numberOfSixes: String,
    val numberOfDucks: String,
    val overs: String,
    val wickets: String,
    val economy: String,
    val bestBowlingFigures: String,
    val bowlingStrikeRate: String,
    val maidens: String,
    val catches: String,
    val runOuts: String,
    val stumping: String,
    val dismissals: String
)
