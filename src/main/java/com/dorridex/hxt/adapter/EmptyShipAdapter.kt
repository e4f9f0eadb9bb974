/*
 * Displays a list of ShipItemData as rows showing name, tonnage, dimensions, AIS code, port route
 * and listing status. onCreateViewHolder inflates the row binding, and onBindViewHolder fills it
 * and sets click handlers that either open edit or detail screens or pass the ship id and a
 * requested status to block. The adapter reads dataList by position on every bind, so changes to
 * that list appear only after the adapter is notified.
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
import com.dorridex.hxt.act.ReleaseEmptyShipActivity
import com.dorridex.hxt.act.ShipDetailsActivity
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemMyEmptyShipListBinding
import com.dorridex.hxt.widget.CommonDialog

/**
 * block receives the ship id and the requested show status, "2" to take the ship down and "1" to
 * relist it; the adapter never changes the item itself, so the row keeps its old state until the
 * caller updates dataList.
 */
class EmptyShipAdapter(
    val context: Context,
    private val dataList: ArrayList<ShipItemData>,
    val block: (shipId: String, status: String) -> Unit
) : RecyclerView.Adapter<EmptyShipAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemMyEmptyShipListBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemMyEmptyShipListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val view = holder.binding
        // position must be below the size reported by getItemCount.
        val data = dataList[position]
        view.tvTitle.text = data.ship_shipname
        view.tvWeight.text = data.ship_tonnage
        // True if any one dimension is null or empty; for example long "30", width "" and height
        // "3" give the placeholder.
        val sizeMissing = TextUtils.isEmpty(data.ship_ship_long) || TextUtils.isEmpty(data.ship_ship_width) || TextUtils.isEmpty(data.ship_ship_height)
        view.tvCompany.text =
            if (sizeMissing)
                "暂无添加"
            else
                "船舶资料 :${data.ship_ship_long}m * ${data.ship_ship_width}m * ${data.ship_ship_height}m"
        // The port goes in parentheses after whatever tvCompany already holds, the placeholder
        // included; dimensions 30, 8, 3 with port X give "…30m * 8m * 3m (X)".
        if (!TextUtils.isEmpty(data.ship_port))
            view.tvCompany.text = view.tvCompany.text.toString() + " (${data.ship_port})"
        view.tvCode.text = "AIS九位码 :${data.ship_aiscode}"
        // The message shows only when all four route fields are empty; the else branch shows the
        // arrow and tvTo again because a recycled holder may have hidden them.
        if (TextUtils.isEmpty(data.ship_load_cityname) && TextUtils.isEmpty(data.ship_load_position) && TextUtils.isEmpty(
                data.ship_unload_cityname
            ) && TextUtils.isEmpty(data.ship_unload_position)
        ) {
            view.tvFrom.text = "船舶尚未更新所在港口动态"
            view.imgArrow.visibility = View.INVISIBLE
            view.tvTo.visibility = View.INVISIBLE
        }
        else {
            view.tvFrom.visibility = View.VISIBLE
            view.imgArrow.visibility = View.VISIBLE
            view.tvTo.visibility = View.VISIBLE
            // A null part becomes an empty string, so a null city with position P gives " P" with
            // a leading space.
            view.tvFrom.text = "${data.ship_load_cityname ?: ""} ${data.ship_load_position ?: ""}"
            view.tvTo.text =
                "${data.ship_unload_cityname ?: ""} ${data.ship_unload_position ?: ""}"
            // The text is trimmed because two empty unload fields still leave a single space, and
            // that case should show the placeholder.
            if (TextUtils.isEmpty(view.tvTo.text.trim()))
                view.tvTo.text = "待协商"
        }
        // A missing dimension shows the same placeholder as tvCompany.
        view.tvShipInfo.text = if (sizeMissing) "暂无添加"
            else "${data.ship_ship_long}m * ${data.ship_ship_width}m * ${data.ship_ship_height}m"
        // The background is reset for other ships, so a recycled holder does not keep it.
        if ("1" == data.ship_if_hxt)
            view.rlParent.setBackgroundResource(R.drawable.img_my_ship_corner_bg)
        else view.rlParent.setBackgroundResource(0)

        // Opens the empty-ship form in edit mode; the "status" extra is true only when ship_status
        // is exactly "1".
        view.tvUpdate.clickWithTrigger {
            context.startActivity(
                Intent(
                    context,
                    ReleaseEmptyShipActivity::class.java
                ).putExtra("ship_id", data.ship_id).putExtra("isEdit", true)
                    .putExtra("status", data.ship_status == "1")
            )
        }
        // Only "1" counts as listed; null or any other value shows the delisted label and the
        // relist button.
        if ("1" == data.ship_show_status) {
            view.tvShipStatusTop.text = "正常发布"
            view.tvShipStatusTop.setTextColor(ContextCompat.getColor(context, R.color.color_6BB82C))
            view.tvShipStatus.setBackgroundResource(R.drawable.shape_999999_corner)
            view.tvShipStatus.text = "下架船舶"
        }
        else {
            view.tvShipStatusTop.text = "已下架"
            view.tvShipStatusTop.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            view.tvShipStatus.setBackgroundResource(R.drawable.shape_6bb82c_corner)
            view.tvShipStatus.text = "重新上架"
        }
        // Taking a ship down first asks for confirmation, and block runs only when the dialog
        // callback gets false; relisting calls block at once with "1".
        view.tvShipStatus.clickWithTrigger(delay = 2000) {
            if ("1" == data.ship_show_status) {
                CommonDialog(context, content = "确认下架该空船吗？", leftText = "关闭", rightText = "确定"){
                    if (!it)
                        block.invoke(data.ship_id,"2")
                }.show()
            }
            else {
                block.invoke(data.ship_id,"1")
            }
        }
        // A tap on the row opens the detail screen for this ship_id.
        view.rlParent.clickWithTrigger {

            context.startActivity(Intent(context,ShipDetailsActivity::class.java).putExtra("ship_id",data.ship_id))
        }
    }

    /**
     * The row count follows dataList directly.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

}
