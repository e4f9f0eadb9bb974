/*
 * Shows the page named by the "url" extra in a Tencent X5 WebView, with the "title" extra as the
 * toolbar title, or an empty title when it is absent. initView sets up the settings and the
 * WebViewClient before initData loads the first page, so the page loads with those settings.
 */
package com.dorridex.hxt.act

import com.dorridex.hxt.databinding.ActivityCommonWebBinding
import com.dorridex.hxt.vm.AppViewModel
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.weather.framework.base.BaseActivity

class CommonWebViewActivity : BaseActivity<AppViewModel, ActivityCommonWebBinding>() {
    override fun initView() {
        // The ?. skips this setting when x5WebViewExtension is null.
        binding.webView.x5WebViewExtension?.setScrollBarFadingEnabled(false)
        binding.webView.settings.setUseWideViewPort(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowContentAccess = true
        // 移动端界面适配：自适应  setUseWideViewPort与setLoadWithOverviewMode同步使用
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Requests from this view carry the default agent string with "hxt" appended directly
        // after it, with no separator.
        binding.webView.settings.userAgentString += "hxt"
        //允许js弹出窗口
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        //开启 DOM storage API 功能
        binding.webView.settings.domStorageEnabled = true
        //应用程序缓存API的最大尺寸
        binding.webView.settings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        //设置可以访问文件
        binding.webView.settings.allowFileAccess = true
        //开启 application Cache功能
        binding.webView.settings.setAppCacheEnabled(true)
        // One cache directory serves as both the database path and the app cache path.
        val appCachePath = applicationContext.cacheDir.absolutePath
        //配置数据库路径
        binding.webView.settings.databasePath = appCachePath
        //配置应用缓存的路径
        binding.webView.settings.setAppCachePath(appCachePath)
        //开启 database storage API 功能
        binding.webView.settings.databaseEnabled = true
        // 根据cache-control获取数据
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        //关闭缩放
        binding.webView.settings.setSupportZoom(false)
        //是否可以允许加载文件URL路经
        binding.webView.settings.setAllowUniversalAccessFromFileURLs(false)
        //不阻止网络图片加载
        binding.webView.settings.blockNetworkImage = false

        // Every url, whatever its scheme, is passed back to loadUrl on this same view, and
        // returning true tells the view it was handled, so it does not load the url a second time.
        binding.webView.webViewClient = object : WebViewClient() {
            //是否在WebView内加载页面
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                binding.webView.loadUrl(url)
                return true
            }
        }
    }

    override fun initData() {
        binding.webView.loadUrl(intent.getStringExtra("url"))
        setToolsBarTitle(intent.getStringExtra("title") ?: "")
    }

    /**
     * No LiveData is observed here.
     */
    override fun initVM() {

    }
}
