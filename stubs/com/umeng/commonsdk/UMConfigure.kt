// Stand-in for the usage-statistics SDK (UMeng) that the app starts after privacy consent: it only records that it was started.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    var isInit = false
        private set

    fun init(context: Context) {
        isInit = true
    }
}
