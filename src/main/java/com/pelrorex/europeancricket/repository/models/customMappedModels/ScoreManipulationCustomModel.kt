/*
 * Pairs a team score with an overs count, both stored as mutable strings.
 */
package com.pelrorex.europeancricket.repository.models.customMappedModels

data class ScoreManipulationCustomModel(
    var teamScore: String,
    var oversCount: String
)
