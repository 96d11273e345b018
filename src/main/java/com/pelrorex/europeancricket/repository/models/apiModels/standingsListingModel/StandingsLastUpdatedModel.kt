package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

/**
 * The "last_updated" section; the app reads none of its fields.
 */
class StandingsLastUpdatedModel
