package com.weather.framework.util

/**
 * Mutable pair of a show flag and a message, defaulting to false and empty.
 */
data class LoadingBean(var isShow: Boolean = false, var message: String = "")
