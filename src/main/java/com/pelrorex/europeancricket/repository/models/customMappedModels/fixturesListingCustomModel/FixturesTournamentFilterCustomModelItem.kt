/*
 * Carries a tournament's id, name and league as plain strings; toString yields only the name, so
 * anything that displays the item as text shows just that name.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels.fixturesListingCustomModel

data class FixturesTournamentFilterCustomModelItem(
    val tournamentId: String,
    val tournamentName: String,
    val league: String
){
    override fun toString(): String {
        return tournamentName
    }
}
