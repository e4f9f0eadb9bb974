/*
 * Holds a result of three strings: code, msg and suc.
 */
package com.dorridex.hxt.beans

data class ContractQYData(
    val code: String,
    val msg: String,
    val suc: String
)
