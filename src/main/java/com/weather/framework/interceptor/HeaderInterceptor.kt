package com.weather.framework.interceptor

import com.weather.framework.util.Fields
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user token as a header once one is set.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Without a token the request goes out unchanged. header() replaces any token header
        // already on it.
        if (Fields.token.isNotEmpty()) {
            builder.header("token", Fields.token)
        }
        return chain.proceed(builder.build())
    }
}
