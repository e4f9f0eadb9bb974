/*
 * Shows the user agreement in an X5 WebView. initView sets up the web settings: JavaScript, DOM
 * storage, database and app cache under the cache directory, no zoom and no file access. initData
 * asks the view model for the document keyed "zcxy", and the observer loads the text_url it
 * returns.
 */
package com.dorridex.hxt.act

import android.annotation.SuppressLint
import com.dorridex.hxt.databinding.ActivityUserPolicyBinding
import com.dorridex.hxt.vm.AppViewModel
import com.tencent.smtt.sdk.WebSettings
import com.weather.framework.base.BaseActivity

class UserPolicyActivity : BaseActivity<AppViewModel, ActivityUserPolicyBinding>() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        setToolsBarTitle("用户协议")
        binding.webView.x5WebViewExtension?.setScrollBarFadingEnabled(false)
        val webSettings = binding.webView.settings
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true //设置 WebView 是否支持使用 JavaScript
        webSettings.allowContentAccess = true
        webSettings.loadWithOverviewMode = true
        // Lets an HTTPS page load HTTP subresources.
        webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Appends "hxt" straight onto the existing user agent string, with no separator.
        webSettings.userAgentString = webSettings.userAgentString + "hxt"
        webSettings.javaScriptCanOpenWindowsAutomatically = true //设置 JavaScript 是否可以打开窗口
        webSettings.setDomStorageEnabled(true)
        // Long.MAX_VALUE places no practical limit on the app cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        webSettings.allowFileAccess = false
        webSettings.setAppCacheEnabled(true)
        // The database and the app cache share the app's cache directory, which the system may
        // clear when storage runs low.
        val appCachePath = applicationContext.cacheDir.absolutePath
        webSettings.setDatabasePath(appCachePath)
        webSettings.setAppCachePath(appCachePath)
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setSupportZoom(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        binding.webView.settings.blockNetworkImage = false
    }

    override fun initData() {
        viewModel.appXy("zcxy")
    }

    override fun initVM() {
        viewModel.appXyData.observe(this) {
            // Each new value replaces the current page, so a repeated emission reloads the
            // document.
            binding.webView.loadUrl(it.text_url)
        }
    }
}
