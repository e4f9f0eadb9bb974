/*
 * Passes each received Message to an IMessageCallback, but only while the activity it was built
 * with can still be reached through a weak reference.
 */
package com.dorridex.hxt.common

import android.content.Context
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * 数据的Handler
 */
class MyHandler(private val callback: IMessageCallback, context: Context) :
    Handler() {
    /**
     * Stays null when the context is not an AppCompatActivity, so then no message ever reaches the
     * callback.
     */
    private var mActivity: WeakReference<AppCompatActivity>? = null

    init {
        if (context is AppCompatActivity) {
            mActivity = WeakReference(context)
        }
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (mActivity?.get() != null) {
            callback.requestOver(msg)
        }
    }
}
