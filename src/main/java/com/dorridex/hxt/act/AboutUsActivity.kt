/*
 * Shows the about screen: initView sets the toolbar title, the app name from resources and the
 * installed package's versionName prefixed with "v", while the data and view-model hooks do
 * nothing.
 */
package com.dorridex.hxt.act

import com.dorridex.hxt.R
import com.dorridex.hxt.databinding.ActivityAboutUsBinding
import com.weather.framework.base.BaseActivity
import com.weather.framework.base.BaseViewModel

/**
 * 关于我们：应用名称和版本
 */
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {
    override fun initView() {
        setToolsBarTitle("关于我们")
        binding.tvName.text = getString(R.string.app_name)
        binding.tvVersion.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun initData() {
    }

    override fun initVM() {
    }
}
