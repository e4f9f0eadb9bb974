/*
 * Shows a paged list of cargo items from the view model, ten per page. Pull-to-refresh clears the
 * list and starts again at page 1. Load-more asks for the next page only while the page count from
 * the last response is above the current page. Each response the cargoList observer receives is
 * appended to the dataList the adapter shows, and the empty-state views are shown when that list
 * is still empty.
 */
package com.dorridex.hxt.act

import android.view.View
import com.dorridex.hxt.adapter.CargoListAdapter
import com.dorridex.hxt.beans.CargoItemData
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityMyPalletBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

class CompanyPalletActivity : BaseActivity<AppViewModel, ActivityMyPalletBinding>() {
    /**
     * Page most recently requested; refresh resets it to 1.
     */
    private var currentPager = 1
    /**
     * Page count from the latest response; at its start value of 1, load-more switches itself off
     * until a response raises it.
     */
    private var pageNums=1
    private val dataList = ArrayList<CargoItemData>()
    /**
     * The adapter holds this same list, so changes made here plus notifyDataSetChanged are what
     * redraw the rows.
     */
    private val cargoListAdapter by lazy { CargoListAdapter(this,dataList) }

    override fun initView() {
        setToolsBarTitle("远帆物流货盘")
        binding.rvPallet.layoutManagerEx().adapter=cargoListAdapter

        binding.refreshLayout.setOnRefreshListener {
            // The list is cleared before the request because the observer appends, so keeping old
            // rows would repeat page 1.
            dataList.clear()
            cargoListAdapter.notifyDataSetChanged()
            currentPager=1
            viewModel.cargoList(currentPager,10)
            binding.refreshLayout.finishRefresh(500)
            // Turns load-more back on after it was switched off on the last page.
            binding.refreshLayout.setEnableLoadMore(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // For example, pageNums 3 and currentPager 2 requests page 3, and the next pull at
            // page 3 switches load-more off.
            if(pageNums>currentPager){
                currentPager++
                viewModel.cargoList(currentPager,10)
                binding.refreshLayout.finishLoadMore(500)

            }else{
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }
        binding.imgReleasePallet.visibility = View.GONE
    }

    override fun initData() {
        viewModel.cargoList(currentPager,10)
    }

    override fun initVM() {
        viewModel.cargoList.observe(this, androidx.lifecycle.Observer {
            pageNums=it.page_nums
            // Appends instead of replacing, so refresh depends on the earlier clear.
            dataList.addAll(it.data)
            cargoListAdapter.notifyDataSetChanged()
            if (dataList.size == 0) {
                binding.imgNoShip.visibility=View.VISIBLE
                binding.tvNoShip.visibility=View.VISIBLE
            }else{
                binding.imgNoShip.visibility=View.GONE
                binding.tvNoShip.visibility=View.GONE
            }
        })
    }

}
