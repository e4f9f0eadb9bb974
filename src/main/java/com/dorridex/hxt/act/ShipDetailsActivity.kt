/*
 * Shows one ship's details, loaded by the id passed in the launching intent, and lets the user
 * favourite the ship, call the owner or copy the owner's WeChat id. initData requests the ship
 * info, and the observer set up in initVM fills the views and wires the contact buttons with the
 * returned data. The favourite button alternates between collect and cancel requests using the
 * isCollect flag, and the observers of the two result streams restyle the button. A
 * shared-preferences flag decides whether the phone hint dialog is shown before dialing.
 */
package com.dorridex.hxt.act

import android.annotation.SuppressLint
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
import com.dorridex.hxt.databinding.ActivityShipDetailsBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

/**
 * @Describe: 船只详情
 */
class ShipDetailsActivity : BaseActivity<AppViewModel, ActivityShipDetailsBinding>() {
    /**
     * Read once, on first access; if the extra is absent this is null and every request guarded by
     * shipId?.let is skipped.
     */
    private val shipId by lazy { intent.getStringExtra("ship_id") }
    /**
     * True means the next click sends a collect request, false means it sends a cancel request.
     */
    private var isCollect = true //默认是收藏

    /**
     * Raw codes from the last ship info; each is mapped to display text in the observer.
     */
    private var driverseat: String? = null
    private var closewarehouse: String? = null

    //提示获取权限对话框
    private val mHintDialog by lazy {
        CommonDialog(this,
            "获取您的拨打电话和管理通话权限，用于联系用户",
            rightText = "确定",
            buttonBlock = {//true为取消，false为确定
                if (!it) {
                    // Only the confirm button saves the flag. After that, a contact click dials
                    // directly instead of showing this dialog, but confirming does not dial by
                    // itself.
                    SharedPrefsManager.saveHintNewPhone()
                }
            })
    }

    override fun initView() {
        setToolsBarTitle("船舶详情")

        binding.tvCollect.clickWithTrigger {//收藏
            if (isCollect) {
                shipId?.let {
                    // The callback hides the button and shows errMsg.
                    viewModel.shipCollectV2(it) { errMsg, code ->
                        binding.tvCollect.visibility = View.INVISIBLE
                        toast(errMsg)
                    }
                }
            } else {
                shipId?.let {
                    viewModel.shipCollectCancelV2(it) { errMsg, code ->
                        toast(errMsg)
                    }
                }
            }
            // The flag flips as soon as the request is sent, not when its result arrives, so
            // consecutive clicks alternate collect and cancel whatever the first outcome was.
            isCollect = !isCollect
        }
        //用户类型为1时，隐藏收藏与拨打电话按钮
        if (SharedPrefsManager.getUserType() == "1") {
            // Both buttons are hidden, but their click listeners stay registered.
            binding.tvCollect.visibility = View.GONE
            binding.tvCall.visibility = View.GONE
        }

    }

