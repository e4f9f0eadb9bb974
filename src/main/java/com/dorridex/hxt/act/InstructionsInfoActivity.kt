/*
 * Shows one help article: initView sets a fixed toolbar title and configures the X5 WebView,
 * initData requests the article by the id extra and puts the title extra in tvTitle, and the
 * helpInfoData observer loads the returned help_text_url. Both extras are optional; a missing id
 * means no request and no page.
 */
package com.dorridex.hxt.act

import com.dorridex.hxt.databinding.ActivityInstructionsInfoBinding
import com.dorridex.hxt.vm.AppViewModel
import com.tencent.smtt.sdk.WebSettings
import com.weather.framework.base.BaseActivity

//平台帮助详情页
class InstructionsInfoActivity: BaseActivity<AppViewModel, ActivityInstructionsInfoBinding>() {
    override fun initView() {
        setToolsBarTitle("平台帮助说明")
        getBinding().apply {
            // The extension is null when the X5 core is not loaded, and the ?. call then skips
            // this setting.
            webView.getX5WebViewExtension()?.setScrollBarFadingEnabled(false);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // Appends hxt directly to the current agent string, with no separator.
            webView.getSettings().setUserAgentString(getBinding().webView.getSettings().getUserAgentString() + "hxt");
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
            webView.getSettings().setAllowFileAccess(false); // 设置不可访问文件
            webView.getSettings().setAppCacheEnabled(true); // 是否使用缓存
            // Database and app cache both live in the app's cache directory.
            webView.getSettings().setDatabasePath(applicationContext.getCacheDir().getAbsolutePath());
            webView.getSettings().setAppCachePath(applicationContext.getCacheDir().getAbsolutePath());
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Images are unblocked during setup, before any URL arrives, instead of in the
            // observer.
            getBinding().webView.getSettings().setBlockNetworkImage(false)
        }
    }

    override fun initData() {
        intent.getStringExtra("id")?.let { getViewModel().helpInfo(it) }
        // The heading comes from the intent, not from the loaded data, so it shows before the page
        // loads.
        intent.getStringExtra("title")?.let { getBinding().tvTitle.text = it }
    }

    override fun initVM() {
        getViewModel().run {
            helpInfoData.observe(this@InstructionsInfoActivity) {
                // Each delivery replaces whatever page the WebView was showing.
                getBinding().webView.loadUrl(it.help_text_url)
            }
        }
    }
}
