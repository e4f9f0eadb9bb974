/*
 * Turns any Throwable into an ErrorResult; only a Retrofit HttpException sets code, and everything
 * else keeps 0.
 */
package com.weather.framework.net

import retrofit2.HttpException

object ErrorUtil {

    fun getError(e: Throwable): ErrorResult {
        val result = ErrorResult()
        if (e is HttpException) {
            result.code = e.code()
        }
        result.errMsg = e.message
        // A null or empty message falls back to a fixed failure text.
        if (result.errMsg.isNullOrEmpty()) {
            result.errMsg = "网络请求失败"
        }
        return result
    }
}
