/*
 * Phone-and-code login screen: a one-second handler chain counts down the code button after each
 * request, and the login button checks for an 11-character phone, a non-empty code and the
 * agreement toggle before calling the view model. Errors from both requests are shown as toasts,
 * while the login result observer saves the session, opens the main screen and closes this one.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.toastEx
import com.dorridex.hxt.databinding.ActivityLoginBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SafeHandler
import com.weather.framework.util.SharedPrefsManager

class LoginActivity : BaseActivity<AppViewModel, ActivityLoginBinding>() {
    private lateinit var mHandler: SafeHandler
    /**
     * Seconds left on the resend countdown; set back to 60 each time a code is requested.
     */
    private var mCount: Int = 60
    /**
     * Read once from the launching intent, empty when absent, and passed through to userLogin.
     */
    private val type by lazy { intent.getStringExtra("type") ?: "" }
    private var isClickPrivacy: Boolean = false//是否点击了协议

    override fun initVM() {

    }

    override fun initView() {

        // Runs once per second: after a request mCount goes 60 to 59 on the first tick and shows
        // "重新发送(59s)", then reposts itself; at 0 it restores the label and clickability and stops
        // posting.
        mHandler = SafeHandler(this, block = {
            mCount -= 1
            if (mCount <= 0) {
                binding.tvCode.text = "获取验证码"
                binding.tvCode.isClickable = true
            } else {
                binding.tvCode.text = "重新发送($mCount" + "s)"
                //不停的给自己发消息
                mHandler.sendEmptyMessageDelayed(0, 1000)//1000ms后发送
            }

        })
        binding.tvLogin.clickWithTrigger {
            // Only the length is checked, so any 11 characters pass.
            if (binding.etPhone.text.length == 11) {
                if (!TextUtils.isEmpty(binding.etCode.text)) {
                    // The agreement is checked only after the phone and code pass, so its toast
                    // comes last.
                    if (!isClickPrivacy) {
                        Toast.makeText(this, "请勾选协议", Toast.LENGTH_SHORT).show()
                        return@clickWithTrigger
                    }
                    viewModel.userLogin(
                        binding.etPhone.text.toString(),
                        binding.etCode.text.toString(), type
                    ) { msg, _ ->
                        msg.toastEx()
                    }
                } else {
                    Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                binding.tvReminder.visibility = View.VISIBLE
                binding.viewLine.setBackgroundResource(R.color.color_EF5830)
            }
        }
        binding.tvCode.clickWithTrigger {
            if (binding.etPhone.text.length == 11) {
                binding.tvReminder.visibility = View.INVISIBLE
                binding.viewLine.setBackgroundResource(R.color.color_4872AC)
                // Disabling the button first stops a second tap from starting another message
                // chain that would decrement mCount twice per second.
                binding.tvCode.isClickable = false
                mCount = 60
                mHandler.sendEmptyMessageDelayed(0, 1000)


                viewModel.sendSms(binding.etPhone.text.toString()) { msg, _ ->
                    msg.toastEx()
                }
            } else {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                binding.tvReminder.visibility = View.VISIBLE
                binding.viewLine.setBackgroundResource(R.color.color_EF5830)
            }
        }
        // The code-send result is only printed.
        viewModel.sendSmsData.observe(this) {
            println(it)
        }
        viewModel.userLoginData.observe(this) {
            // The phone is read from the field when the result arrives, not when login was
            // pressed.
            SharedPrefsManager.savePhoneNumber(binding.etPhone.text.toString())
            SharedPrefsManager.saveUuid(it.uuid)
            startActivity(Intent(this, MainActivity::class.java))
            // Four local broadcasts ask other screens to refresh before this screen finishes.
            sendLocalBroadCast("refresh_setting")
            sendLocalBroadCast("refresh_deal")
            sendLocalBroadCast("refresh_ship")
            sendLocalBroadCast("refresh_home")
            finish()
        }

        binding.tvPrivacyAgreement.clickWithTrigger {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }

        binding.tvUserAgreement.clickWithTrigger {
            startActivity(Intent(this, UserPolicyActivity::class.java))
        }

        binding.imgCircle.clickWithTrigger {
            // Each tap flips the agreement state and swaps the icon to match.
            isClickPrivacy = !isClickPrivacy
            if (isClickPrivacy) {
                it.setImageResource(R.drawable.shape_concentric_circles)
            } else {
                it.setImageResource(R.drawable.shape_circle_333333)
            }

        }
    }

    override fun initData() {

    }

}
