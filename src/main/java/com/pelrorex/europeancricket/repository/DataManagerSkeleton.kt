package com.pelrorex.europeancricket.repository

/**
 * The type AppModule.provideDataManager hands DataManager out as; it declares no members.
 */
interface DataManagerSkeleton
