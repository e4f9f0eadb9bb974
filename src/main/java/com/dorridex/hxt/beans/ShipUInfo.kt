/*
 * Carries a user's auth, mobile, type and uuid strings; real name and user_wx may be null.
 */
package com.dorridex.hxt.beans

data class ShipUInfo(val user_auth:String,
                     val user_mobile:String,
                     val user_realname:String?,
                     val user_type:String,
                     val user_uuid:String,
                     val user_wx:String?)
