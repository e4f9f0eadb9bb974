/*
 * Stores the application in a static field during onCreate; instance() returns it, and throws if
 * called before that.
 */
package com.weather.framework.base

import android.app.Application

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private lateinit var application: BaseApplication

        fun instance(): BaseApplication = application
    }
}
