/*
 * View helpers: a click listener that drops repeated clicks, and Glide image loading.
 */
package com.dorridex.hxt.common

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * View的扩展
 */
var lastClickTime: Long = 0

//防抖动，重复点击
fun <T : View> T.clickWithTrigger(delay: Long = 500, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is one global value shared by every view, so a click on any view blocks
        // clicks on all views for delay ms.
        if (currentTimeMillis - lastClickTime > delay) {
            block(this)
            lastClickTime = currentTimeMillis
        }
    }
}

fun ImageView.loadEx(url: String) {
    Glide.with(context).load(url).into(this)
}
