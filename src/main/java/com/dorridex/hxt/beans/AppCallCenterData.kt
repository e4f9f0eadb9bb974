/*
 * Holds a single non-null call-center string as an immutable value.
 */
package com.dorridex.hxt.beans

data class AppCallCenterData(val callcenter:String)
