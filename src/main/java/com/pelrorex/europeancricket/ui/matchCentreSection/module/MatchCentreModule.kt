/*
 * Dagger module for the match-centre screen that provides no bindings.
 */
package com.pelrorex.europeancricket.ui.matchCentreSection.module

import dagger.Module

@Module
class MatchCentreModule {

}
