/*
 * Pairs an integer code with a uuid string in one value.
 */
package com.dorridex.hxt.beans

data class LoginData(
    val code: Int,
    val uuid: String
)
