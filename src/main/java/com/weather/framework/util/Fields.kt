package com.weather.framework.util

/**
 * Process-wide in-memory holder for the authentication token, starting empty.
 */
object Fields {

    /**
     * 用户认证
     */
    var token = ""
}
