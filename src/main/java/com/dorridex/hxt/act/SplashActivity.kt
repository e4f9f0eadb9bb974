/*
 * Shows the splash layout for one second, then starts MainActivity and finishes itself so the
 * splash is not left in the back stack. The wait runs in a coroutine on the main thread, so the UI
 * is not blocked.
 */
package com.dorridex.hxt.act

import android.content.Intent
import com.dorridex.hxt.databinding.ActivitySplashBinding
import com.weather.framework.base.BaseActivity
import com.weather.framework.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {
    override fun initView() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            // Left within the second (Back): the main screen is not started.
            if (isDestroyed) return@launch
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }
}
