/*
 * Runs the block when the user is logged in (see isLogin); otherwise it opens
 * RegisterLoginActivity instead.
 */
package com.dorridex.hxt.common

import android.content.Context
import android.content.Intent
import com.dorridex.hxt.act.RegisterLoginActivity

/**
 * 是否登陆
 */
fun Context.isLoginEx(block: () -> Unit) {
    if (isLogin()) {
        block()
    } else {
        startActivity(Intent(this, RegisterLoginActivity::class.java))
    }
}
