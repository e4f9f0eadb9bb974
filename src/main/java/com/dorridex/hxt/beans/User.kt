/*
 * Holds a user's mobile, real name and uuid as non-null strings.
 */
package com.dorridex.hxt.beans

data class User(val user_mobile: String,val user_realname: String,val user_uuid: String)
