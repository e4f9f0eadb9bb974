/*
 * Builds one shared OkHttpClient on first access, with 10-second connect and read timeouts, body
 * logging only when HttpConfig enables debug logging, and a fixed order of header, logging and
 * network interceptors.
 */
package com.weather.framework.net

import com.coder.little.interceptors.HttpInterceptor
import com.weather.framework.interceptor.HeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object MyOkHttpClient {

    val instance: OkHttpClient by lazy {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if (HttpConfig.debugLogging) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(timeOut, TimeUnit.SECONDS)
        builder.readTimeout(timeOut, TimeUnit.SECONDS)
        // Application interceptors run in the order they were added, so the logger records the
        // request after HeaderInterceptor has run.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(interceptor)
        builder.addNetworkInterceptor(HttpInterceptor())
        builder.build()
    }

    private const val timeOut = 10L
}
