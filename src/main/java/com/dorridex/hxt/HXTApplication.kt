package com.dorridex.hxt

import android.content.Context
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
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

        init {
            // 列表下拉刷新的头、上拉加载的尾
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(ProgressBar(context)) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(ProgressBar(context)) }
        }

        fun instance(): HXTApplication = application
    }
}
