/*
 * Adds the access token header to every request passing through the OkHttp client it is installed
 * on.
 */
package com.fenlavo.bl.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(private val authToken: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any existing value with this name rather than adding a second one.
        val authenticatedRequest = original.newBuilder()
                .header("olabot-access-token", authToken).build()
        return chain.proceed(authenticatedRequest)
    }

}
