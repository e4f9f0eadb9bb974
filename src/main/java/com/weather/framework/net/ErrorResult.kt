/*
 * Mutable error holder; every field has a default, so ErrorResult() is a blank result.
 */
package com.weather.framework.net

data class ErrorResult(var code: Int = 0, var errMsg: String? = "", var show: Boolean = false, var index: Int = 0)
