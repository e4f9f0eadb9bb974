/*
 * Main-thread Handler that passes messages to a callback only while its activity is still
 * reachable through a weak reference; it also registers itself as a lifecycle observer of that
 * activity.
 */
package com.weather.framework.util

import android.content.Context
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.weather.framework.interfaces.ILifecycle
import java.lang.ref.WeakReference

@Suppress("LeakingThis")
class SafeHandler(context: Context, private val block: (msg: Message) -> Unit) : Handler(context.mainLooper), ILifecycle {

    /**
     * This stays null for any context that is not an AppCompatActivity, and in that case block
     * never runs.
     */
    private var mActivity: WeakReference<out AppCompatActivity>? = null

    init {
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
            mActivity = WeakReference(context)
        }
    }

    override fun handleMessage(msg: Message) {
        if (mActivity?.get() != null) {
            block(msg)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
