/*
 * Shows notice entries in a RecyclerView: each row is inflated from ItemSystemMessageBinding, held
 * by its ViewHolder, and filled on bind from the NoticeItemData at that position.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.beans.NoticeItemData
import com.dorridex.hxt.databinding.ItemSystemMessageBinding

/**
 * dataList is held by reference, not copied, so changes the caller makes show only after it calls
 * a RecyclerView notify method.
 */
class SystemMessageAdapter(val context: Context, private val dataList: ArrayList<NoticeItemData>) :
    RecyclerView.Adapter<SystemMessageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSystemMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val data = dataList[position]
        // Row numbers are 1-based: position 0 shows "1".
        binding.tvNumber.text = (position + 1).toString()
        binding.tvTitle.text = data.notice_title
        binding.tvContent.text = data.notice_content
        binding.tvDate.text = data.notice_addtime
    }


    class ViewHolder(val binding: ItemSystemMessageBinding) : RecyclerView.ViewHolder(binding.root)

}
