/*
 * Shows one trade order's details, using the order serial number passed in the intent. onResume
 * asks the view model for the order each time the screen becomes visible. The observer in initVM
 * then fills the views, picks a status label and colour, and wires the contract, loading-slip and
 * unloading-slip buttons from the returned record. cargoSn is written by that observer and read
 * later by the goods-details click, so that click carries a real serial only after data has
 * arrived. Each slip button is first styled by whether its URL exists, then overridden to a grey,
 * unclickable state when the status is outside its allowed range.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ActivityOrderDetailsBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.PictureDialog
import com.weather.framework.base.BaseActivity

/**
 * 交易详情
 */
class OrderDetailsActivity : BaseActivity<AppViewModel, ActivityOrderDetailsBinding>() {
    /**
     * Only the value "1" stops the goods-details click from opening another screen; a null or any
     * other value opens it.
     */
    private val type: String? by lazy {
        intent.getStringExtra("type")
    }
    private val orderSn: String? by lazy {
        intent.getStringExtra("order_sn")
    }
    /**
     * Stays empty until the first order record is observed, so a goods-details click before then
     * passes an empty serial.
     */
    var cargoSn = ""
    /**
     * One dialog instance is reused to show both the loading-slip and unloading-slip images.
     */
    private val mPictureDialog: PictureDialog by lazy { PictureDialog(this) }
    override fun initView() {
        setToolsBarTitle("航迅交易详情")
        // Both branches close this screen; with type "1" the click only closes it.
        binding.tvGoodsDetails.clickWithTrigger {
            if (type != "1") {
                startActivity(
                    Intent(this, GoodsDetailsActivity::class.java).putExtra(
                        "cargo_sn",
                        cargoSn
                    )
                )
            }
            finish()
        }
        // Passes the current text of the order number view, which the observer sets from order_sn,
        // rather than the intent's orderSn.
        binding.tvDealCollection.clickWithTrigger {
            startActivity(
                Intent(this, MyCollectionActivity::class.java)
                    .putExtra("order_sn", binding.tvOrderSn.text.toString())
            )
            finish()
        }
    }

