/*
 * An activity bound to AppViewModel and its web view layout whose three setup hooks are empty, so
 * it shows only the inflated layout.
 */
package com.dorridex.hxt.act

import com.dorridex.hxt.databinding.ActivityWebViewBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

class WebViewActivity : BaseActivity<AppViewModel, ActivityWebViewBinding>() {
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initVM() {
    }
}
