/*
 * Shows the details of one cargo record. initData reads the "cargo_sn" extra from the launching
 * Intent and asks the view model to load that record. initVM observes cargoInfoData and, each time
 * a result arrives, writes every field into its view. initView only chooses the toolbar title from
 * the stored user type. The deal button opens OrderDetailsActivity for the record's order number
 * and closes this screen.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.dorridex.hxt.R
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.phoneEx
import com.dorridex.hxt.common.realNameEx
import com.dorridex.hxt.databinding.ActivityGoodsDetailsBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

class GoodsDetailsActivity : BaseActivity<AppViewModel, ActivityGoodsDetailsBinding>() {
    override fun initView() {
        // User type "1" gets the first title; any other stored value gets the second.
        if (SharedPrefsManager.getUserType() == "1"){
            setToolsBarTitle("航迅货盘详情")
        }else{
            setToolsBarTitle("货物详情")
        }

    }

    override fun initData() {
        val cargo_sn = intent.getStringExtra("cargo_sn")
        // If the extra is missing, no load is requested, so the observer never runs and the views
        // keep their layout defaults.
        cargo_sn?.let { viewModel.cargoInfo(it) }
    }

    override fun initVM() {
        // The observer is tied to this activity's lifecycle, and each new value overwrites every
        // field below.
        viewModel.cargoInfoData.observe(this) {info->
            binding.tvCargoSn.setText(info.cargo_sn)
            binding.tvCargoName.setText(info.cargo_name)
            // Any cargo_type other than "1", "2" or "3" falls through to the last label.
            when (info.cargo_type){
                "1" -> {
                    binding.tvCargoType.setText( "普通货物类型")
                }
                "2" -> {
                    binding.tvCargoType.setText( "酒类货物类型")
                }
                "3" -> {
                    binding.tvCargoType.setText( "贵重货物类型")
                }
                else -> {
                    binding.tvCargoType.setText( "活动货物类型")
                }
            }
            // The unit is appended to the raw value, so "30" is shown as "30吨".
            binding.tvCargoWeight.setText(info.cargo_weight+"吨")
            binding.tvCargoAddress.setText(info.cargo_address)
            binding.tvCargoPosition.setText(info.cargo_position)
            binding.tvCargoLinkman.setText(info.cargo_linkman)
            binding.tvCargoLinkmanTel.setText(info.cargo_linkman_tel)
            // TextUtils.isEmpty treats null and "" alike, so a missing time shows the placeholder
            // text instead of a blank.
            if ( TextUtils.isEmpty(info.cargo_start_time)){
                binding.tvCargoStartTime.setText("等待确认")
            }else{
                binding.tvCargoStartTime.setText(info.cargo_start_time)
            }
            if (TextUtils.isEmpty(info.cargo_end_time)){
                binding.tvCargoEndTime.setText("等待确认")
            }else{
                binding.tvCargoEndTime.setText(info.cargo_end_time)
            }
            if (TextUtils.isEmpty(info.cargo_x_start_time)){
                binding.tvCargoXStartTime.setText("等待确认")
            }else{
                binding.tvCargoXStartTime.setText(info.cargo_x_start_time)
            }
            if (TextUtils.isEmpty(info.cargo_x_end_time)){
                binding.tvCargoXEndTime.setText("等待确认")
            }else{
                binding.tvCargoXEndTime.setText(info.cargo_x_end_time)
            }
            binding.tvCargoXAddress.setText(info.cargo_x_address)
            binding.tvCargoXPosition.setText(info.cargo_x_position)
            binding.tvCargoXLinkman.setText(info.cargo_x_linkman)
            binding.tvCargoXLinkmanTel.setText(info.cargo_x_linkman_tel)
            binding.tvCargoPrice.setText(info.cargo_price+"元/吨")
            binding.tvCargoAllPrice.setText(info.cargo_all_price)
            binding.tvCargoShipName.setText(info.cargo_ship_name)
            // Name and phone share one view, separated by four spaces.
            binding.tvNameAndTel.setText(info.cargo_user_name.realNameEx()+"    "+info.cargo_user_mobile.phoneEx())
            // This view is written only when the value is non-empty, so otherwise it keeps its
            // layout content.
            if (!TextUtils.isEmpty(info.cargo_bold)){
                binding.etInfo.setText(info.cargo_bold)
            }
            // Status "4" swaps the image for the text view; other unmatched values leave both
            // views as they are.
            when (info.cargo_status) {
                "1" -> binding.imgStatus.setImageResource(R.drawable.icon_goods_details_status1)
                "2" -> binding.imgStatus.setImageResource(R.drawable.icon_goods_details_status2)
                "3" -> binding.imgStatus.setImageResource(R.drawable.icon_goods_details_status3)
                "4" ->{
                    binding.imgStatus.visibility = View.GONE
                    binding.tvStatus.visibility  = View.VISIBLE
                }
            }

            // The listener is set again on each emission, so it always carries the latest
            // cargo_ordersn. Calling finish removes this screen from the back stack.
            binding.tvWatchDeal.clickWithTrigger {
                startActivity(Intent(this,OrderDetailsActivity::class.java).putExtra("order_sn",info.cargo_ordersn).putExtra("type","1"))
                finish()
            }
        }
    }

}
