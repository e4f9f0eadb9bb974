/*
 * Shows a list of regions in which one can be highlighted as chosen, and reports each tap to
 * block. setData replaces the list and clears every flag, so no row is highlighted until the first
 * tap. mSelect holds one flag per region, and mPosition holds the last chosen index. textViews
 * gathers every TextView that has been bound, so a tap can grey them all before colouring the
 * tapped row blue, and rows bound later take their colour from mSelect.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.R
import com.dorridex.hxt.beans.Region
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemCityBinding

class CityAdapter(val context: Context, private val block:(Region)->Unit)
    : RecyclerView.Adapter<CityAdapter.ViewHolder>(){

    private val dataList: ArrayList<Region> = arrayListOf()
    /**
     * This is the index of the last tapped region, and setData resets it to 0. The next tap clears
     * mSelect at this index before setting its own flag.
     */
    private var mPosition = 0
    private val textViews: ArrayList<TextView> = ArrayList()
    private val mSelect: ArrayList<Boolean> = ArrayList()
    fun setData(list: ArrayList<Region>) {
        mPosition = 0
        dataList.clear()
        dataList.addAll(list)
        mSelect.clear()
        // Adding one false flag per region keeps mSelect the same size as dataList, because the
        // binding and the click handler both index it by position.
        for (region in dataList) {
            mSelect.add(false)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemCityBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCityBinding.inflate(LayoutInflater.from(context),parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each holder's TextView is remembered once, whichever position it is bound to.
        if (holder.binding.tvCity !in textViews) textViews.add(holder.binding.tvCity)
        holder.binding.let { binding->
            val region = dataList[position]
            binding.tvCity.text = region.region_name
            if (mSelect[position]) {
                binding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.blue_alarm))
            } else {
                binding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
            binding.root.clickWithTrigger {
                // Example: after index 2 was tapped, tapping index 5 clears mSelect[2], sets
                // mSelect[5], calls block, and then setTextView(5) records 5 and greys the tracked
                // views before the handler turns this row blue.
                mSelect[mPosition] = false
                mSelect[position] = true
                block(region)
                setTextView(position)
                binding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.blue_alarm))
            }
        }
    }

    /**
     * This greys every tracked TextView, including the one just tapped, which is why the click
     * handler sets the blue colour only after this call.
     */
    private fun setTextView(pos: Int) {
        mSelect[pos] = true
        mPosition = pos
        for (i in textViews) {
            i.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
