/*
 * Shows the user's collected ships as a paged list that grows as each page arrives from the view
 * model. The shipCollectListV2Data observer is the only place rows are added, and it appends to
 * dataList. So pull-to-refresh and a successful cancel both clear the list and set currentPager
 * back to 1 before asking for page 1 again. Load-more asks for the next page while pageNums is
 * greater than currentPager, and turns itself off once they meet.
 */
package com.dorridex.hxt.act

import android.view.View
import androidx.lifecycle.Observer
import com.dorridex.hxt.adapter.ShipCollectionAdapter
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityMyShipCollectionBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

/**
 * 收藏船舶
 */
class MyShipCollectionActivity : BaseActivity<AppViewModel, ActivityMyShipCollectionBinding>() {
    /**
     * The page number last requested. Refresh and cancel reset it to 1.
     */
    private var currentPager = 1
    /**
     * The total page count taken from the latest response. Load-more compares currentPager against
     * it.
     */
    private var pageNums = 1
    private val dataList = arrayListOf<ShipItemData>()
    private val mShipCollectionAdapter by lazy {
        // The row callback hands the clicked item to shipCollectCancelV2. The message from that
        // callback is toasted whatever code comes back.
        ShipCollectionAdapter(this@MyShipCollectionActivity, dataList) {
            //点击取消收藏
            viewModel.shipCollectCancelV2(it) { msg, code ->
                toast(msg)
            }
        }
    }


    override fun initView() {
        setToolsBarTitle("船舶收藏")

        binding.rvCollection.layoutManagerEx().setAdapter(mShipCollectionAdapter)
        //上拉加载，下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Clear first, because the observer appends, and page 1 would otherwise be added after
            // the old rows.
            dataList.clear()
            mShipCollectionAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipCollectListV2(currentPager, 10)
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With pageNums 3: at currentPager 2 it fetches page 3, and at 3 it disables
            // load-more.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.shipCollectListV2(currentPager, 10)
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }
    }

    override fun initData() {
        viewModel.shipCollectListV2()
    }

    override fun initVM() {
        viewModel.shipCollectListV2Data.observe(this, Observer {
            pageNums = it.page_nums
            dataList.addAll(it.data)
            mShipCollectionAdapter.notifyDataSetChanged()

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

        viewModel.shipCollectCancelV2Data.observe(this, Observer {
            toast("取消收藏操作成功")
            // After a cancel the list is cleared and page 1 refetched, and paging starts over.
            dataList.clear()
            mShipCollectionAdapter.notifyDataSetChanged()
            currentPager = 1
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.shipCollectListV2(1, 10)
        })
    }
}
