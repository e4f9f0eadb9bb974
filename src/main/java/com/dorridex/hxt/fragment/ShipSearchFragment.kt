/*
 * Shows a paged list of ships that can be filtered by load city, weight, sort type and a search
 * keyword, all fetched through viewModel.shipListV2 with a page size of 10. Every filter change,
 * search and pull-to-refresh clears the shared list, resets currentPager to 1 and requests again.
 * The shipListV2Data observer appends each page and stores pageNums, which load-more uses to
 * decide whether another page exists. Tapping call on an adapter row stores the number, asks for
 * CALL_PHONE (after a one-time hint dialog) and opens the dialer once permission is granted.
 */
package com.dorridex.hxt.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorridex.hxt.act.ReleaseEmptyShipActivity
import com.dorridex.hxt.adapter.OnlineShipAdapter
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.Region
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.common.CommonLiveData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.FragmentShipSearchBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.dorridex.hxt.widget.GoodsWeightDialog
import com.dorridex.hxt.widget.ProvinceCityDialog
import com.dorridex.hxt.widget.SortTypeDialog
import com.weather.framework.base.BaseFragment
import com.weather.framework.util.SharedPrefsManager

class ShipSearchFragment : BaseFragment<AppViewModel, FragmentShipSearchBinding>() {

    /**
     * Backing list shared by reference with the adapter: the observer appends to it, and every
     * reset path clears it before requesting page 1.
     */
    private val mOnlineShipList = arrayListOf<ShipItemData>()
    /**
     * A false callback value records that the hint was shown, so later calls skip this dialog,
     * then asks for CALL_PHONE.
     */
    private val mHintDialog: CommonDialog by lazy {
        CommonDialog(requireContext(), "获取您的拨打电话和管理通话权限，用于联系用户", null, "确定") {
            if (!it) {
                SharedPrefsManager.saveHintPhone()
                requestCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val requestCallPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onCallPermissionResult(granted)
        }

    private fun onCallPermissionResult(granted: Boolean) {
        if (granted) {
            //权限被授予
            val intent = Intent(Intent.ACTION_DIAL)
            // Relies on mPhoneNumber having been set by the adapter callback before the permission
            // request was launched.
            intent.data = Uri.parse("tel:${mPhoneNumber}")
            requireContext().startActivity(intent)
        } else {
            toast("请手动打开电话权限")
        }
    }

    private var mPhoneNumber: String = ""


    private val mOnlineShipAdapter by lazy {
        OnlineShipAdapter(requireContext(), mOnlineShipList) {
            mPhoneNumber = it
            // The hint dialog appears only until saveHintPhone has been recorded; after that the
            // permission request is made directly.
            if (!SharedPrefsManager.getHintPhone()) {
                mHintDialog.show()
            } else {
                requestCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    private var loadCity: String? = null
    private var weight: String? = null
    private var sort: String? = null
    private var mKeywords: String = ""

    private val mProvinceCityData: ArrayList<ProvinceCityData> = arrayListOf()
    private val mLoadCityDialog by lazy {
        ProvinceCityDialog(requireContext(), binding.llTop, mProvinceCityData) {
            // Choosing the prepended entry, whose region_id is null, sets loadCity back to null.
            loadCity = it.region_id
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            // Keeps the current weight, sort and keywords, so the filters combine rather than
            // replace each other.
            viewModel.shipListV2(loadCity, weight, sort, currentPager, 10, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    private val mGoodsWeightDialog by lazy {
        GoodsWeightDialog(requireContext(), binding.llTop) {
            weight = it
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity, weight, sort, currentPager, 10, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }


    private val mSortTypeDialog by lazy {
        SortTypeDialog(requireContext(), binding.llTop) {
            sort = it
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity, weight, sort, currentPager, 10, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }


    /**
     * currentPager is the last page requested; pageNums is the total reported by the last
     * response, and it starts at 1 so load-more fetches nothing before the first response.
     */
    private var currentPager = 1
    private var pageNums = 1
    fun newInstance(): Fragment = this

    override fun initView() {

        binding.rvOnlineShip.layoutManagerEx().adapter = mOnlineShipAdapter

        // Pull-to-refresh resets to page 1 with the stored city, weight, sort and keywords.
        binding.refreshLayout.setOnRefreshListener {
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity, weight, sort, currentPager, 10, mKeywords)
            // The refresh indicator closes after 500 ms whether or not the request has finished.
            it.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Example: with pageNums 3 and currentPager 2, page 3 is requested; on the next pull 3
            // > 3 fails, so load-more is turned off until a reset turns it back on.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.shipListV2(loadCity, weight, sort, currentPager, 10, mKeywords)
                it.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                it.finishLoadMore(500)
            }
        }

        binding.imgReleaseEmptyShip.clickWithTrigger {
            requireContext().isLoginEx {
                startActivity(
                    Intent(
                        requireContext(),
                        ReleaseEmptyShipActivity::class.java
                    )
                )
            }

        }


        binding.llLoadCity.clickWithTrigger {
            mLoadCityDialog.show()
        }

        binding.llGoodsWeight.clickWithTrigger {
            mGoodsWeightDialog.show()
        }

        binding.llSortType.clickWithTrigger {
            mSortTypeDialog.show()
        }

        binding.includeTopSearch.tvSearch.clickWithTrigger {
            // Keywords are captured only here, so text typed but not submitted is ignored by
            // refresh, filters and load-more.
            mKeywords = binding.includeTopSearch.etSearch.text.toString()
            mOnlineShipList.clear()
            mOnlineShipAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.shipListV2(loadCity, weight, sort, currentPager, 10, mKeywords)
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun initData(rootView: View) {
        // First load uses no filters, an empty keyword and page 1.
        viewModel.shipListV2(null, null, null, currentPager, 10, "")
        // Reuses the cached region list when present; otherwise the provinceCityData observer
        // fills it.
        if (CommonLiveData.commonProvinceCityData.value == null) {
            viewModel.provinceCity()
        } else {
            mProvinceCityData.addAll(CommonLiveData.commonProvinceCityData.value!!)
        }
    }

    override fun initVM() {
        viewModel.shipListV2Data.observe(this) {
            // Results are appended, not replaced, so the empty-state views reflect the whole
            // accumulated list rather than the latest page alone.
            pageNums = it.page_nums
            mOnlineShipList.addAll(it.data)
            mOnlineShipAdapter.notifyDataSetChanged()
            if (mOnlineShipList.size == 0) {
                binding.imgNoShip.visibility = View.VISIBLE
                binding.tvNoShip.visibility = View.VISIBLE
            } else {
                binding.imgNoShip.visibility = View.GONE
                binding.tvNoShip.visibility = View.GONE
            }
        }

        viewModel.provinceCityData.observe(this) {
            // Empties the old cached list in place before the new list is stored as the cache.
            CommonLiveData.commonProvinceCityData.value?.clear()
            val dataList = arrayListOf<ProvinceCityData>()
            val regionList = arrayListOf<Region>()
            // Prepends an entry with null ids so the dialog can offer a choice that clears the
            // city filter.
            regionList.add(Region(null, "全部"))
            dataList.add(ProvinceCityData(null, regionList, "全部"))
            dataList.addAll(it)

            CommonLiveData.commonProvinceCityData.value = dataList
            // Clearing and refilling keeps the same list instance the city dialog was created
            // with.
            mProvinceCityData.clear()
            mProvinceCityData.addAll(dataList)
        }
    }
}
