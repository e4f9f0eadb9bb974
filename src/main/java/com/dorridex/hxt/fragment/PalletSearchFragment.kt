/*
 * Shows a paged list of open pallet listings, with filters for load region, unload region, weight
 * and sort order, plus a keyword search. Every filter change, pull-to-refresh and search clears
 * the shared list, resets the page to 1 and asks the view model for that page. The cargoOpenData
 * observer then appends whatever page arrives, so the list must be cleared before each fresh
 * request. Load-more moves to the next page only while the page count reported by the server is
 * larger than the current page. Tapping a phone number shows a hint dialog until it has been saved
 * as accepted, then requests the call permission and opens the dialer.
 */
package com.dorridex.hxt.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorridex.hxt.act.ReleasePalletActivity
import com.dorridex.hxt.adapter.CargoOpenAdapter
import com.dorridex.hxt.beans.OnlinePalletData
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.Region
import com.dorridex.hxt.common.CommonLiveData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.FragmentPalletSearchBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.dorridex.hxt.widget.GoodsWeightDialog
import com.dorridex.hxt.widget.ProvinceCityDialog
import com.dorridex.hxt.widget.SortTypeDialog
import com.weather.framework.base.BaseFragment
import com.weather.framework.util.SharedPrefsManager

class PalletSearchFragment : BaseFragment<AppViewModel, FragmentPalletSearchBinding>() {
    fun newInstance(): Fragment = this
    /**
     * Backing list shared by reference with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, and it is never reassigned.
     */
    private val mCargoOpenList = ArrayList<OnlinePalletData>()
    /**
     * Passed by reference to both region dialogs, so filling it later in initData or in the
     * provinceCityData observer updates what they show without rebuilding them.
     */
    private val mProvinceCityData = ArrayList<ProvinceCityData>()
    /**
     * Number from the last tapped item. The permission callback reads it later to build the tel:
     * URI.
     */
    var mPhoneNumber: String = ""
    private val mCargoOpenAdapter by lazy {
        CargoOpenAdapter(requireContext(), mCargoOpenList) {
            mPhoneNumber = it
            // Once the hint flag has been saved, the permission request is launched directly.
            // Until then the hint dialog is shown first.
            if (SharedPrefsManager.getHintPhone()) requestCallPermission.launch(Manifest.permission.CALL_PHONE) else mHintDialog.show()
        }
    }
    /**
     * Current filter values, where null means no filter, as in the first request from initData.
     * They persist across filter changes, so each request carries all of them together.
     */
    private var loadCity: String? = null
    private var unloadCity: String? = null
    private var weight: String? = null
    private var sort: String? = null
    private var mKeywords = ""

    /**
     * Both region dialogs run the same reset-and-reload sequence. They differ only in which filter
     * they set from the chosen region id.
     */
    private val mLoadCityDialog by lazy {
        ProvinceCityDialog(requireContext(), binding.llTop, mProvinceCityData) {
            loadCity = it.region_id
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, keywords = mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }
    private val mArriveDialog by lazy {
        ProvinceCityDialog(requireContext(), binding.llTop, mProvinceCityData) {
            unloadCity = it.region_id
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, keywords = mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    private val mGoodsWeightDialog by lazy {
        GoodsWeightDialog(requireContext(), binding.llTop) {
            weight = it
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, keywords = mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }
    private val mSortTypeDialog by lazy {
        SortTypeDialog(requireContext(), binding.llTop) {
            sort = it
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1

            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, keywords = mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * One-based page last requested. pageNums is the total page count taken from the most recent
     * response.
     */
    private var currentPager = 1
    private var pageNums = 1
    private val mHintDialog by lazy {
        CommonDialog(requireContext(), "获取您的拨打电话和管理通话权限，用于联系用户", rightText = "确定") {
            // Only a false result saves the flag and requests the permission. Any other result
            // leaves the hint to be shown again on the next tap.
            if (!it) {
                SharedPrefsManager.saveHintPhone()
                requestCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    override fun initView() {
        binding.rvCargoOpen.layoutManagerEx().adapter = mCargoOpenAdapter
        binding.refreshLayout.setOnRefreshListener {
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, keywords = mKeywords)
            // The refresh spinner is closed after a fixed 500 ms rather than when the data
            // arrives.
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, with pageNums 3 and currentPager 3, no request is made and load-more is
            // switched off until a reset enables it again.
            if (pageNums > currentPager) {
                currentPager += 1
                viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, keywords = mKeywords)
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }

        binding.imgReleasePallet.clickWithTrigger {
            requireContext().isLoginEx {
                startActivity(Intent(requireContext(), ReleasePalletActivity::class.java))
            }
        }
        binding.llStartOff.clickWithTrigger {
            mLoadCityDialog.show()
        }
        binding.llArrive.clickWithTrigger {
            mArriveDialog.show()
        }
        binding.llGoodsWeight.clickWithTrigger {
            mGoodsWeightDialog.show()
        }
        binding.llSortType.clickWithTrigger {
            mSortTypeDialog.show()
        }


        binding.includeTopSearch.tvSearch.clickWithTrigger {
            // The keyword is captured here and reused by every later filter, refresh and load-more
            // request.
            mKeywords = binding.includeTopSearch.etSearch.text.toString()
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, keywords = mKeywords)
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun initData(rootView: View) {
        // No filters are set yet, so the first page is fetched unfiltered, with the default
        // keyword argument.
        viewModel.cargoOpen(null, null, null, null, currentPager, 10)
        // Region data already cached in CommonLiveData is reused. Otherwise it is fetched and
        // filled in by the provinceCityData observer.
        if (CommonLiveData.commonProvinceCityData.value != null) {
            mProvinceCityData.addAll(CommonLiveData.commonProvinceCityData.value!!)
        } else {
            viewModel.provinceCity()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val requestCallPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$mPhoneNumber")
                requireContext().startActivity(intent)
            } else {
                toast("请手动打开电话权限")
            }
        }


    override fun initVM() {
        viewModel.cargoOpenData.observe(this) {
            pageNums = it.page_nums
            // Results are appended, not replaced, which lets load-more grow the list page by page.
            mCargoOpenList.addAll(it.data)
            mCargoOpenAdapter.notifyDataSetChanged()
            // The empty-state views depend on the whole accumulated list, so they appear only when
            // nothing has been loaded since the last reset.
            if (mCargoOpenList.size == 0) {
                binding.imgNoCargo.visibility = View.VISIBLE
                binding.tvNoCargo.visibility = View.VISIBLE
            } else {
                binding.imgNoCargo.visibility = View.GONE
                binding.tvNoCargo.visibility = View.GONE
            }
        }

        viewModel.provinceCityData.observe(this) {
            // The shared cache is cleared in place and then replaced by a new list, so any other
            // holder of the old list sees it emptied.
            CommonLiveData.commonProvinceCityData.value?.clear()
            // Prepend an "all regions" entry ahead of the loaded provinces
            val list = ArrayList<ProvinceCityData>()
            list.add(ProvinceCityData(null, ArrayList(listOf(
                Region(
                    null, "全部"
                )
            )), "全部"))
            list.addAll(it)
            CommonLiveData.commonProvinceCityData.value = list
            // Copied in place rather than reassigned, so the dialogs keep seeing the same list
            // instance.
            mProvinceCityData.clear()
            mProvinceCityData.addAll(list)
        }
    }

}
