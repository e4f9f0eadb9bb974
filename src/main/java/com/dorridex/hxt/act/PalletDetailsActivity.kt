/*
 * Shows one cargo listing, fetched by the "cargo_sn" extra, and lets the user reach its owner.
 * initData asks the AppViewModel for the listing. The cargoOpenInfoData observer in initVM then
 * fills each field, shows or hides the contact rows and binds the click handlers to that same data
 * object. Dialing depends on a stored flag: until SharedPrefsManager reports the hint as seen,
 * tapping the contact row shows a permission notice instead of the dialer. The "view their
 * listings" button passes the owner's user_uuid to CargoOpenActivity.
 */
package com.dorridex.hxt.act

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.phoneEx
import com.dorridex.hxt.databinding.ActivityPalletDetailsBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

class PalletDetailsActivity : BaseActivity<AppViewModel, ActivityPalletDetailsBinding>() {


    /**
     * Built lazily once and reused on every contact tap. When its callback receives false it only
     * stores the hint flag and does not dial, so the dialer opens on the next tap.
     */
    private val mHintDialog: CommonDialog by lazy {
        CommonDialog(
            this,
            "获取您的拨打电话和管理通话权限，用于联系用户",
            rightText = "确定",
        ) {
            if (!it) {
                SharedPrefsManager.saveHintNewPhone()
            }
        }
    }

    override fun initView() {
        setToolsBarTitle("货盘详情")
    }

    override fun initData() {
        // With no "cargo_sn" extra no request is made, and the screen keeps its layout defaults.
        intent.getStringExtra("cargo_sn")?.let {
            viewModel.cargoOpenInfo(it)
        }
    }

    override fun initVM() {
        // Runs on each emission, and the handlers below are set again every time, so they always
        // read the newest data.
        viewModel.cargoOpenInfoData.observe(this) { data ->
            binding.tvGoodsName.text = data.cargo_name
            binding.tvGoodsTon.text = data.cargo_weight
            // Null and "" both count as empty for TextUtils.isEmpty. Empty fields fall back to a
            // placeholder: "暂无" here, "待定" for the two times and "暂无备注" for the note.
            binding.tvLoadPosition.text = if (TextUtils.isEmpty(data.cargo_load_cityname)) "暂无" else
                data.cargo_load_cityname
            binding.tvLoadPort.text =
                if (TextUtils.isEmpty(data.cargo_position)) "暂无" else data.cargo_position
            binding.tvUnloadPosition.text = if (TextUtils.isEmpty(data.cargo_unload_cityname)) "暂无" else
                data.cargo_unload_cityname
            binding.tvUnloadPort.text =
                if (TextUtils.isEmpty(data.cargo_x_position)) "暂无" else data.cargo_x_position
            binding.tvDeliveryTime.text = if (TextUtils.isEmpty(data.cargo_start_time)) "待定" else
                data.cargo_start_time
            binding.tvDeadline.text =
                if (TextUtils.isEmpty(data.cargo_end_time)) "待定" else data.cargo_end_time
            binding.tvCargoBold.text =
                if (TextUtils.isEmpty(data.cargo_bold)) "暂无备注" else data.cargo_bold

            binding.includeTop.tvContent.text = "累计发布货盘"
            binding.includeTop.tvCount.visibility = View.VISIBLE
            binding.includeTop.tvCount.text = data.cargo_u_cargonums
            binding.includeTop.tvFrequency.visibility = View.VISIBLE
            // The contact and WeChat rows are visible only when the owner has a mobile number or a
            // WeChat id, so their handlers never act on an empty value from a visible row.
            if (TextUtils.isEmpty(data.cargo_u_info.user_mobile)) {
                binding.includeTop.llContact.visibility = View.GONE
            } else {
                binding.includeTop.llContact.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(data.cargo_u_info.user_wx)) {
                binding.includeTop.llWechat.visibility = View.GONE
            } else {
                binding.includeTop.llWechat.visibility = View.VISIBLE
            }
            // Without a real name, the name slot shows the mobile number passed through phoneEx
            // and the badge is hidden. With a real name, the name and the badge are both shown.
            if (TextUtils.isEmpty(data.cargo_u_info.user_realname)) {
                binding.includeTop.tvName.text = data.cargo_u_info.user_mobile.phoneEx()
                binding.includeTop.imgAuthentication.visibility = View.GONE
            } else {
                binding.includeTop.tvName.text = data.cargo_u_info.user_realname
                binding.includeTop.imgAuthentication.visibility = View.VISIBLE
            }
            // Requires login through isLoginEx, then the hint flag chooses between the notice
            // dialog and ACTION_DIAL. ACTION_DIAL only prefills the dialer with "tel:" plus the
            // number.
            binding.includeTop.llContact.clickWithTrigger {
                isLoginEx {
                    if (!SharedPrefsManager.getHintNewPhone()) {
                        mHintDialog.show()
                    } else {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + data.cargo_u_info.user_mobile)
                        startActivity(intent)
                    }
                }
            }
            binding.includeTop.llWechat.clickWithTrigger {
                // A new dialog is built on each tap. When its callback gets false and the user is
                // logged in, the WeChat id goes to the clipboard as plain text and a toast
                // confirms it. The safe cast means nothing is copied if the service is not a
                // ClipboardManager.
                val wxDialog = CommonDialog(
                    this,
                    "点击复制货主微信号",
                    leftText = "取消",
                    rightText = "复制",
                    icon = R.drawable.icon_wechat
                ) {
                    if (!it) {
                        isLoginEx {
                            val clipboardManager =
                                getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                            clipboardManager?.let { clip ->
                                val clipData = ClipData.newPlainText(
                                    "text",
                                    data.cargo_u_info.user_wx
                                )
                                clip.setPrimaryClip(clipData)
                                toast("已复制到剪贴板")
                            }
                        }
                    }
                }
                wxDialog.show()
            }
            // The label repeats cargo_u_cargonums, the same count shown in the header.
            binding.tvWatchPallet.text = "查看Ta的货盘(${data.cargo_u_cargonums})"
            binding.tvWatchPallet.clickWithTrigger {
                startActivity(
                    Intent(
                        this,
                        CargoOpenActivity::class.java
                    ).putExtra("user_uuid", data.cargo_u_info.user_uuid)
                )
            }
        }
    }

}
