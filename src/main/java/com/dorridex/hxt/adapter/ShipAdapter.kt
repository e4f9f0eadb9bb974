/*
 * Binds a list of ShipItemData into ItemMyShipBinding rows for a RecyclerView and wires each row's
 * taps to the ship editing and detail screens. onCreateViewHolder only inflates the row, and
 * onBindViewHolder does the rest: it fills in title, AIS code, tonnage, dimensions, port, route
 * and an audit-status badge, then attaches click handlers that start activities carrying the row's
 * ship_id. The adapter reads dataList by index and never changes it, so whoever owns the list must
 * update it and notify the adapter in step. Rows are recycled, so views hidden in one branch of a
 * bind are shown again in the other.
 */
package com.dorridex.hxt.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.R
import com.dorridex.hxt.act.MainActivity
import com.dorridex.hxt.act.ReleaseAndEditShipActivity
import com.dorridex.hxt.act.ReleaseAndEditShipPicActivity
import com.dorridex.hxt.act.ShipDetailsActivity
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemMyShipBinding

/**
 * context serves both to inflate rows and to start activities, and the tvEdit handler for
 * ship_if_hxt "1" may finish it, so it is expected to be the hosting Activity.
 */
class ShipAdapter(val context: Context, private val dataList: ArrayList<ShipItemData>) :
    RecyclerView.Adapter<ShipAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToParent leaves adding the view to RecyclerView, which requires
        // that.
        val itemViewBinding = ItemMyShipBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemViewBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewBinding = holder.binding
        val data = dataList[position]
        itemViewBinding.tvTitle.text = data.ship_shipname
        itemViewBinding.tvCode.text = "AIS九位码 :" + data.ship_aiscode
        itemViewBinding.tvWeight.text = data.ship_tonnage
        // True when any of length, width or height is null or empty; it is computed once so
        // tvCompany and tvShipInfo always agree on whether the dimensions are shown.
        val sizeMissing = TextUtils.isEmpty(data.ship_ship_long) || TextUtils.isEmpty(data.ship_ship_width) || TextUtils.isEmpty(data.ship_ship_height)
        itemViewBinding.tvCompany.text =
            if (!sizeMissing)
                "船舶资料 :" + data.ship_ship_long + "m * " + data.ship_ship_width + "m * " + data.ship_ship_height + "m"
            else
                "暂无添加"
        //是否有港口
        if (!TextUtils.isEmpty(data.ship_port)) {
            // The port is appended to whichever text was chosen above, e.g. long "30", width "8",
            // height "5", port "P" gives "船舶资料 :30m * 8m * 5m (P)", and with no dimensions "暂无添加
            // (P)".
            itemViewBinding.tvCompany.text = itemViewBinding.tvCompany.text.toString() + " (" + data.ship_port + ")"
        }


        // The placeholder shows only when all four route fields are empty; a single non-empty
        // field is enough to show the route.
        if (TextUtils.isEmpty(data.ship_load_cityname) && TextUtils.isEmpty(data.ship_load_position) && TextUtils.isEmpty(
                data.ship_unload_cityname
            ) && TextUtils.isEmpty(data.ship_unload_position)
        ) {
            itemViewBinding.tvFrom.text = "船舶尚未更新所在港口动态"
            itemViewBinding.imgArrow.visibility = View.INVISIBLE
            itemViewBinding.tvTo.visibility = View.INVISIBLE
        } else {

            // From, arrow and to are made visible again, as the first branch hides arrow and to.
            itemViewBinding.tvFrom.visibility = View.VISIBLE
            itemViewBinding.imgArrow.visibility = View.VISIBLE
            itemViewBinding.tvTo.visibility = View.VISIBLE

            // Null parts become empty strings, so load city "A" with no position gives "A " with a
            // trailing space, and a row with no unload data shows tvTo as a single space.
            itemViewBinding.tvFrom.text =
                "${data.ship_load_cityname ?: ""} ${data.ship_load_position ?: ""}"
            itemViewBinding.tvTo.text =
                "${data.ship_unload_cityname ?: ""} ${data.ship_unload_position ?: ""}"
        }

        // A missing dimension shows the same placeholder as tvCompany.
        itemViewBinding.tvShipInfo.text = if (sizeMissing) "暂无添加"
            else "${data.ship_ship_long}m * ${data.ship_ship_width}m * ${data.ship_ship_height}m"
        // For ship_if_hxt "1" the badge is hidden and a plain corner background used; any other
        // value styles the row by ship_status, and a status outside "1" to "4" leaves the recycled
        // row's previous styling in place.
        if (data.ship_if_hxt == "1") {
            itemViewBinding.imgStatus.visibility = View.GONE
            itemViewBinding.rlParent.setBackgroundResource(R.drawable.img_my_ship_corner_bg)
        } else {
            itemViewBinding.imgStatus.visibility = View.VISIBLE
            // Each status sets background, label text, label colour and badge image together; only
            // status "2" hides tvEdit.
            when (data.ship_status) {

                "1" -> {
                    itemViewBinding.tvEdit.visibility = View.VISIBLE
                    itemViewBinding.rlParent.setBackgroundResource(R.drawable.img_ship_bg_1)
                    itemViewBinding.tvStatus.text = "审核中"
                    itemViewBinding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E2BB70
                        )
                    )
                    itemViewBinding.imgStatus.setImageResource(R.drawable.img_my_ship_bg2)
                }
                "2" -> {
                    itemViewBinding.tvEdit.visibility = View.GONE
                    itemViewBinding.rlParent.setBackgroundResource(R.drawable.img_ship_bg_2)
                    itemViewBinding.tvStatus.text = "审核通过"
                    itemViewBinding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_6BB82C
                        )
                    )
                    itemViewBinding.imgStatus.setImageResource(R.drawable.img_my_ship_bg3)
                }
                "3" -> {
                    itemViewBinding.tvEdit.visibility = View.VISIBLE
                    itemViewBinding.rlParent.setBackgroundResource(R.drawable.img_ship_bg_3)
                    itemViewBinding.tvStatus.text = "审核未通过"
                    itemViewBinding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_EF5830
                        )
                    )
                    itemViewBinding.imgStatus.setImageResource(R.drawable.img_my_ship_bg4)
                }
                "4" -> {
                    itemViewBinding.tvEdit.visibility = View.VISIBLE
                    itemViewBinding.rlParent.setBackgroundResource(R.drawable.img_ship_bg_4)
                    itemViewBinding.tvStatus.text = "信息待完善"
                    itemViewBinding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_999999
                        )
                    )
                    itemViewBinding.imgStatus.setImageResource(R.drawable.img_my_ship_bg1)
                }
            }

        }
        // Both branches open ReleaseAndEditShipPicActivity; isEdit is false for ship_if_hxt "1"
        // and true otherwise, and the "status" extra is true only when ship_status is "1".
        if (data.ship_if_hxt == "1") {
            itemViewBinding.tvEdit.text = "认证航运船舶"
            itemViewBinding.tvEdit.clickWithTrigger {
                context.startActivity(
                    Intent(context, ReleaseAndEditShipPicActivity::class.java)
                        .putExtra("ship_id", data.ship_id)
                        .putExtra("isEdit", false)
                        .putExtra("status", data.ship_status == "1")
                )
                // The host activity is closed after launching unless it is MainActivity or not an
                // AppCompatActivity, so Back does not return to it.
                if (context is AppCompatActivity && context !is MainActivity) context.finish()
            }
        } else {
            itemViewBinding.tvEdit.text = "编辑认证航运船舶"
            itemViewBinding.tvEdit.clickWithTrigger {
                context.startActivity(
                    Intent(context, ReleaseAndEditShipPicActivity::class.java)
                        .putExtra("ship_id", data.ship_id)
                        .putExtra("isEdit", true)
                        .putExtra("status", data.ship_status == "1")
                )
            }
        }
        // The arrow opens the non-picture editor ReleaseAndEditShipActivity, always in edit mode.
        itemViewBinding.imgShipArrow.clickWithTrigger {
            context.startActivity(
                Intent(context, ReleaseAndEditShipActivity::class.java)
                    .putExtra("ship_id", data.ship_id)
                    .putExtra("isEdit", true)
                    .putExtra("status", data.ship_status == "1")
            )
        }
        // Tapping anywhere else on the row opens the details screen, which receives only ship_id.
        itemViewBinding.rlParent.clickWithTrigger {
            context.startActivity(
                Intent(context, ShipDetailsActivity::class.java)
                    .putExtra("ship_id", data.ship_id)
            )
        }

    }


    /**
     * Holding the binding lets onBindViewHolder reach every row view without lookups.
     */
    class ViewHolder(val binding: ItemMyShipBinding) : RecyclerView.ViewHolder(binding.root)
}
