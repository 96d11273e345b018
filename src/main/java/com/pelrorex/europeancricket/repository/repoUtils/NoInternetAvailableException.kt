package com.pelrorex.europeancricket.repository.repoUtils

class NoInternetAvailableException : Exception() {
    /**
     * The message is always this fixed text, whatever Exception was constructed with.
     */
    override val message: String?
        get() = "No Internet Connection"
}
