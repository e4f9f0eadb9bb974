/*
 * Immutable user record of six non-null strings; user_auth and user_type are free strings, so
 * nothing here limits their values.
 */
package com.dorridex.hxt.beans

data class CargoUInfo(val user_auth:String,//认证类型
                      val user_mobile:String,//电话
                      val user_realname:String,//真实名称
                      val user_type:String,//用户类型
                      val user_uuid:String,
                      val user_wx:String)//微信
