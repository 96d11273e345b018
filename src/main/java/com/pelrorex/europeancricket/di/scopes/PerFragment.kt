package com.pelrorex.europeancricket.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Used for dependencies that need to be limited to the fragment lifecycle.
 */
@Scope
@Retention(RUNTIME)
annotation class PerFragment
