/*
 * Shows the user's orders in a paged list, with pull-to-refresh and load-more. dataList is shared
 * with the adapter. Each orderListData response appends its page and sets pageNums, while
 * currentPager tracks the last page requested. Refresh clears the list and starts again from page
 * 1. Load-more asks for the next page only while pages remain.
 */
package com.dorridex.hxt.act

import android.view.View
import androidx.lifecycle.Observer
import com.dorridex.hxt.adapter.MyDealAdapter
import com.dorridex.hxt.beans.OrderItemData
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityMyDealBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

/**
 * 我的交易
 */
class MyDealActivity : BaseActivity<AppViewModel, ActivityMyDealBinding>() {

    private val dataList = ArrayList<OrderItemData>()
    /**
     * Starts at 1 to match the first load, and pageNums is replaced by each response's page_nums.
     */
    private var currentPager = 1
    private var pageNums = 1
    private val mMyDealAdapter by lazy {
        MyDealAdapter(this, dataList)
    }

    override fun initView() {
        setToolsBarTitle("我的航迅交易")
    }

    override fun initData() {
        // The first load uses orderList's default arguments, and its result goes through the same
        // append path as later pages.
        viewModel.orderList()
        binding.rvDeal.layoutManagerEx().itemDecoration(0, 0, 0, 16)
            .setAdapter(mMyDealAdapter)
        binding.refreshLayout.setOnRefreshListener {
            // The list is cleared before the request so that the page-1 result is not added to old
            // rows.
            dataList.clear()
            mMyDealAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.orderList(currentPager, 10)
            // The indicator is closed on a timer and not when the data arrives.
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)

        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, with pageNums = 3 and currentPager = 3, no request is made and
            // load-more stays off until the next refresh turns it back on.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.orderList(currentPager, 10)
                binding.refreshLayout.finishLoadMore(500)

            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }
    }

    override fun initVM() {
        viewModel.orderListData.observe(this, Observer {
            pageNums = it.page_nums
            // Pages are appended in arrival order.
            dataList.addAll(it.data)
            mMyDealAdapter.notifyDataSetChanged()
            // The empty-state views are checked after appending, so they show only when the whole
            // list, not just this page, is empty.
            if (dataList.size == 0) {
                binding.imgNoShip.visibility = View.VISIBLE
                binding.tvNoShip.visibility = View.VISIBLE
            } else {
                binding.imgNoShip.visibility = View.GONE
                binding.tvNoShip.visibility = View.GONE
            }
        })
    }
}
