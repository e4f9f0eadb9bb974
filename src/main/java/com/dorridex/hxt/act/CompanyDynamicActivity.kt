/*
 * Lists news items page by page, 10 per request, with pull-to-refresh and load-more. Each newsList
 * response is appended to dataList, which the adapter shows, and page_nums records how many pages
 * exist. currentPager holds the last page requested.
 */
package com.dorridex.hxt.act

import com.dorridex.hxt.adapter.CompanyDynamicAdapter
import com.dorridex.hxt.beans.News
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityCompanyDynamicBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

class CompanyDynamicActivity : BaseActivity<AppViewModel, ActivityCompanyDynamicBinding>()  {
    private val dataList = ArrayList<News>()
    private val mCompanyDynamicAdapter by lazy {
        CompanyDynamicAdapter(this, dataList)
    }


    override fun initView() {
        setToolsBarTitle("动态")
        binding.rvCompanyDynamic.layoutManagerEx().itemDecoration(right = -10).setAdapter(mCompanyDynamicAdapter)
        binding.refreshLayout.setOnRefreshListener {
            // Clearing before the request matters because the observer only ever appends, so
            // without it page 1 would be added after the old items.
            dataList.clear()
            mCompanyDynamicAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.newsList(currentPager, 10)
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, with pageNums 3 and currentPager 3, no request is made and load-more
            // stays off until a refresh turns it back on.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.newsList(currentPager, 10)
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }

        }
    }


    private var currentPager = 1
    /**
     * Starts at 1, so a load-more before any response goes to the else branch.
     */
    private var pageNums = 1
    override fun initData() {
        viewModel.newsList(currentPager, 10)
    }

    override fun initVM() {
        viewModel.newsList.observe(this) {
            // A page shorter than 10 items is treated as the last one, and load-more is turned off
            // even if page_nums reports more pages.
            if (it.data.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            }
            dataList.addAll(it.data)
            pageNums = it.page_nums
            mCompanyDynamicAdapter.notifyDataSetChanged()
        }
    }
}
