package com.dorridex.hxt

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.weather.framework.base.BaseApplication
import com.weather.framework.util.SharedPrefsManager

class HXTApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        application = this
        context = applicationContext
        // 用户同意隐私协议后才初始化统计
        if (SharedPrefsManager.getPrivacyProtocol()) {
            initUM()
        }
    }

    /**
     * 友盟统计
     */
    fun initUM() {
        UMConfigure.init(this)
    }

    companion object {
        lateinit var context: Context
        private lateinit var application: HXTApplication

        fun instance(): HXTApplication = application
    }
}
