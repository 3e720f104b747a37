package com.fenlavo.bl.network

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthenticationInterceptorTest {

    @Test
    fun everyRequestCarriesOneTokenHeader() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor("token-1"))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build()
            }
            .build()
        client.newCall(Request.Builder().url("http://localhost/v3/me/friends").header("olabot-access-token", "old").build()).execute()
        assertEquals(listOf("token-1"), sent!!.headers("olabot-access-token"))
    }
}
