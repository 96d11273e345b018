/*
 * Holds one standings row: the constructor fixes the view type and group name, and the team
 * figures are nullable strings that are set after construction.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel

data class StandingsListingCustomItemModel(
    val viewType: Int,
    val groupName: String
) {
    /**
     * These body properties stay out of the generated equals, hashCode, copy and toString, so two
     * rows compare equal whenever their viewType and groupName match.
     */
    var tablePosition: String? = null
    var teamName: String? = null
    var teamShortName: String? = null
    var teamId: String? = null
    var matchesPlayed: String? = null
    var matchesWon: String? = null
    var matchesLost: String? = null
    var matchesTied: String? = null
    var matchesNoResult: String? = null
    var totalPoints: String? = null
    var netRunRate: String? = null
    var teamFlagUrl: String? = null
}
