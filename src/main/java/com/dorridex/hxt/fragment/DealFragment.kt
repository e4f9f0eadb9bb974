/*
 * Shows the logged-in user's orders in a paged list with pull-to-refresh and load-more. Pages are
 * requested through viewModel.orderList, and the observer in initVM adds each result to dataList,
 * which the adapter displays. The same observer stores the total page count in pages. The refresh
 * and load-more listeners and the refresh_deal broadcast share currentPager and pages to decide
 * which page to ask for next. The empty-state image and text are shown when nobody is logged in,
 * after logout, or when no orders were loaded.
 */
package com.dorridex.hxt.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.dorridex.hxt.adapter.MyDealAdapter
import com.dorridex.hxt.beans.OrderItemData
import com.dorridex.hxt.common.isLogin
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.FragmentDealBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseFragment

class DealFragment :BaseFragment<AppViewModel, FragmentDealBinding>(){
    /**
     * The list handed to the adapter, changed in place so that notifyDataSetChanged shows each
     * change.
     */
    private  val dataList = ArrayList<OrderItemData>()
    /**
     * The last page requested, starting at 1; pages holds the total page count from the latest
     * response.
     */
    private  var currentPager = 1
    private  var pages = 1
    /**
     * Lazy, so requireContext() runs only at first use in initView, once the fragment is attached.
     */
    private val mMyDealAdapter by lazy {
        MyDealAdapter(requireContext(),dataList)
    }

    override fun initView() {
        binding.rvDeal.layoutManagerEx().itemDecoration(right = 16).setAdapter(mMyDealAdapter)

        binding.refreshLayout.setOnRefreshListener {

            // Clears the list and goes back to page 1 before the request, so the new pages are not
            // added after the old ones.
            dataList.clear()
            mMyDealAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.orderList(currentPager,10)
            binding.refreshLayout.finishRefresh(500)
            // Turns load-more back on, since reaching the last page switched it off.
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {

            // With pages = 3 and currentPager = 3, no request is made and load-more is switched
            // off.
            if (pages  > currentPager){
                currentPager ++
                viewModel.orderList(currentPager,10)
                binding.refreshLayout.finishLoadMore(500)
            }else{
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }

        }
    }

    override fun initData(rootView:View) {
        if(isLogin()){
            // Called with no arguments, so the page and size come from orderList's defaults.
            viewModel.orderList()
        }else{
            binding.imgNoShip.setVisibility(View.VISIBLE)
            binding.tvNoShip.setVisibility(View.VISIBLE)
        }

        // Subscribes to the two actions handled in executeReceiver.
        registerReceiver("refresh_deal","login_out" )

    }

    override fun executeReceiver(action: String) {
        super.executeReceiver(action)
        if (action == "refresh_deal"){
            if(isLogin()){
                dataList.clear()
                mMyDealAdapter.notifyDataSetChanged()
                currentPager = 1
                binding.refreshLayout.setEnableLoadMore(true)
                viewModel.orderList()
            }else{
                binding.imgNoShip.setVisibility(View.VISIBLE)
                binding.tvNoShip.setVisibility(View.VISIBLE)
            }
        }else if (action == "login_out" ){
            binding.imgNoShip.setVisibility(View.VISIBLE)
            binding.tvNoShip.setVisibility(View.VISIBLE)
            // Logout hides the list but keeps dataList until the next refresh clears it.
            binding.rvDeal.setVisibility(View.GONE)
        }
    }




    override fun initVM() {

        // Each response is appended, so a refresh or refresh_deal clears the list first.
        viewModel.orderListData.observe(this){
            // Each response overwrites pages, so the load-more check uses the latest count.
            pages  = it.page_nums
            dataList.addAll(it.data)
            mMyDealAdapter.notifyDataSetChanged()
            // Checked after the new items are added, so the empty state appears only when none of
            // the loaded pages had items.
            if(dataList.size == 0 ){
                binding.imgNoShip.setVisibility(View.VISIBLE)
                binding.tvNoShip.setVisibility(View.VISIBLE)
            }else{
                binding.imgNoShip.setVisibility(View.GONE)
                binding.tvNoShip.setVisibility(View.GONE)
                binding.rvDeal.setVisibility(View.VISIBLE)
            }
        }
    }

    fun newInstance(): Fragment {
        return this
    }

}
