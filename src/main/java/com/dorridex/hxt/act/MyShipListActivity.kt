/*
 * Shows the user's own ships as a paged list that grows as each page arrives from the view model.
 * It also has an entry point that opens ReleaseAndEditShipActivity. The shipListData observer is
 * the only place rows are added, and it appends to dataList. So refresh and onNewIntent clear the
 * list and set currentPager back to 1 before requesting again. Load-more asks for the next page
 * while pageNums is greater than currentPager, and turns itself off when they meet.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.dorridex.hxt.adapter.ShipAdapter
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityMyShipListBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

/**
 * 我的船舶
 */
class MyShipListActivity : BaseActivity<AppViewModel, ActivityMyShipListBinding>() {
    private val dataList = arrayListOf<ShipItemData>()
    private var currentPager = 1
    /**
     * The total page count from the latest response. It is only read by the load-more check.
     */
    private var pageNums = 1

    private val mShipAdapter by lazy {
        ShipAdapter(this@MyShipListActivity, dataList)
    }

    override fun initView() {
        setToolsBarTitle("我的船舶")

        binding.rvMyShip.layoutManagerEx().itemDecoration().setAdapter(mShipAdapter)

        //上拉加载，下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            dataList.clear()
            mShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipList(currentPager, 10)
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With pageNums 2: at currentPager 1 it fetches page 2, and at 2 it disables
            // load-more.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.shipList(currentPager, 10)
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }
        // The start of ReleaseAndEditShipActivity is passed as a lambda to isLoginEx rather than
        // called directly.
        binding.imgReleaseEmptyShip.clickWithTrigger {
            isLoginEx {
                startActivity(
                    Intent(
                        this@MyShipListActivity,
                        ReleaseAndEditShipActivity::class.java
                    )
                )
            }
        }
    }

    override fun initData() {
        viewModel.shipList()
    }

    /**
     * When an existing instance receives a new intent, the list and paging are reset and reloaded.
     * Load-more is turned back on in case an earlier last page had disabled it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dataList.clear()
        mShipAdapter.notifyDataSetChanged()
        currentPager = 1
        binding.refreshLayout.setEnableLoadMore(true)
        viewModel.shipList()
    }

    override fun initVM() {
        viewModel.shipListData.observe(this, Observer {
            pageNums = it.page_nums
            dataList.addAll(it.data)
            mShipAdapter.notifyDataSetChanged()

            // This checks the whole list after appending, so an empty later page does not show the
            // empty-state views.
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
