/*
 * Binds collection records (the cash_* fields of OrderItemData) into RecyclerView rows showing
 * order number, date, cargo number, amount and a styled type badge. One shared PictureDialog shows
 * the payment slip image when a row has one, and tapping a row opens OrderDetailsActivity for that
 * order. Each bind sets the badge text, background and colour and the slip button's visibility in
 * every branch, so a recycled holder does not show another row's badge or slip button.
 */
package com.dorridex.hxt.adapter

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
import com.dorridex.hxt.act.OrderDetailsActivity
import com.dorridex.hxt.beans.OrderItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemMyCollectionBinding
import com.dorridex.hxt.widget.PictureDialog

class MyCollectionAdapter(
    val context: Context,
    private val dataList: ArrayList<OrderItemData>
) : RecyclerView.Adapter<MyCollectionAdapter.ViewHolder>() {

    class ViewHolder(val binding : ItemMyCollectionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created on the first slip tap, then reused by every row.
     */
    private val mPictureDialog: PictureDialog by lazy { PictureDialog(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemMyCollectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        val binding = holder.binding

        binding.tvOrderSn.text = "订单号：${data.cash_ordersn}"
        binding.tvGoodsDate.text = "装货日期：${data.cash_addtime}"
        binding.tvOrderCargosn.text = "货源编号：${data.cash_cargosn}"
        binding.tvCashAmount.text = data.cash_amount



        // Types "1" to "3" each get their own text, background and colour. Any other value,
        // including null, falls to the fallback label, which is styled like type "3".
        when (data.cash_type) {
            "1" -> {
                binding.tvOrderStatus.text = "定金"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_collection1)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_DDB85E))
            }
            "2" -> {
                binding.tvOrderStatus.text = "预付定金"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_collection2)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_4872AC))
            }
            "3" -> {
                binding.tvOrderStatus.text = "支付尾款"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_collection3)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_6BB82C))
            }
            else -> {
                binding.tvOrderStatus.text = "其它"
                binding.tvOrderStatus.setBackgroundResource(R.drawable.shape_collection3)
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.color_6BB82C))
            }
        }

        //查看交款单
        if(TextUtils.isEmpty(data.cash_hk_pic)){
            // INVISIBLE rather than GONE, so the hidden button still keeps its space in the row.
            binding.tvDeal.visibility = View.INVISIBLE
        }else{
            binding.tvDeal.visibility = View.VISIBLE
            binding.tvDeal.clickWithTrigger {
                // The non-null assertion relies on the isEmpty check just above.
                mPictureDialog.show(data.cash_hk_pic!!)
            }
        }

        //跳转交易详情
        binding.rlParent.clickWithTrigger {
            // Passes cash_ordersn as order_sn, with type "2"; MyDealAdapter opens the same screen
            // with "3".
            context.startActivity(Intent(context, OrderDetailsActivity::class.java)
                .putExtra("order_sn",data.cash_ordersn)
                .putExtra("type","2"))
            // If the adapter was built with an AppCompatActivity, that screen closes after
            // launching details; any other Context only starts the new activity.
            if(context is AppCompatActivity){
                context.finish()
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
