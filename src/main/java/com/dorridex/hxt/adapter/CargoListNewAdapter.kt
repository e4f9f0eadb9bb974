/*
 * Shows the user's own pallet listings as RecyclerView rows, and each row offers an edit action
 * and a delete action. The adapter only reads dataList by position and never changes it. After a
 * deletion, whoever owns the list must update it and notify the adapter. Editing is handled here
 * by opening ReleasePalletActivity, while a deletion is only confirmed here and then passed to
 * block as the cargo_sn.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.ReleasePalletActivity
import com.dorridex.hxt.beans.OnlinePalletData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemMyPalletBinding
import com.dorridex.hxt.widget.CommonDialog

/**
 * 货盘列表
 */
class CargoListNewAdapter(val context: Context, private val dataList: ArrayList<OnlinePalletData>, val block:(String)->Unit)
    : RecyclerView.Adapter<CargoListNewAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemMyPalletBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyPalletBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.let {binding->
            val data = dataList[position]
            binding.tvCargoName.text = data.cargo_name
            // This keeps only the first ten characters of cargo_addtime, so a yyyy-MM-dd HH:mm:ss
            // value shows as yyyy-MM-dd, and a value shorter than ten characters makes substring
            // throw.
            binding.tvDate.text = data.cargo_addtime.substring(0,10)
            // A null city or position becomes an empty string, so the two-space separator stays
            // even when one part is missing.
            binding.tvFrom.text = "${data.cargo_load_city ?: ""}  ${data.cargo_position ?: ""}"
            binding.tvTo.text = "${data.cargo_unload_city ?: ""}  ${data.cargo_x_position ?: ""}"
            // A null or empty start time shows a waiting-for-confirmation label instead of a date.
            if (TextUtils.isEmpty(data.cargo_start_time)){
                binding.tvOrderDate.text = "装货日期：等待确认"
            }else{
                binding.tvOrderDate.text = "装货日期：${data.cargo_start_time}"
            }
            binding.tvGoodsNumber.text = "货源编号：${data.cargo_sn}"
            binding.tvWeight.text = data.cargo_weight
            //编辑
            binding.tvWatchDetail.clickWithTrigger {
                context.startActivity(Intent(context, ReleasePalletActivity::class.java)
                    .putExtra("isEdit", true)
                    .putExtra("cargo_sn", data.cargo_sn))
            }
            //删除货盘
            binding.tvDelete.clickWithTrigger {
                // block gets the row's cargo_sn only when the dialog callback reports false, and
                // the adapter itself removes nothing from dataList.
                CommonDialog(context, "确认删除该货盘吗？","关闭","确定") {btn->
                        if (!btn) block(data.cargo_sn)
                    }.show()
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
