/*
 * Lets the user pick a role before logging in. Each of the two rows saves a user type to shared
 * preferences and opens LoginActivity, passing the same value as the "type" extra.
 */
package com.dorridex.hxt.act

import android.content.Intent
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ActivityRegisterLoginBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

class RegisterLoginActivity:BaseActivity<AppViewModel,ActivityRegisterLoginBinding>() {
    override fun initView() {
        // The goods-master row uses type "2" and the ship-master row below uses "1". Each row
        // saves and passes the same string.
        binding.rlGoodsMaster.clickWithTrigger {
            SharedPrefsManager.saveUserType("2")
            startActivity(Intent(this@RegisterLoginActivity, LoginActivity::class.java).putExtra("type", "2"))
        }

        binding.rlShipMaster.clickWithTrigger {
            SharedPrefsManager.saveUserType("1")
            startActivity(Intent(this@RegisterLoginActivity, LoginActivity::class.java).putExtra("type", "1"))

        }

    }

    override fun initData() {

    }

    override fun initVM() {
    }

}
