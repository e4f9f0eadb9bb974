/*
 * Shows the privacy agreement in an X5 web view. initView sets up the web view's settings, and
 * initData asks the view model for the agreement under the key "ysxy". The observer registered in
 * initVM loads the URL that appXyData emits, so the page appears only after that live data
 * delivers a UrlData.
 */
package com.dorridex.hxt.act

import android.util.Log
import com.dorridex.hxt.beans.UrlData
import com.dorridex.hxt.databinding.ActivityPrivacyPolicyBinding
import com.dorridex.hxt.vm.AppViewModel
import com.tencent.smtt.sdk.WebSettings
import com.weather.framework.base.BaseActivity

class PrivacyPolicyActivity : BaseActivity<AppViewModel, ActivityPrivacyPolicyBinding>() {
    override fun initView() {
        setToolsBarTitle("隐私协议")
        binding.webView.getX5WebViewExtension()?.setScrollBarFadingEnabled(false)
        val webViewSettings = binding.webView.getSettings()
        webViewSettings.useWideViewPort = true
        webViewSettings.javaScriptEnabled = true
        webViewSettings.allowContentAccess = true
        // 设置自适应屏幕，两者合用
        webViewSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // 兼容模式，仅允许图片等被动混合内容
        webViewSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 在 UA 后追加 hxt 标识
        webViewSettings.userAgentString = webViewSettings.userAgentString + "hxt"
        webViewSettings.javaScriptCanOpenWindowsAutomatically = true
        //设置适应Html5的一些方法
        webViewSettings.domStorageEnabled = true
        // The app cache size is set to Long.MAX_VALUE, so no size limit is given. The cache and
        // the database both use the app's cache directory, which is read on the next line.
        webViewSettings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        val appCachePath = applicationContext.cacheDir.absolutePath

        // General file access and both file-URL access flags below are turned off, while content
        // access stays on.
        webViewSettings.allowFileAccess = false
        webViewSettings.setAppCacheEnabled(true)
        webViewSettings.setDatabasePath(appCachePath)
        webViewSettings.setAppCachePath(appCachePath)
        webViewSettings.setDatabaseEnabled(true)
        webViewSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webViewSettings.setSupportZoom(false)
        webViewSettings.setAllowUniversalAccessFromFileURLs(false)
        webViewSettings.setAllowFileAccessFromFileURLs(false)
        binding.webView.getSettings().blockNetworkImage = false
    }

    override fun initData() {
        // The result comes back through appXyData, which initVM observes.
        viewModel.appXy("ysxy")
    }

    override fun initVM() {
        viewModel.appXyData.observe(this@PrivacyPolicyActivity) { data: UrlData ->
            binding.webView.loadUrl(data.text_url)
            Log.d("it.text_url", data.text_url + "")

        }


    }

}
