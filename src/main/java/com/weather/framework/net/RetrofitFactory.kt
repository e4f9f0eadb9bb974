/*
 * Lazily builds a single Retrofit over the shared OkHttpClient and exposes ApiService plus a
 * generic create for other service interfaces, with Gson parsing and a coroutine call adapter.
 */
package com.weather.framework.net

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.weather.framework.api.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    val instance: ApiService by lazy {
        create(ApiService::class.java)
    }

    private val moshi: Moshi = Moshi.Builder()
        .add(NULL_TO_EMPTY_STRING_ADAPTER)
        .build()

    /**
     * HttpConfig.baseUrl is read only once, on first use, so the hxt.baseUrl property must be set
     * before any service is created.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(HttpConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(MyOkHttpClient.instance)
            .build()
    }

    fun <T> create(apiService: Class<T>): T {
        return retrofit.create(apiService)
    }
}
