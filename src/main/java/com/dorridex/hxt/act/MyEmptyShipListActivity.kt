/*
 * Shows a paged list of the user's empty ships, rendered by EmptyShipAdapter over dataList. The
 * refresh layout drives paging: pull-to-refresh, re-entry and a status change all clear the list
 * and restart at page 1, while load-more asks for the next page until pageNums is reached. Every
 * response arrives through the shipListData observer, which appends rather than replaces, so each
 * reload path clears dataList first.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.view.View
import com.dorridex.hxt.adapter.EmptyShipAdapter
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityMyEmptyShipListBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

class MyEmptyShipListActivity : BaseActivity<AppViewModel, ActivityMyEmptyShipListBinding>() {

    private var currentPager = 1
    /**
     * Total page count from the latest response; load-more keeps fetching only while it exceeds
     * currentPager.
     */
    private var pageNums = 1
    private val dataList = arrayListOf<ShipItemData>()

    /**
     * Toggling a row's show status calls shipEmptyUpdateStatusV3, and that call's result observer
     * then reloads the whole list.
     */
    private val mEmptyShipAdapter by lazy {
        EmptyShipAdapter(this, dataList) { shipId, shipShowStatus ->
            viewModel.shipEmptyUpdateStatusV3(shipId, shipShowStatus)
        }
    }

    /**
     * Re-entering the screen clears the list, re-enables load-more and requests page 1 again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dataList.clear()
        mEmptyShipAdapter.notifyDataSetChanged()
        currentPager = 1
        binding.refreshLayout.setEnableLoadMore(true)
        viewModel.shipList()
    }

    override fun initView() {
        setToolsBarTitle("我的空船")

        binding.rvMyShip.layoutManagerEx()
            .itemDecoration()
            .adapter = mEmptyShipAdapter

        binding.refreshLayout.setOnRefreshListener {
            dataList.clear()
            mEmptyShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipList(currentPager, 10)
            // Closes the refresh indicator after 500 ms without waiting for the response.
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With page_nums 3, load-more fetches pages 2 and 3; on the next pull currentPager
            // equals pageNums, so load-more is switched off until a reload turns it back on.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.shipList(currentPager, 10)
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }
        binding.imgReleaseEmptyShip.clickWithTrigger {
            // The release screen is started only from inside the isLoginEx block.
            isLoginEx {
                startActivity(Intent(this, ReleaseEmptyShipActivity::class.java))
            }
        }
    }

    override fun initData() {
        viewModel.shipList()
    }

    override fun initVM() {
        with(viewModel) {
            shipListData.observe(this@MyEmptyShipListActivity) {
                pageNums = it.page_nums

                // Pages are appended in arrival order, and the adapter holds this same list, so
                // notifying it is enough to show them.
                dataList.addAll(it.data)

                mEmptyShipAdapter.notifyDataSetChanged()

                // The check is against the accumulated list, so the placeholder appears only when
                // nothing has been loaded since the last clear.
                if (dataList.size == 0) {
                    binding.imgNoShip.visibility = View.VISIBLE
                    binding.tvNoShip.visibility = View.VISIBLE
                } else {
                    binding.imgNoShip.visibility = View.GONE
                    binding.tvNoShip.visibility = View.GONE
                }
            }

            // After a status change the list is cleared and requested again from page 1.
            shipEmptyUpdateStatusV3Data.observe(this@MyEmptyShipListActivity) {
                dataList.clear()
                mEmptyShipAdapter.notifyDataSetChanged()
                currentPager = 1
                binding.refreshLayout.setEnableLoadMore(true)
                viewModel.shipList()
            }
        }
    }
}
