/*
 * Shows the real-name authentication screen and sets only its toolbar title. initData and initVM
 * do nothing, and the screen uses the base view model.
 */
package com.dorridex.hxt.act

import com.dorridex.hxt.databinding.ActivityRealNameAuthenticationBinding
import com.weather.framework.base.BaseActivity
import com.weather.framework.base.BaseViewModel

class RealNameAuthenticationActivity : BaseActivity<BaseViewModel, ActivityRealNameAuthenticationBinding>(){
    override fun initView() {
        setToolsBarTitle("实名认证")

    }

    override fun initData() {

    }

    override fun initVM() {
    }

}
