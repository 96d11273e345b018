/*
 * Declares an empty Dagger module for the splash screen, which contributes no bindings.
 */
package com.pelrorex.europeancricket.ui.splashScreen.module

import dagger.Module

@Module
class SplashModule {
}
