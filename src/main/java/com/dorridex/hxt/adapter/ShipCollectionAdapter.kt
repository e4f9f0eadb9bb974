/*
 * Shows collected ships as ItemShipCollectionBinding rows with tonnage, name, route and
 * dimensions, and offers call, un-collect and open-details actions on each. Un-collecting is
 * handed to block with the ship_id; the adapter never edits dataList, so the caller must update it
 * and notify the adapter. Calling runs inside isLoginEx and checks a SharedPrefsManager flag,
 * which decides between showing the hint dialog and opening the dialer.
 */
package com.dorridex.hxt.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.ShipDetailsActivity
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.databinding.ItemShipCollectionBinding
import com.dorridex.hxt.widget.CommonDialog
import com.weather.framework.util.SharedPrefsManager

/**
 * block receives the ship_id of the row whose cancel-collection button was tapped.
 */
class ShipCollectionAdapter(
    val context: Context,
    private val dataList: ArrayList<ShipItemData>,
    private val block: (String) -> Unit
) :
    RecyclerView.Adapter<ShipCollectionAdapter.ViewHolder>() {

    //是否弹出提示
    private val mHintDialog by lazy {
        // Built lazily on the first tap that needs it and reused afterwards; when buttonBlock
        // reports false, saveHintNewPhone records that, and tvCall reads the flag back through
        // getHintNewPhone.
        CommonDialog(
            context,
            "获取您的拨打电话和管理通话权限，用于联系用户",
            rightText = "确定",
            buttonBlock = {
                if (!it) {
                    SharedPrefsManager.saveHintNewPhone()
                }
            }
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemViewBinding =
            ItemShipCollectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemViewBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewBinding = holder.binding
        val data = dataList[position]
        itemViewBinding.tvWeight.text = data.ship_tonnage
        itemViewBinding.tvCargoName.text = data.ship_shipname


        if (TextUtils.isEmpty(data.ship_load_cityname) && TextUtils.isEmpty(data.ship_load_position) && TextUtils.isEmpty(
                data.ship_unload_cityname
            ) && TextUtils.isEmpty(data.ship_unload_position)
        ) {
            itemViewBinding.tvFrom.text = "船舶尚未更新所在港口动态"
            itemViewBinding.imgArrow.visibility = View.INVISIBLE
            itemViewBinding.tvTo.visibility = View.INVISIBLE

        } else {
            itemViewBinding.tvFrom.visibility = View.VISIBLE
            itemViewBinding.imgArrow.visibility = View.VISIBLE
            itemViewBinding.tvTo.visibility = View.VISIBLE

            itemViewBinding.tvFrom.text =
                "${data.ship_load_cityname ?: ""} ${data.ship_load_position ?: ""}"
            itemViewBinding.tvTo.text =
                "${data.ship_unload_cityname ?: ""} ${data.ship_unload_position ?: ""}"

            // When both unload fields are missing, the text built above is " ", which trims to
            // empty, so "待协商" is shown instead of a blank destination.
            if (TextUtils.isEmpty(itemViewBinding.tvTo.text.trim())) {
                itemViewBinding.tvTo.text = "待协商"
            }
        }

        // Unlike ShipAdapter, no placeholder is used here; the three dimensions are always joined
        // as given.
        itemViewBinding.tvShipInfo.text =
            "${data.ship_ship_long}m * ${data.ship_ship_width}m * ${data.ship_ship_height}m"


        itemViewBinding.tvCall.clickWithTrigger {
            context.isLoginEx {
                if (!SharedPrefsManager.getHintNewPhone()) {
                    //提示
                    mHintDialog.show()
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + data.ship_u_info.user_mobile)
                    context.startActivity(intent)
                }
            }
        }

        itemViewBinding.tvCancelCollection.clickWithTrigger {
            // The click lambdas capture this bind's data, so they act on the ship shown when the
            // row was bound.
            block(data.ship_id)
        }

        itemViewBinding.rlParent.clickWithTrigger {
            context.startActivity(
                Intent(context, ShipDetailsActivity::class.java)
                    .putExtra("ship_id", data.ship_id)
            )
        }


    }


    class ViewHolder(val binding: ItemShipCollectionBinding) : RecyclerView.ViewHolder(binding.root)
}
