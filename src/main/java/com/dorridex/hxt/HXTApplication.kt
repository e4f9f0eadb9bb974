/*
 * Sets up process-wide state at startup. It stores itself and its application context in companion
 * fields for global lookup, and registers text-only default refresh header and footer creators for
 * SmartRefreshLayout. It starts UMConfigure analytics only when
 * SharedPrefsManager.getPrivacyProtocol() returns true.
 */
package com.dorridex.hxt

import android.content.Context
import android.view.Gravity
import android.widget.TextView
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
        // 列表的下拉刷新头和上拉加载尾，没有它们刷新和加载更多都不会触发
        fun hint(c: Context, s: String) = TextView(c).apply { text = s; gravity = Gravity.CENTER; setPadding(0, 40, 0, 40) }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c, _ -> RefreshHeaderWrapper(hint(c, "正在刷新…")) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { c, _ -> RefreshFooterWrapper(hint(c, "正在加载…")) }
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

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned
         * application; reading context that early fails the same way.
         */
        fun instance(): HXTApplication = application
    }
}
