/*
 * Shows a two-level picker where choosing a province fills the city list and choosing a city sends
 * that Region to buttonBlock and closes the dialog. The two adapters share one cityList. When
 * topView is given, the window is placed as a drop-down just under it. Otherwise the window fills
 * the screen with a transparent background, and the content is aligned to the bottom. Tapping
 * rlParent closes the dialog.
 */
package com.dorridex.hxt.widget

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dorridex.hxt.R
import com.dorridex.hxt.adapter.CityAdapter
import com.dorridex.hxt.adapter.ProvinceAdapter
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.Region
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.DialogProvinceCityBinding

class ProvinceCityDialog(context: Context, private val topView:LinearLayout?=null,val dataList:ArrayList<ProvinceCityData>, private val buttonBlock:(region: Region)->Unit)  : Dialog (context,R.style.fullDialog){

    init {
        init(context)
    }

    private fun init(context: Context) {
        val binding = DialogProvinceCityBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_province_city,null))
        window?.setContentView(binding.root)
        // This one list is reused on every province tap and is passed to cityAdapter.
        val cityList = arrayListOf<Region>()
        val cityAdapter = CityAdapter(context,block =  {
            buttonBlock.invoke(it)
            dismiss()
        })
        val provinceAdapter = ProvinceAdapter(context, dataList) {
            // The list is cleared first so that cities from the previously chosen province do not
            // remain.
            cityList.clear()
            // it is the tapped province's position in dataList; a null region_list shows an empty
            // city list.
            cityList.addAll(dataList[it].region_list ?: ArrayList())
            cityAdapter.setData(cityList)
        }

        setCanceledOnTouchOutside(false)
        // If the window has no attributes, setup stops here and the adapters and the close handler
        // are never attached.
        val layoutParams = window?.attributes ?: return
        val statusBarHeight: Int = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"))
        if (topView != null){
            // Place the dialog directly below the anchor view
            val locations = IntArray(2)
            topView.getLocationInWindow(locations)
            topView.getLocationOnScreen(locations)
            layoutParams.x = 0
            // With the anchor at screen y 200, a height of 120 and a status bar of 72, y = 200 +
            // 120 - 72 = 248.
            layoutParams.y = locations[1] + topView.height - statusBarHeight
            layoutParams.gravity = Gravity.TOP
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // On a 2340-pixel-tall display with y = 248, the height is 2340 - 248 - 30 = 2062.
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - layoutParams.y - 30
            window?.attributes = layoutParams
        }else{
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            // The bottom rule is applied only when llContent's parent gives it RelativeLayout
            // params.
            val tempParams = binding.llContent.layoutParams as? RelativeLayout.LayoutParams
            tempParams?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.llContent.layoutParams = tempParams
        }
        binding.rvCity.layoutManagerEx().adapter = cityAdapter
        binding.rvProvince.layoutManagerEx().adapter = provinceAdapter

        binding.rlParent.clickWithTrigger {
            dismiss()
        }

    }
}
