/*
 * Shows a list of News items as rows of title, description and add time, and opens
 * InformationDetailsActivity for the tapped item. The adapter reads the caller's ArrayList
 * directly, so its row count and content follow that list, and changes show only after the adapter
 * is notified.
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
import com.dorridex.hxt.databinding.ItemHomeCompanyDynamicBinding
import java.util.ArrayList

class NewsAdapter(val context: Context, private val dataList: ArrayList<News>) :
    RecyclerView.Adapter<NewsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeCompanyDynamicBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    class ViewHolder(val binding: ItemHomeCompanyDynamicBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val data = dataList[position]
            tvTitle.text = data.news_title
            tvContent.text = data.news_desc
            tvDate.text = data.news_addtime

            root.clickWithTrigger {
                // The detail screen receives only news_id, under the "id" extra.
                context.startActivity(Intent(context, InformationDetailsActivity::class.java)
                    .putExtra("id",data.news_id))
            }
        }
    }

    override fun getItemCount() = dataList.size
}
