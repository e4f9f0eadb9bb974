/*
 * Shows a full-screen dialog listing ShipItemData entries in a RecyclerView. setData replaces the
 * list contents, refreshes the adapter, switches between the list and an empty-state layout and
 * then shows the dialog. Choosing an item through the adapter callback forwards it to block and
 * dismisses. tvCommit opens ReleaseAndEditShipActivity and finishes the host when the context is
 * an Activity.
 */
package com.dorridex.hxt.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.R
import com.dorridex.hxt.adapter.EmptyShipForDialogAdapter
import com.dorridex.hxt.act.ReleaseAndEditShipActivity
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.databinding.DialogEmptyShipListBinding

class EmptyShipListDialog(context: Context, val block: (ShipItemData) -> Unit) : Dialog(context, R.style.fullDialog) {
    /**
     * Both views are kept after init so setData can toggle their visibility.
     */
    private var llNoHaveData: LinearLayout? = null
    private var rvEmptyShip: RecyclerView? = null

    /**
     * The adapter holds this same list, so setData changes it in place instead of replacing it; a
     * new list object would not be seen by the adapter.
     */
    internal val dataList = ArrayList<ShipItemData>()

    /**
     * Lazy, but first touched in init when it is attached to the RecyclerView, so it exists before
     * setData runs.
     */
    private val mShipAdapter by lazy { EmptyShipForDialogAdapter(context, dataList) {
        block(it)
        dismiss()
    } }

    init {
        init(context)
    }

    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_empty_ship_list, null)
        val binding = DialogEmptyShipListBinding.bind(view)
        window?.setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.rvEmptyShip.layoutManagerEx().itemDecoration().adapter = mShipAdapter
        this.rvEmptyShip = binding.rvEmptyShip
        this.llNoHaveData = binding.llNoHaveData
        binding.tvCommit.clickWithTrigger {
            context.startActivity(Intent(context, ReleaseAndEditShipActivity::class.java))
            (context as? Activity)?.finish()
        }

    }

    /**
     * Also calls show, so callers fill and open the dialog in one step. For example, an empty list
     * shows llNoHaveData and hides rvEmptyShip; a list of three items does the reverse.
     */
    fun setData(list: ArrayList<ShipItemData>) {
        dataList.clear()
        dataList.addAll(list)
        // Rebinds every row, since the whole list was swapped.
        mShipAdapter.notifyDataSetChanged()

        if (dataList.isEmpty()) {
            llNoHaveData?.visibility = View.VISIBLE
            rvEmptyShip?.visibility = View.GONE
        } else {
            llNoHaveData?.visibility = View.GONE
            rvEmptyShip?.visibility = View.VISIBLE
        }
        show()
    }

}
