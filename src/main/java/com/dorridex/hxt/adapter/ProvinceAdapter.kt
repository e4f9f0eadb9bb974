/*
 * Shows a single-choice list of provinces: one row is highlighted, and the caller's block receives
 * the chosen position. mSelect holds a flag for each item and mPosition holds the current choice,
 * so rebinding after scrolling repaints the highlight. The first bind of row 0 with no choice yet
 * selects that row automatically. On a tap, setView resets every cached row to the unselected
 * colours before the tapped row is painted.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.R
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ItemProvinceBinding
import java.util.ArrayList

class ProvinceAdapter(
    val context: Context,
    private val dataList: ArrayList<ProvinceCityData>,
    private val block: (pos: Int) -> Unit
) :
    RecyclerView.Adapter<ProvinceAdapter.ViewHolder>() {

    /**
     * Each holder's views are kept once so setView can reset every row's colours before the new
     * choice is coloured.
     */
    private val textViews = ArrayList<TextView>()
    /**
     * Parallel to textViews: entries at the same index come from the same holder.
     */
    private val mLinearLayouts = ArrayList<LinearLayout>()
    /**
     * One flag per item, sized once from dataList at construction.
     */
    private val mSelect = ArrayList<Boolean>()
    /**
     * -1 means nothing is chosen yet, and it triggers the automatic choice of row 0.
     */
    private var mPosition: Int = -1

    init {
        dataList.forEach { mSelect.add(false) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemProvinceBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    class ViewHolder(val binding: ItemProvinceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // Each holder's views are added once, on its first bind, so these lists grow with the
            // number of holders created, not with the number of items.
            if (tvProvince !in textViews) {
                textViews.add(tvProvince)
                mLinearLayouts.add(llParent)
            }
            val data = dataList[position]
            tvProvince.text = data.region_name
            if (mSelect[position]) {
                tvProvince.setTextColor(ContextCompat.getColor(context, R.color.white))
                llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4872AC))
            } else {
                tvProvince.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            tvProvince.clickWithTrigger {
                // The old flag is cleared first so that only the new position stays true after
                // setView.
                mSelect[mPosition] = false
                setView(position)
                block(position)
                tvProvince.setTextColor(ContextCompat.getColor(context, R.color.white))
                llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4872AC))
            }
            // Runs once: setView sets mPosition to 0, so later binds of row 0 skip this block, and
            // block(0) reports the default choice.
            if (mPosition == -1 && position == 0) {
                setView(position)
                block(position)
                tvProvince.setTextColor(ContextCompat.getColor(context, R.color.white))
                llParent.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4872AC))
            }
        }
    }

    private fun setView(pos: Int) {
        mSelect[pos] = true
        mPosition = pos
        // Indices follow holder creation order, not item positions, so every cached row is reset
        // whichever item it currently shows.
        textViews.forEachIndexed { index, textView ->
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            mLinearLayouts[index].setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun getItemCount() = dataList.size

    override fun getItemId(position: Int) = position.toLong()

}
