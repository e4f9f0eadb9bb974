package com.dorridex.hxt.common

import android.text.TextUtils
import com.weather.framework.util.SharedPrefsManager

/**
 * 顶层的函数
 */


/**
 * 是否登陆
 */
fun isLogin(): Boolean {
    // Logged in means SharedPrefsManager holds a non-empty uuid.
    return !TextUtils.isEmpty(SharedPrefsManager.getUuid())
}
