/*
 * Displays ShipItemData rows with name, tonnage, dimensions and AIS code, plus three tap targets.
 * tvEdit opens the picture form, and its mode depends on ship_if_hxt. imgShipArrow opens the
 * general ship form in edit mode. A tap on the row passes the whole item to block. Unlike the list
 * adapter, it shows no route or listing status.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.R
import com.dorridex.hxt.act.MainActivity
import com.dorridex.hxt.act.ReleaseAndEditShipActivity
import com.dorridex.hxt.act.ReleaseAndEditShipPicActivity
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemMyEmptyShipBinding

/**
 * block receives the full ShipItemData of the tapped row instead of just an id.
 */
class EmptyShipForDialogAdapter(
    val context: Context,
    private val dataList: ArrayList<ShipItemData>,
    val block: (ShipItemData) -> Unit
) : RecyclerView.Adapter<EmptyShipForDialogAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemMyEmptyShipBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemMyEmptyShipBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val view = holder.binding
        val data = dataList[position]
        view.tvTitle.text = data.ship_shipname
        view.tvWeight.text = data.ship_tonnage
        // Same rule as the status list: one missing dimension is enough to show the placeholder.
        val sizeMissing = TextUtils.isEmpty(data.ship_ship_long) || TextUtils.isEmpty(data.ship_ship_width) || TextUtils.isEmpty(data.ship_ship_height)
        view.tvCompany.text =
            if (sizeMissing)
                "暂无添加"
            else
                "船舶资料 :${data.ship_ship_long}m * ${data.ship_ship_width}m * ${data.ship_ship_height}m"
        // The port is appended even after the placeholder text.
        if (!TextUtils.isEmpty(data.ship_port))
            view.tvCompany.text = view.tvCompany.text.toString() + " (${data.ship_port})"

        view.tvCode.text = "AIS九位码 :${data.ship_aiscode}"
        // A missing dimension shows the same placeholder as tvCompany.
        view.tvShipInfo.text = if (sizeMissing) "暂无添加"
            else "${data.ship_ship_long}m * ${data.ship_ship_width}m * ${data.ship_ship_height}m"
        // imgStatus and the background are set for both cases, so recycled holders show this row's.
        if ("1" == data.ship_if_hxt) {
            view.imgStatus.visibility = View.GONE
            view.rlParent.setBackgroundResource(R.drawable.img_my_ship_corner_bg)
        } else {
            view.imgStatus.visibility = View.VISIBLE
            view.rlParent.setBackgroundResource(0)
        }
        // With ship_if_hxt "1", the picture form opens with isEdit false and the hosting screen
        // may close; any other value opens it with isEdit true and leaves the screen open.
        if ("1" == data.ship_if_hxt) {
            view.tvEdit.text = "认证航迅船舶"
            view.tvEdit.clickWithTrigger {
                context.startActivity(
                    Intent(
                        context,
                        ReleaseAndEditShipPicActivity::class.java
                    ).putExtra("ship_id", data.ship_id).putExtra("isEdit", false)
                        .putExtra("status", data.ship_status == "1")
                )
                // Only an AppCompatActivity other than MainActivity is finished; a MainActivity
                // host or a non-activity context stays as it is.
                if (context is AppCompatActivity && context !is MainActivity)
                    context.finish()
            }
        }
        else {
            view.tvEdit.text = "编辑认证航迅船舶"
            view.tvEdit.clickWithTrigger {
                context.startActivity(
                    Intent(
                        context,
                        ReleaseAndEditShipPicActivity::class.java
                    ).putExtra("ship_id", data.ship_id).putExtra("isEdit", true)
                        .putExtra("status", data.ship_status == "1")
                )
            }
        }


        // This button opens the general form in edit mode whatever the value of ship_if_hxt.
        view.imgShipArrow.clickWithTrigger {
            context.startActivity(
                Intent(
                    context,
                    ReleaseAndEditShipActivity::class.java
                ).putExtra("ship_id", data.ship_id).putExtra("isEdit", true)
                    .putExtra("status", data.ship_status == "1")
            )
        }
        // The row tap does not start a screen; the caller decides what to do with the chosen ship.
        view.rlParent.clickWithTrigger {
            block.invoke(data)
        }
    }

    /**
     * The count is read from dataList at each call, so it matches the list the caller currently
     * holds.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

}
