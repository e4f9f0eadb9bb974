/*
 * Binds cargo records to item cards in a RecyclerView. Each card shows the name, date, route,
 * loading date, serial number and weight, and its background and status label are styled from
 * cargo_status. Tapping the detail link opens GoodsDetailsActivity with the record's cargo_sn as
 * the "cargo_sn" extra. The adapter keeps the caller's list by reference, so changes the caller
 * makes show up after a notify call.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.R
import com.dorridex.hxt.act.GoodsDetailsActivity
import com.dorridex.hxt.beans.CargoItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemCargoBinding

/**
 * context is used for inflating, colour lookup and starting the details screen, so it must be able
 * to start activities.
 */
class CargoListAdapter(val context: Context, private val dataList: ArrayList<CargoItemData>) :
    RecyclerView.Adapter<CargoListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CargoListAdapter.ViewHolder {
        return ViewHolder(ItemCargoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: CargoListAdapter.ViewHolder, position: Int) {
        holder.binding.run {
            val data = dataList[position]
            tvCargoName.text = data.cargo_name
            // Keeps the first ten characters of cargo_addtime; a value shorter than ten characters
            // makes substring throw.
            tvDate.text = data.cargo_addtime.substring(0, 10)
            tvFrom.text = data.cargo_address + " " + data.cargo_position
            tvTo.text = data.cargo_x_address + " " + data.cargo_x_position
            // TextUtils.isEmpty treats both null and "" as missing, and then the label reads
            // "waiting for confirmation" instead of a date.
            if (TextUtils.isEmpty(data.cargo_start_time)) {
                tvOrderDate.text = "装货日期：等待确认"
            } else {
                tvOrderDate.text = "装货日期：" + data.cargo_start_time
            }
            tvGoodsNumber.text = "货源编号：" + data.cargo_sn
            tvWeight.text = data.cargo_weight
            // Status "1" is unassigned (orange), "2" is assigned (green), "3" is completed (gold)
            // and "4" is cancelled (grey); "2" and "4" share a background. Any other value sets
            // nothing here, so a recycled card keeps the background and label from its last bind.
            when (data.cargo_status) {
                "1" -> {
                    rlParent.setBackgroundResource(R.drawable.img_goods_bg2)
                    tvStatus.text = "未指派"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_EF5830))
                }

                "2" -> {
                    rlParent.setBackgroundResource(R.drawable.img_goods_bg1)
                    tvStatus.text = "已指派"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_6BB82C))
                }

                "3" -> {
                    rlParent.setBackgroundResource(R.drawable.img_goods_bg3)
                    tvStatus.text = "已完成"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_DCA94B))
                }

                "4" -> {
                    rlParent.setBackgroundResource(R.drawable.img_goods_bg1)
                    tvStatus.text = "已取消"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                }
            }
            // The listener captures this position's record and is replaced on every bind, so a
            // recycled card never opens the previous record.
            tvWatchDetail.clickWithTrigger {
                context.startActivity(Intent(context, GoodsDetailsActivity::class.java).putExtra("cargo_sn",data.cargo_sn))
            }
        }
    }

    /**
     * The count comes from the shared list, so it changes whenever the caller edits that list.
     */
    override fun getItemCount() = dataList.size


    /**
     * The holder keeps the whole view binding so onBindViewHolder can reach every child view
     * without findViewById.
     */
    class ViewHolder(val binding: ItemCargoBinding) : RecyclerView.ViewHolder(binding.root)
}
