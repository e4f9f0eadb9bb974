/*
 * Holds four non-null auth strings and is Serializable, so Java serialization can carry it.
 */
package com.dorridex.hxt.beans

import java.io.Serializable

data class UserAuthData(val auth:String,
                        val auth_info:String,
                        val user_ot1:String,
                        val user_ot2:String):Serializable
