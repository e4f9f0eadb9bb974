/*
 * Shows the signed-in user's profile (name, WeChat, sex, phone), first filled from intent extras
 * and then edited through lazily built dialogs. Each edit dialog updates its text view at once and
 * passes the new value to the AppViewModel. Each of the three update LiveData results sends the
 * "refresh_setting" local broadcast. The phone row goes through a confirm dialog to callPhone,
 * which shows a one-time permission hint before the first dial and opens the dialer directly after
 * that.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.phoneEx
import com.dorridex.hxt.databinding.ActivityMyDataBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.dorridex.hxt.widget.EditInfoDialog
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

class MyDataActivity : BaseActivity<AppViewModel, ActivityMyDataBinding>() {

    /**
     * Built on first show and reused after that. Empty input only shows a toast and sends nothing,
     * so the shown name and the server stay unchanged.
     */
    private val mEditNameDialog by lazy {
        EditInfoDialog(this, 1, null, {
            when {
                TextUtils.isEmpty(it) -> {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    binding.tvName.text = it
                    viewModel.updateRealname(it)
                }
            }
        }, null)
    }

    private val mEditWXDialog by lazy {
        EditInfoDialog(this, 2, null, {
            when {
                TextUtils.isEmpty(it) -> {
                    Toast.makeText(this, "请输入微信号", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    binding.tvWechat.text = it
                    viewModel.updateWx(it)
                }
            }
        }, null)
    }

    private val mEditPhoneDialog by lazy {
        // The callback gets a Boolean, and callPhone runs only when it is false.
        CommonDialog(this, null, null, null, null, {
            if (!it) {
                callPhone()
            }
        })
    }

    private val mHintDialog by lazy {
        CommonDialog(this, "获取您的拨打电话和管理通话权限，用于联系用户", null, "确定", null, {
            if (!it) {
                // Saving the flag here makes getHintNewPhone true, so later callPhone calls skip
                // this hint and go straight to the dialer.
                SharedPrefsManager.saveHintNewPhone()
                // ACTION_DIAL opens the dialer with the call-center number filled in and does not
                // place the call, so no call permission is needed for this step.
                Intent(Intent.ACTION_DIAL).let { intent ->
                    intent.data = Uri.parse("tel:${SharedPrefsManager.getCallCenter()}")
                    startActivity(intent)
                }
            }
        })
    }

    private val mEditSexDialog by lazy {
        // The callback gets a nullable Boolean. true is stored as "1", false as "2", and null as
        // "3", which initData shows with the same label as any unknown value.
        EditInfoDialog(this, 3, null, null, {
            binding.tvSex.text = when (it) {
                true -> "男性"
                false -> "女性"
                else -> "保密"
            }
            viewModel.updateSex(
                when (it) {
                    true -> "1"
                    false -> "2"
                    else -> "3"
                }
            )
        })
    }

    override fun initView() {
        setToolsBarTitle("我的资料")
        binding.rlName.clickWithTrigger {
            mEditNameDialog.show()
        }
        binding.rlWechat.clickWithTrigger {
            mEditWXDialog.show()
        }
        binding.rlSex.clickWithTrigger {
            mEditSexDialog.show()
        }
        binding.rlPhone.clickWithTrigger {
            mEditPhoneDialog.show()
        }
    }

    override fun initData() {
        // Any extra other than "1" or "2", including a missing one, falls back to the third label.
        binding.tvSex.text = when (intent.getStringExtra("user_sex")) {
            "1" -> "男性"
            "2" -> "女性"
            else -> "保密"
        }
        binding.tvName.text = intent.getStringExtra("user_realname") ?: ""
        binding.tvWechat.text = intent.getStringExtra("user_wx") ?: ""
        binding.tvPhone.text = intent.getStringExtra("user_mobile") ?: ""

        // The value shown is the stored phone number formatted by phoneEx, not the user_mobile
        // extra set just above.
        binding.tvPhone.text = SharedPrefsManager.getPhoneNumber().phoneEx()

    }

    override fun initVM() {
        // The observers only send the broadcast, because the text views were already updated when
        // the dialogs confirmed.
        viewModel.updateRealnameData.observe(this) {
            sendLocalBroadCast("refresh_setting")
        }

        viewModel.updateWxData.observe(this) {
            sendLocalBroadCast("refresh_setting")
        }

        viewModel.updateSexData.observe(this) {
            sendLocalBroadCast("refresh_setting")
        }
    }

    fun callPhone() {
        // The hint-or-dial choice runs inside isLoginEx's block.
        isLoginEx {
            if (!SharedPrefsManager.getHintNewPhone()) {
                mHintDialog.show()
            } else {
                Intent(Intent.ACTION_DIAL).let {
                    it.data = Uri.parse("tel:${SharedPrefsManager.getCallCenter()}")
                    startActivity(it)
                }
            }
        }
    }

}
