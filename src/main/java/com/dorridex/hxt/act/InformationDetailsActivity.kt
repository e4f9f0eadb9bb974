/*
 * Shows one news item: initView configures the X5 WebView, initData requests the item by the id
 * extra, and the newsInfoData observer fills in the toolbar, title, date and web page once the
 * view model delivers it. Without an id extra no request is made and the screen stays empty.
 */
package com.dorridex.hxt.act

import com.dorridex.hxt.databinding.ActivityInformationDetailsBinding
import com.dorridex.hxt.vm.AppViewModel
import com.tencent.smtt.sdk.WebSettings
import com.weather.framework.base.BaseActivity

//资讯详情
class InformationDetailsActivity: BaseActivity<AppViewModel, ActivityInformationDetailsBinding>() {
    override fun initView() {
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
        }
    }

    override fun initData() {
        intent.getStringExtra("id")?.let { getViewModel().newsInfo(it) }
    }

    override fun initVM() {
        getViewModel().apply {
            newsInfoData.observe(this@InformationDetailsActivity) {
                println(it.toString())
                // The toolbar title is set only when data arrives, not in initView.
                setToolsBarTitle("资讯详情")
                getBinding().apply {
                    // Network images are unblocked just before the page URL is loaded.
                    webView.getSettings().setBlockNetworkImage(false)
                    webView.loadUrl(it.news_text_url)
                    tvTitle.text = it.news_title
                    // news_addtime is shown as received, without formatting.
                    tvDate.text = it.news_addtime
                }
            }
        }
    }
}
