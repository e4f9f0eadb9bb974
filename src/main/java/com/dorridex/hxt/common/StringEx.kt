/*
 * String helpers: a short toast through the application context, and masks for names and phone
 * numbers.
 */
package com.dorridex.hxt.common

import android.text.TextUtils
import android.widget.Toast
import com.dorridex.hxt.HXTApplication

/**
 * 字符串扩展
 */
fun String.toastEx() = Toast.makeText(HXTApplication.context, this, Toast.LENGTH_SHORT).show()

fun String?.realNameEx(): String {
    if (TextUtils.isEmpty(this)) return ""
    // Keeps the first character and adds one asterisk for each other character, so "abcd" becomes
    // "a***".
    var s = this!!.substring(0, 1)
    for (i in 0..this.length - 1) {
        if (i != 0) {
            s += "*"
        }
    }
    return s
}

fun String?.phoneEx(): String {
    if (TextUtils.isEmpty(this)) return ""
    // Strings shorter than 11 characters come back unmasked. Otherwise it keeps the first 3
    // characters and everything from index 8, so 12345678901 becomes 123*****901.
    if (this!!.length < 11) return this
    val head = this.substring(0, 3)
    val tail = this.substring(8)
    return "$head*****$tail"
}
