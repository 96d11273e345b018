package com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel

/**
 * The "lookups"/"entity" section; the app reads none of its fields.
 */
class StandingsLookUpEntityModel
