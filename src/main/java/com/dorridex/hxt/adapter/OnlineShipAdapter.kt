/*
 * Binds ship listings into rows of name, tonnage, empty date, route, dimensions and update time,
 * and opens ShipDetailsActivity for a tapped row. The call button hands the ship owner's mobile
 * number to the caller's block instead of dialling here, and only from inside context.isLoginEx.
 * Holders are reused, so each bind resets the visibility and colours an earlier bind may have
 * changed.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.R
import com.dorridex.hxt.act.ShipDetailsActivity
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.databinding.ItemOnlineShipBinding
import java.util.ArrayList

class OnlineShipAdapter(
    val context: Context, private val dataList: ArrayList<ShipItemData>, private val block: (String) -> Unit
) :
    RecyclerView.Adapter<OnlineShipAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOnlineShipBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    class ViewHolder(val binding: ItemOnlineShipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val data = dataList[position]
            tvCargoName.text = data.ship_shipname
            tvWeight.text = data.ship_tonnage
            tvEmptyShipTime.text =
                if (TextUtils.isEmpty(data.ship_empty_date)) "空船时间：暂无" else "空船时间：${data.ship_empty_date}"
            // When all four port fields are empty, a fixed notice fills tvFrom and the arrow and
            // destination are hidden; INVISIBLE keeps their space, so the row keeps its height.
            if (TextUtils.isEmpty(data.ship_load_cityname) && TextUtils.isEmpty(data.ship_load_position) && TextUtils.isEmpty(
                    data.ship_unload_cityname
                ) && TextUtils.isEmpty(data.ship_unload_position)
            ) {
                tvFrom.text = "船舶尚未更新所在港口动态"
                imgArrow.visibility = View.INVISIBLE
                tvTo.visibility = View.INVISIBLE
            } else {
                // A recycled holder may have been hidden by the branch above, so visibility is
                // restored before the route is filled.
                tvFrom.visibility = View.VISIBLE
                imgArrow.visibility = View.VISIBLE
                tvTo.visibility = View.VISIBLE
                // Null parts become empty strings; for example, a null unload city and an empty
                // unload position give " ", which trims to empty and is replaced below by a
                // placeholder.
                tvFrom.text = "${data.ship_load_cityname ?: ""} ${data.ship_load_position ?: ""}"
                tvTo.text = "${data.ship_unload_cityname ?: ""} ${data.ship_unload_position ?: ""}"
                if (TextUtils.isEmpty(tvTo.text.trim())) {
                    tvTo.text = "待协商"
                }
            }


            tvShipInfo.text = "${data.ship_ship_long}m * ${data.ship_ship_width}m * ${data.ship_ship_height}m"
            // Keeps only the text before the first space, or the whole value if it has no space.
            tvTime.text = "最新更新时间：${data.ship_updatetime.substringBefore(" ")}"
            // Rows at positions 0 to 4 get the highlight colour and all later rows the grey one.
            if(position < 5) tvTime.setTextColor(ContextCompat.getColor(context,R.color.color_6BB82C))
            else  tvTime.setTextColor(ContextCompat.getColor(context,R.color.color_999999))

            rlParent.clickWithTrigger {
                context.startActivity(
                    Intent(context,ShipDetailsActivity::class.java)
                        .putExtra("ship_id",data.ship_id))
            }

            tvCall.clickWithTrigger {
                context.isLoginEx {
                    block(data.ship_u_info.user_mobile)
                }

            }
        }
    }

    override fun getItemCount() = dataList.size
}
