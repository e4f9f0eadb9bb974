// Stand-in for com.coder.little.interceptors.HttpInterceptor, which the registry does not serve:
// an OkHttp network interceptor that logs each request's method, URL and response code.
package com.coder.little.interceptors

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class HttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("HttpInterceptor", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
