package com.weather.framework.base

/**
 * The backend's reply: suc == 1 means success, msg is its message and data the payload.
 */
data class BaseData<T>(val suc: Int, val msg: String?, val data: T)
