/*
 * Binds deal orders into RecyclerView rows showing the order number, the route from cargo_position
 * to cargo_x_position, weight, order time, ship name, cargo name and cargo number. order_status
 * picks the badge text, background and colour, and also the label of the action button. Two click
 * handlers follow: the detail link opens OrderDetailsActivity with type "3", and the action button
 * opens ElectronicContractActivity with the contract and order numbers and a type derived from the
 * status. Both listeners capture the data of the row being bound.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.R
import com.dorridex.hxt.act.ElectronicContractActivity
import com.dorridex.hxt.act.OrderDetailsActivity
import com.dorridex.hxt.beans.OrderItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemMyDealBinding

class MyDealAdapter(
    val context: Context,
    private val dataList: ArrayList<OrderItemData>
) : RecyclerView.Adapter<MyDealAdapter.ViewHolder>() {

    class ViewHolder(val binding : ItemMyDealBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemMyDealBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        val binding = holder.binding

        binding.tvOrderSn.text = "订单号：${data.order_sn}"
        // Reads the nested cargo and ship objects directly, with no null handling in this adapter.
        binding.tvFrom.text = data.cargo.cargo_position
        binding.tvTo.text = data.cargo.cargo_x_position
        binding.tvWeight.text = data.cargo.cargo_weight
        binding.tvOrderDate.text = "订单时间：${data.order_addtime}"
        binding.tvShipInfo.text = "船舶信息：${data.ship.ship_shipname}"
        binding.tvGoodsInfo.text = "货物信息：${data.cargo.cargo_name}"
        binding.tvOrderCargosn.text ="货源编号：${data.order_cargosn}"

        //订单状态
        when(data.order_status){
            "1"->{
                // Status "1" is the only one whose button reads as a signing action; all other
                // listed statuses label it for viewing the contract.
                binding.tvOrderStatus.text = "待签约"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status1)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_EF5830))
                binding.tvSignAtOnce.text = "立即签约"
            }
            "2"->{
                // Statuses "2" and "4" share the same background and colour and differ only in
                // text.
                binding.tvOrderStatus.text = "已签约，待支付定金"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status2)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_4872AC))
                binding.tvSignAtOnce.text = "查看合同"
            }
            "4"->{
                binding.tvOrderStatus.text = "已签约，待公司支付预付"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status2)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_4872AC))
                binding.tvSignAtOnce.text = "查看合同"
            }
            "3"->{
                // Statuses "3" and "6" share shape_order_status4 and purple_500.
                binding.tvOrderStatus.text = "待船舶上传装货单"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status4)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.purple_500))
                binding.tvSignAtOnce.text = "查看合同"
            }
            "5"->{
                binding.tvOrderStatus.text = "交易中"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status5)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_EF5830))
                binding.tvSignAtOnce.text = "查看合同"
            }
            "6"->{
                binding.tvOrderStatus.text = "待船舶上传卸货单"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status4)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.purple_500))
                binding.tvSignAtOnce.text = "查看合同"
            }
            "7"->{
                binding.tvOrderStatus.text = "运输完成，待付全款"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status7)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_6BB82C))
                binding.tvSignAtOnce.text = "查看合同"
            }
            "8"->{
                binding.tvOrderStatus.text = "交易完成"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status8)
                // Status "8" is the only one drawn with white text, set on shape_order_status8.
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.tvSignAtOnce.text = "查看合同"
            }
            "9"->{
                binding.tvOrderStatus.text = "交易取消"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_order_status9)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                binding.tvSignAtOnce.text = "查看合同"
            }
        }


        //查看详情
        binding.tvWatchDetail.clickWithTrigger {
            // Unlike the collection list, this screen stays open after it launches details.
            context.startActivity(Intent(context, OrderDetailsActivity::class.java)
                .putExtra("order_sn",data.order_sn)
                .putExtra("type","3"))
        }

        //立即签约
        binding.tvSignAtOnce.clickWithTrigger {
            // The button's text varies, but every status opens ElectronicContractActivity. The
            // type extra is "1" only for status "1", so for example status "7" sends "2".
            context.startActivity(Intent(context, ElectronicContractActivity::class.java)
                .putExtra("order_contract_sn",data.order_contract_sn)
                .putExtra("order_sn",data.order_sn)
                .putExtra("type",if(data.order_status == "1") "1" else "2"))
        }
    }

    override fun getItemCount(): Int {
        // The row count reads the list directly, so callers that change dataList must notify the
        // adapter themselves.
        return dataList.size
    }
}
