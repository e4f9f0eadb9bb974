package com.dorridex.hxt.beans

/**
 * Response of ship_add / ship_edit; code is compared as text ("1".."5").
 */
data class CodeData(val code: String)
