package com.dorridex.hxt.beans

/**
 * 用户信息
 */
data class UserInfoData(
    val user_addtime: String,
    val user_auth: String,
    val user_auth_info: String,
    val user_id: String,
    val user_mobile: String,
    val user_ot1: String,
    val user_ot2: String,
    val user_realname: String?,
    val user_sex: String,
    val user_updatetime: String,
    val user_uuid: String,
    val user_wx: String
)
