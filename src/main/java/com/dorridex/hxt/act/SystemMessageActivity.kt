/*
 * Shows system notices in a paged RecyclerView with pull-to-refresh and load-more. Every request
 * goes through viewModel.noticeList(page, 10). The observer appends each returned page to dataList
 * and stores page_nums. The load-more listener compares page_nums with currentPager to decide
 * whether another page exists. Refresh empties the list before asking for page one again, so new
 * results are appended to an empty list.
 */
package com.dorridex.hxt.act

import com.dorridex.hxt.adapter.SystemMessageAdapter
import com.dorridex.hxt.beans.NoticeItemData
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivitySystemMessageBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity

class SystemMessageActivity : BaseActivity<AppViewModel, ActivitySystemMessageBinding>() {
    private val dataList = ArrayList<NoticeItemData>()
    private val mSystemMessageAdapter by lazy {
        SystemMessageAdapter(
            this,
            dataList
        )
    }
    private var currentPager = 1
    private var pageNums = 1

    override fun initView() {
        setToolsBarTitle("系统消息")
        binding.rvMessage.layoutManagerEx().itemDecoration(0, 0, 0, 10)
            .adapter = mSystemMessageAdapter
        binding.refreshLayout.setOnRefreshListener {
            dataList.clear()
            mSystemMessageAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.noticeList(currentPager, 10)
            // finishRefresh(500) stops the spinner after 500 ms, not when the response arrives;
            // load-more is turned back on because reaching the last page may have switched it off.
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: with page_nums 3, two load-mores fetch pages 2 and 3; the next one finds 3
            // > 3 false and disables load-more.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.noticeList(currentPager, 10)
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }
    }

    override fun initData() {
        viewModel.noticeList(1, 10)
    }

    override fun initVM() {
        viewModel.noticeList.observe(this){
            // The page count is taken from the latest response, so a server-side change in total
            // pages applies to the next load-more.
            pageNums = it.page_nums
            dataList.addAll(it.data)
            mSystemMessageAdapter.notifyDataSetChanged()
        }
    }
}
