/*
 * Shows a paged list of collection records: with no "order_sn" extra it loads through orderMyLog,
 * otherwise through orderLog for that order. Pull-to-refresh clears the list and reloads from the
 * start, and load-more asks for the next page of 10 until the page count from the last response is
 * reached. Both observers append each response to the shared list, refresh the adapter and show
 * the empty-state views when the list is still empty.
 */
package com.dorridex.hxt.act

import android.text.TextUtils
import android.view.View
import com.dorridex.hxt.adapter.MyCollectionAdapter
import com.dorridex.hxt.beans.OrderItemData
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityMyCollectionBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

/**
 * @packge com.dorridex.hxt.act
 * @packge fileName : MyCollectionActivity
 * 我的航迅合作收款
 */
class MyCollectionActivity : BaseActivity<AppViewModel, ActivityMyCollectionBinding>() {
    /**
     * Rows passed to the adapter; responses are appended, so only a refresh empties it.
     */
    private val dataList = ArrayList<OrderItemData>()
    /**
     * Last page requested; the first load in initData counts as page 1.
     */
    private var currentPager = 1
    /**
     * Total pages reported by the latest response; while it is 1, the load-more check fails and
     * load-more is turned off.
     */
    private var pageNums = 1
    private val mMyCollectionAdapter by lazy {
        MyCollectionAdapter(this, dataList)
    }

    override fun initView() {
        setToolsBarTitle("我的航迅合作收款")
    }

    override fun initData() {
        val order_sn = intent.getStringExtra("order_sn")
        if (TextUtils.isEmpty(order_sn)) {
            viewModel.orderMyLog()
        } else {
            // The !! holds because TextUtils.isEmpty is true for null, so this branch runs only
            // with a non-empty string.
            viewModel.orderLog(order_sn!!)
        }
        binding.rvCollection.layoutManagerEx().itemDecoration(bottom = -10).adapter = mMyCollectionAdapter
        binding.refreshLayout.setOnRefreshListener {
            dataList.clear()
            currentPager = 1
            if (TextUtils.isEmpty(order_sn)) {
                viewModel.orderMyLog()
            } else {
                viewModel.orderLog(order_sn!!)
            }
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: with page_nums 3, load-more requests page 2 and then page 3; at page 3 the
            // check fails and load-more stays off until a refresh re-enables it.
            if (pageNums > currentPager) {
                currentPager++
                if (TextUtils.isEmpty(order_sn)) {
                    viewModel.orderMyLog(currentPager, 10)
                } else {
                    viewModel.orderLog(order_sn!!, currentPager, 10)
                }
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }
    }

    override fun initVM() {
        viewModel.orderMyLogData.observe(this) {
            pageNums = it.page_nums
            dataList.addAll(it.data)
            mMyCollectionAdapter.notifyDataSetChanged()
            // Checks the whole list, not the latest page, so the empty views show only when
            // nothing has been loaded.
            if (dataList.size == 0) {
                binding.imgNoShip.visibility = View.VISIBLE
                binding.tvNoShip.visibility = View.VISIBLE
            } else {
                binding.imgNoShip.visibility = View.GONE
                binding.tvNoShip.visibility = View.GONE
            }
        }

        viewModel.orderLogData.observe(this) {
            pageNums = it.page_nums
            dataList.addAll(it.data)
            mMyCollectionAdapter.notifyDataSetChanged()
            if (dataList.size == 0) {
                binding.imgNoShip.visibility = View.VISIBLE
                binding.tvNoShip.visibility = View.VISIBLE
            } else {
                binding.imgNoShip.visibility = View.GONE
                binding.tvNoShip.visibility = View.GONE
            }
        }
    }
}
