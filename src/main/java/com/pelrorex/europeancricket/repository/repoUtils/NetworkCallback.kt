/*
 * Contract for passing an error message, which may be null, to a listener.
 */
package com.pelrorex.europeancricket.repository.repoUtils

interface NetworkCallback {
    fun onNotifyError(errorMessage: String?)
}
