/*
 * Exception whose message is always the shared no-internet-connection text constant.
 */
package com.pelrorex.europeancricket.repository.repoUtils

import com.pelrorex.europeancricket.utils.NO_INTERNET_CONNECTION_MESSAGE

class NoInternetAvailableException : Exception() {
    override val message: String?
        get() = NO_INTERNET_CONNECTION_MESSAGE
}