    /**
     * Re-requests the order on every resume, so changes made in screens opened from here show up
     * when the user returns. A null or empty orderSn sends no request, and the `!!` is reached
     * only after that check.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(orderSn)) {
            viewModel.orderInfo(orderSn!!)
        }
    }

    override fun initData() {
    }

    override fun initVM() {
        // Runs on every emission, and the click handlers below are set again each time, so they
        // capture the latest record `it`.
        viewModel.orderInfoData.observe(this) {
            binding.tvOrderSn.text = it.order_sn
            binding.tvOrderPrice.text = it.order_price
            binding.tvOrderAddtime.text = it.order_addtime
            binding.tvShipName.text = it.ship.ship_shipname
            binding.tvUserInfo.text = it.user.user_realname + "   " + it.user.user_mobile
            cargoSn = it.cargo.cargo_sn
            // A status outside "1" to "9" leaves the previous label text and colour in place.
            when (it.order_status) {
                "1" -> {
                    binding.tvOrderStatus.text = "待签约"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.color_EF5830)
                    )
                }
                "2" -> {
                    binding.tvOrderStatus.text = "已签约，待支付定金"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.color_4872AC)
                    )
                }
                "3" -> {
                    binding.tvOrderStatus.text = "待船舶上传装货单"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.purple_500)
                    )
                    // Only statuses "3" and "6" change the contract button's text; other statuses
                    // keep whatever text it already has.
                    binding.tvSignAtOnce.text = "查看合同"
                }
                "4" -> {
                    binding.tvOrderStatus.text = "已签约，待公司支付预付"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.color_EF5830)
                    )
                }
                "5" -> {
                    binding.tvOrderStatus.text = "交易中"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.color_E2BB70)
                    )
                }
                "6" -> {
                    binding.tvOrderStatus.text = "待船舶上传卸货单"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.purple_500)
                    )
                    binding.tvSignAtOnce.text = "查看合同"
                }
                "7" -> {
                    binding.tvOrderStatus.text = "运输完成，待付全款"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.color_6BB82C)
                    )
                }
                "8" -> {
                    binding.tvOrderStatus.text = "交易完成"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.white)
                    )
                }
                "9" -> {
                    binding.tvOrderStatus.text = "交易取消"
                    binding.tvOrderStatus.setTextColor(
                        ContextCompat.getColor(this, R.color.color_999999)
                    )
                }
            }
            // The type extra is "1" only while the status is "1" and "2" otherwise; for example,
            // status "5" sends "2".
            binding.tvSignAtOnce.clickWithTrigger { _ ->
                startActivity(
                    Intent(this, ElectronicContractActivity::class.java)
                        .putExtra("order_contract_sn", it.order_contract_sn)
                        .putExtra("order_sn", orderSn)
                        .putExtra("type", if (it.order_status != "1") "2" else "1")
                )
            }
            // A null or empty order_zhd means no loading slip has been uploaded, so the button
            // offers an upload instead of a preview.
            if (TextUtils.isEmpty(it.order_zhd)) {
                binding.tvShippingOrder.setBackgroundResource(R.drawable.shape_order_status_red)
                binding.tvShippingOrder.setTextColor(
                    ContextCompat.getColor(this, R.color.color_ff4444)
                )
                binding.tvShippingOrder.text = "立即上传装货单"
                binding.tvShippingOrder.clickWithTrigger {
                    startActivity(
                        Intent(this, GoodsOrderActivity::class.java)
                            .putExtra("title", "立即上传装货单")
                            .putExtra("order_sn", orderSn)
                    )
                }
            } else {
                binding.tvShippingOrder.setBackgroundResource(R.drawable.shape_order_status_green)
                binding.tvShippingOrder.setTextColor(
                    ContextCompat.getColor(this, R.color.color_99CC00)
                )
                binding.tvShippingOrder.text = "已上传，立即查看"
                // The lambda's own parameter is ignored, so `it` here still refers to the order
                // record.
                binding.tvShippingOrder.clickWithTrigger { _ ->
                    it.order_zhd?.let { url -> mPictureDialog.show(url) }
                }
            }
            // Runs after the URL-based styling so it can overwrite it. Statuses "3" to "8" keep
            // the style chosen above; any other status greys the loading button and disables it.
            // For example, status "2" shows "尚未开启上传" even when a slip URL exists.
            when(it.order_status) {
                "3" -> binding.tvSignAtOnce.isClickable = true
                "4" -> binding.tvSignAtOnce.isClickable = true
                "5" -> binding.tvSignAtOnce.isClickable = true
                "6" -> binding.tvSignAtOnce.isClickable = true
                "7" -> binding.tvSignAtOnce.isClickable = true
                "8" -> binding.tvSignAtOnce.isClickable = true
                else -> {
                    binding.tvShippingOrder.setBackgroundResource(R.drawable.shape_order_status_999)
                    binding.tvShippingOrder.setTextColor(
                        ContextCompat.getColor(this, R.color.color_999999)
                    )
                    binding.tvShippingOrder.text = "尚未开启上传"
                    binding.tvShippingOrder.isClickable = false
                }
            }
            // Follows the same pattern as the loading slip, but uses order_xhd for the unloading
            // slip.
            if (TextUtils.isEmpty(it.order_xhd)) {
                binding.tvLandingOrder.text = "立即上传卸货单"
                binding.tvLandingOrder.setBackgroundResource(R.drawable.shape_order_status_red)
                binding.tvLandingOrder.setTextColor(
                    ContextCompat.getColor(this, R.color.color_ff4444)
                )
                binding.tvLandingOrder.clickWithTrigger {
                    startActivity(
                        Intent(this, GoodsOrderActivity::class.java)
                            .putExtra("title", "立即上传卸货单")
                            .putExtra("order_sn", orderSn)
                    )
                }
            } else {
                binding.tvLandingOrder.setBackgroundResource(R.drawable.shape_order_status_green)
                binding.tvLandingOrder.setTextColor(
                    ContextCompat.getColor(this, R.color.color_99CC00)
                )
                binding.tvLandingOrder.text = "已上传，立即查看"
                binding.tvLandingOrder.clickWithTrigger { _ ->
                    it.order_xhd?.let { url -> mPictureDialog.show(url) }
                }
            }
            // Unloading is enabled only for statuses "5" to "8", a narrower range than loading.
            // For example, status "3" leaves the loading button active but greys the unloading
            // one.
            when(it.order_status) {
                "5" -> binding.tvLandingOrder.isClickable = true
                "6" -> binding.tvLandingOrder.isClickable = true
                "7" -> binding.tvLandingOrder.isClickable = true
                "8" -> binding.tvLandingOrder.isClickable = true
                else -> {
                    binding.tvLandingOrder.setBackgroundResource(R.drawable.shape_order_status_999)
                    binding.tvLandingOrder.setTextColor(
                        ContextCompat.getColor(this, R.color.color_999999)
                    )
                    binding.tvLandingOrder.text = "尚未开启上传"
                    binding.tvLandingOrder.isClickable = false
                }
            }
        }
    }
}
