/*
 * Lists help topics by help_title and opens InstructionsInfoActivity for the tapped one, passing
 * the topic's id and title as intent extras.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.InstructionsInfoActivity
import com.dorridex.hxt.beans.PlatformInstructionsItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemPlatformInstructionsBinding
import java.util.ArrayList

class PlatformInstructionAdapter(
    val context: Context, private val dataList: ArrayList<PlatformInstructionsItemData>
) :
    RecyclerView.Adapter<PlatformInstructionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPlatformInstructionsBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row views directly.
     */
    class ViewHolder(val binding: ItemPlatformInstructionsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val data = dataList[position]
            tvName.text = data.help_title

            // The extras are keyed "id" and "title", so the receiving screen must read exactly
            // those keys.
            llParent.clickWithTrigger {
                context.startActivity(
                    Intent(context,InstructionsInfoActivity::class.java)
                        .putExtra("id",data.help_id)
                        .putExtra("title",data.help_title))
            }

        }
    }

    override fun getItemCount() = dataList.size
}
