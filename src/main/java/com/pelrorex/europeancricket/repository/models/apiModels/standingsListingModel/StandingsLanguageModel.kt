package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

/**
 * The "language" section; the app reads none of its fields.
 */
class StandingsLanguageModel