    override fun initData() {
        shipId?.let {
            // The callback only shows errMsg; the views are filled from shipInfoV2Data in initVM.
            viewModel.shipInfoV2(it) { errMsg, code ->
                toast(errMsg)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initVM() {
        viewModel.shipInfoV2Data.observe(this) { data ->
            binding.tvShipName.text = data.ship_shipname
            binding.tvTon.text = data.ship_tonnage
            binding.tvLong.text = data.ship_ship_long
            binding.tvWidth.text = data.ship_ship_width
            binding.tvHeight.text = data.ship_ship_height
            //是否封闭库 1-自动架棚 2-手动架棚 3-雨布 4-无设备
            closewarehouse = data.ship_closewarehouse

            // Any code outside 1 to 4, including null, shows an empty string; for example, "3"
            // shows the tarpaulin label.
            binding.tvClosewarehouse.text = when (closewarehouse) {
                "1" -> "自动架棚"
                "2" -> "手动架棚"
                "3" -> "雨布"
                "4" -> "无设备"
                else -> ""
            }

            //驾驶座位 1-前驾驶2-后驾驶
            driverseat = data.ship_driverseat
            binding.tvDrivePosition.text = when (driverseat) {
                "1" -> "前驾驶"
                "2" -> "后驾驶"
                else -> ""
            }
            // A null field falls back to the placeholder text, while the cargo field falls back to
            // an empty string.
            binding.tvLoadPosition.text = data.ship_load_cityname ?: "暂无"
            binding.tvPortLocation.text = data.ship_load_position ?: "暂无"
            binding.tvUnloadPosition.text = data.ship_unload_cityname ?: "暂无"
            binding.etUnloadPort.text = data.ship_unload_position ?: "暂无"
            binding.etCargoBold.text = data.ship_bold ?: ""

            // TextUtils.isEmpty treats both null and "" as missing, unlike the ?: fallbacks above,
            // which catch only null.
            binding.tvEmptyShipTime.text = if (TextUtils.isEmpty(data.ship_empty_date)) {
                "暂无"
            } else {
                data.ship_empty_date
            }

            //联系方式控制（user_mobile：手机号；user_wx：微信号）
            if (TextUtils.isEmpty(data.ship_u_info.user_mobile)) {
                binding.includeTop.llContact.visibility = View.GONE
            } else {
                binding.includeTop.llContact.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(data.ship_u_info.user_wx)) {
                binding.includeTop.llWechat.visibility = View.GONE
            } else {
                binding.includeTop.llWechat.visibility = View.VISIBLE
            }
            //顶部说明文案
            binding.includeTop.tvContent.text = "船东最新更新船源"


            //有则展示真实姓名，否则展示处理后的手机号
            if (TextUtils.isEmpty(data.ship_u_info.user_realname)) {
                // Without a real name, the number as transformed by phoneEx is shown and the
                // authentication icon is hidden.
                binding.includeTop.tvName.text = data.ship_u_info.user_mobile.phoneEx()
                binding.includeTop.imgAuthentication.visibility = View.GONE
            } else {
                binding.includeTop.tvName.text = data.ship_u_info.user_realname
                binding.includeTop.imgAuthentication.visibility = View.VISIBLE
            }

            // These listeners are set inside the observer, so each new emission replaces them and
            // they always use the latest data.
            binding.includeTop.llContact.clickWithTrigger {
                isLoginEx {
                    // Until the hint flag is saved, a click only shows the dialog; dialing needs
                    // another click after confirming.
                    if (!SharedPrefsManager.getHintNewPhone()) {
                        //尚未确认过权限提示时，先弹出提示框
                        mHintDialog.show()
                    } else {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to place the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:${data.ship_u_info.user_mobile}")
                        startActivity(intent)
                    }

                }
            }
            binding.includeTop.llWechat.clickWithTrigger {
                // A new dialog is built on each click, and copying happens only on the right
                // button and only if isLoginEx runs its block.
                CommonDialog(this, "点击复制船主微信号", rightText = "复制", leftText = "取消", icon = R.drawable.icon_wechat, buttonBlock = {
                    if (!it) {
                        isLoginEx {
                            // as? yields null instead of throwing, and in that case nothing is
                            // copied and no toast appears.
                            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                            if (clipboard != null) {
                                val clipData = ClipData.newPlainText("text", data.ship_u_info.user_wx)
                                clipboard.setPrimaryClip(clipData)
                                toast("已复制到剪贴板")
                            }
                        }
                    }
                }).show()
            }
            //拨打电话
            binding.tvCall.clickWithTrigger {
                // Reuses the contact flow, including the login check and hint dialog; before the
                // ship info arrives no listener is set, so this does nothing.
                binding.includeTop.llContact.performClick()
            }
        }

        // Once collect succeeds, the button turns into the cancel button; the failure callback hides it.
        viewModel.shipCollectV2Data.observe(this) {
            toast("船舶收藏成功")
            binding.tvCollect.setBackgroundResource(R.drawable.shape_999999)
            binding.tvCollect.text = "取消收藏"
        }

        viewModel.shipCollectCancelV2Data.observe(this) {
            // Restores the original style and label, matching the state where isCollect is true.
            binding.tvCollect.setBackgroundResource(R.drawable.shape_4872ac)
            binding.tvCollect.text = "收藏船舶"
        }

    }
}
