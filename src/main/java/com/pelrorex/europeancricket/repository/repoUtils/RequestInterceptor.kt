/*
 * OkHttp interceptor that stops each request before it is sent when the application reports no
 * connectivity; otherwise the request continues unchanged.
 */
package com.pelrorex.europeancricket.repository.repoUtils

import android.app.Application
import com.pelrorex.europeancricket.ECNApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RequestInterceptor(private val app: Application) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires the injected Application to be an ECNApplication, or a
        // ClassCastException is thrown.
        if (!(app as ECNApplication).isInternetAvailable) {
            throw NoInternetAvailableException()
        }
        return chain.proceed(chain.request())
    }
}
