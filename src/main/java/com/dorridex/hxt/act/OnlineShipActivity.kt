/*
 * Shows a paged, filterable list of ships and lets the user call a listed phone number. Every
 * query goes through viewModel.shipListV2, which gets the region, weight, sort, page and keyword
 * fields. Each filter dialog, the search button and pull-to-refresh clear the list, reset the page
 * to 1 and query again. Results arrive through the shipListV2Data observer in initVM, which
 * appends them to the adapter's list. Calling a number asks for CALL_PHONE first, showing a hint
 * dialog beforehand unless the stored hint flag is set.
 */
package com.dorridex.hxt.act

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorridex.hxt.adapter.OnlineShipAdapter
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.CommonLiveData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityOnlineShipBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.dorridex.hxt.widget.GoodsWeightDialog
import com.dorridex.hxt.widget.ProvinceCityDialog
import com.dorridex.hxt.widget.SortTypeDialog
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

class OnlineShipActivity: BaseActivity<AppViewModel, ActivityOnlineShipBinding>() {

    /**
     * The adapter shares this list instance, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private val mOnlineShipList = ArrayList<ShipItemData>()
    /**
     * Set by the adapter's click callback and read later in the permission callback, so it holds
     * the last number tapped.
     */
    private var mPhoneNumber = ""
    private val mHintDialog: CommonDialog by lazy {
        CommonDialog(this,"获取您的拨打电话和管理通话权限，用于联系用户",
            rightText = "确定") {
            // Only a false result from the dialog saves the hint flag and goes on to the
            // permission request; otherwise nothing is requested.
            if (!it) {
                SharedPrefsManager.saveHintPhone()
                requestCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }
    private val mOnlineShipAdapter: OnlineShipAdapter by lazy {
        OnlineShipAdapter(this, mOnlineShipList) {
            mPhoneNumber = it
            // Once getHintPhone returns true, the hint dialog is skipped and the permission
            // request starts at once.
            if (!SharedPrefsManager.getHintPhone()) {
                mHintDialog.show()
            } else {
                requestCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val requestCallPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            // 授予了权限
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
            // itself.
            intent.data = Uri.parse("tel:${mPhoneNumber}")
            startActivity(intent)
        } else {
            toast("请手动打开电话权限")
        }
    }


    private val mProvinceCityData = ArrayList<ProvinceCityData>()
    /**
     * The annotation targets the lazy delegate, since the notifyDataSetChanged call sits inside
     * the delegate's lambda.
     */
    @delegate:SuppressLint("NotifyDataSetChanged")
    private val mArriveDialog: ProvinceCityDialog by lazy {
        ProvinceCityDialog(this, binding.llTop, mProvinceCityData) {
            // Only the region changes here; weight, sort and keyword keep their current values in
            // the new query.
            loadCity = it.region_id
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity,weight,sort,currentPager, 10, mKeywords)
            // Load more is re-enabled because an earlier last-page load may have disabled it.
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun initView() {
        setToolsBarTitle("我要找船")

        binding.rvOnlineShip.layoutManagerEx().adapter = mOnlineShipAdapter

        binding.refreshLayout.setOnRefreshListener {
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity,weight,sort,currentPager, 10, mKeywords)
            // Refresh is finished on a 500 ms delay, not when the data arrives.
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // pageNums comes from the last response. With pageNums 3 and currentPager 3 no request
            // is made and load more is disabled until a reset.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.shipListV2(loadCity,weight,sort,currentPager, 10, mKeywords)
                binding.refreshLayout.finishLoadMore(500)
            } else {
                // 超过查询后条数
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }

        binding.imgReleaseEmptyShip.clickWithTrigger {
            startActivity(Intent(this, ReleaseAndEditShipActivity::class.java))
        }

        binding.llLoadCity.clickWithTrigger {
            mArriveDialog.show()
        }

        binding.llGoodsWeight.clickWithTrigger {
            mGoodsWeightDialog.show()
        }

        binding.llSortType.clickWithTrigger {
            mSortTypeDialog.show()
        }
        // 按关键词查询
        binding.includeTopSearch.tvSearch.clickWithTrigger {
            // The keyword is read only on this click, so typing without pressing search does not
            // change later queries.
            mKeywords = binding.includeTopSearch.etSearch.text.toString()
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity,weight,sort,currentPager, 10, mKeywords)
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }
    private val mGoodsWeightDialog: GoodsWeightDialog by lazy {
        GoodsWeightDialog(this, binding.llTop) {
            weight = it
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity,weight,sort,currentPager, 10, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }
    private val mSortTypeDialog: SortTypeDialog by lazy {
        SortTypeDialog(this, binding.llTop){
            sort = it
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity,weight,sort,currentPager, 10, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }
    /**
     * These fields are declared after the lazy dialogs, but they are still in place first, because
     * lazy bodies run only on first access.
     */
    private var mKeywords:String = ""

    private var currentPager = 1
    private var pageNums = 1               // 分页数量
    private var loadCity: String? = null   //要去哪里
    private var weight: String? = null   // 货物重量
    private var sort: String? = null          // 排序方式

    override fun initData() {
        // The first load passes only page and page size, leaving the filter parameters to
        // shipListV2's defaults.
        viewModel.shipListV2(current_page = currentPager, page_size = 10)
        if (CommonLiveData.commonProvinceCityData.value != null) {
            mProvinceCityData.addAll(CommonLiveData.commonProvinceCityData.value!!)
        } else {
            viewModel.provinceCity()
        }
    }

    override fun initVM() {
        viewModel.shipListV2Data.observe(this) {
            pageNums = it.page_nums
            // Pages are appended, so callers must clear the list before asking for page 1 to avoid
            // duplicates.
            mOnlineShipList.addAll(it.data)
            mOnlineShipAdapter.notifyDataSetChanged()
            // The empty-state views depend on the total list size, not on this page, so an empty
            // later page keeps earlier items visible.
            if (mOnlineShipList.size == 0){
                binding.imgNoShip.visibility = View.VISIBLE
                binding.tvNoShip.visibility = View.VISIBLE
            }else{
                binding.imgNoShip.visibility = View.GONE
                binding.tvNoShip.visibility = View.GONE
            }
        }
        viewModel.provinceCityData.observe(this) {
            // The list is cleared first so that repeated emissions replace the data instead of
            // doubling it.
            mProvinceCityData.clear()
            mProvinceCityData.addAll(it)
        }
    }
}
