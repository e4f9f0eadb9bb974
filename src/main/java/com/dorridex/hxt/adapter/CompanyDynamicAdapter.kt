/*
 * Shows company news items as rows with a title, a description and the time each was added.
 * Tapping a row opens InformationDetailsActivity for that item. The caller passes in the list and
 * it is only read here, so any change to it needs a notify call from its owner.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.InformationDetailsActivity
import com.dorridex.hxt.beans.News
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemCompanyDynamicBinding

/**
 * 企业动态列表
 */
class CompanyDynamicAdapter(val context: Context, private val dataList: ArrayList<News>)
    : RecyclerView.Adapter<CompanyDynamicAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemCompanyDynamicBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCompanyDynamicBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.let { binding->
            val data = dataList[position]
            binding.tvTitle.text = data.news_title
            binding.tvContent.text = data.news_desc
            // news_addtime is shown as given, with no trimming to a date.
            binding.tvDate.text = data.news_addtime

            binding.root.clickWithTrigger {
                // The detail screen receives the row's news_id under the extra key "id", so a
                // renamed key here has to match wherever the extra is read.
                context.startActivity(Intent(context, InformationDetailsActivity::class.java)
                    .putExtra("id",data.news_id))
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
