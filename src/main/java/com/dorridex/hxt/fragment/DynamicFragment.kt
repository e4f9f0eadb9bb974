/*
 * Shows a paged news list with pull-to-refresh and load-more. Requests go through
 * viewModel.newsList, and the observer adds each page to dataList and stores page_nums in pages.
 * The first page is requested in initData without a login check. Load-more stops when currentPager
 * reaches pages or when a response holds fewer than 10 items. Broadcast actions either start an
 * order request or show the empty-state views.
 */
package com.dorridex.hxt.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.dorridex.hxt.adapter.CompanyDynamicAdapter
import com.dorridex.hxt.beans.News
import com.dorridex.hxt.common.isLogin
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.FragmentDynamicBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseFragment

class DynamicFragment : BaseFragment<AppViewModel, FragmentDynamicBinding>() {
    private val dataList = ArrayList<News>()
    private  var currentPager = 1
    private  var pages = 1

    private val mCompanyDynamicAdapter by lazy {
        CompanyDynamicAdapter(requireContext(),dataList)
    }

    fun newInstance(): Fragment {
        return this
    }

    override fun initView() {

        binding.rvCompanyDynamic.layoutManagerEx().itemDecoration(right = -10).setAdapter(mCompanyDynamicAdapter)

        binding.refreshLayout.setOnRefreshListener {

            // Resets the list and goes back to page 1 so the refreshed first page replaces the old
            // pages.
            dataList.clear()
            mCompanyDynamicAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.newsList(currentPager,10 )
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {

            // With pages = 2 and currentPager = 1, page 2 is requested; a second pull then
            // switches load-more off.
            if (pages  > currentPager){
                currentPager ++
                viewModel.newsList(currentPager,10)
                binding.refreshLayout.finishLoadMore(500)
            }else{
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }

        }
    }

    override fun initData(rootView:View) {
        // currentPager is still 1 here, so this loads the first 10 items.
        viewModel.newsList(currentPager,10 )

    }


    override fun initVM() {
        viewModel.newsList.observe(this) {

            // A short page, such as 7 items, is taken as the last page, and load-more is switched
            // off even if pages reports more.
            if (it.data.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            }
            dataList.addAll(it.data)
            pages = it.page_nums

            mCompanyDynamicAdapter.notifyDataSetChanged()

        }
    }

    override fun executeReceiver(action: String) {
        super.executeReceiver(action)
        // refresh_deal with a login requests the order list. Otherwise, and on login_out, the
        // empty-state views are shown, and login_out also hides the news list.
        if (action == "refresh_deal") {
            if (isLogin()) {
                viewModel.orderList()
            } else {
                binding.imgNoShip.setVisibility(View.VISIBLE)
                binding.tvNoShip.setVisibility(View.VISIBLE)
            }
        } else if (action == "login_out") {
            binding.imgNoShip.setVisibility(View.VISIBLE)
            binding.tvNoShip.setVisibility(View.VISIBLE)
            binding.rvCompanyDynamic.setVisibility(View.GONE)
        }
    }

}
