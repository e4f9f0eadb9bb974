/*
 * Shows the public list of open pallet listings, and each row shows the route, update date,
 * loading date, number and weight. Each row has two actions. The call button passes the owner's
 * mobile number to block inside context.isLoginEx, and tapping the row opens PalletDetailsActivity
 * for that cargo_sn. Placing the call is left to whoever supplied block, and the adapter only
 * reads dataList.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.PalletDetailsActivity
import com.dorridex.hxt.beans.OnlinePalletData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.databinding.ItemOnlinePalletBinding

/**
 * 在线货盘列表
 */
class CargoOpenAdapter(val context: Context, private val dataList: ArrayList<OnlinePalletData>, private val block:(String)->Unit)
    : RecyclerView.Adapter<CargoOpenAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemOnlinePalletBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemOnlinePalletBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.let { binding->
            val data = dataList[position]
            binding.tvCargoName.text = data.cargo_name
            binding.tvFrom.text = "${data.cargo_load_city ?: ""}  ${data.cargo_position ?: ""}"
            binding.tvTo.text = "${data.cargo_unload_city ?: ""}  ${data.cargo_x_position ?: ""}"
            // This keeps the text before the first space, so a date-and-time value shows only its
            // date, and a value with no space is shown whole.
            binding.tvTime.text = data.cargo_updatetime.substringBefore(" ")
            // A null or empty start time shows a waiting-for-confirmation label instead of a date.
            if (TextUtils.isEmpty(data.cargo_start_time)){
                binding.tvOrderDate.text = "装货日期：等待确认"
            }else{
                binding.tvOrderDate.text = "装货日期：${data.cargo_start_time}"
            }
            binding.tvGoodsNumber.text = "货源编号：${data.cargo_sn}"
            binding.tvWeight.text = data.cargo_weight

            //拨打货主手机
            binding.tvCall.clickWithTrigger {
                // block runs from the lambda handed to isLoginEx, so whether the number is passed
                // on depends on that extension and not on this adapter.
                context.isLoginEx {
                    block(data.cargo_u_info.user_mobile)
                }
            }
            binding.rlParent.clickWithTrigger {
                context.startActivity(Intent(context, PalletDetailsActivity::class.java)
                    .putExtra("cargo_sn", data.cargo_sn)
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
