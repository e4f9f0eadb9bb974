/*
 * Shows a paged, filterable list of cargo offers and lets the user dial a listed phone number.
 * Each filter dialog, the search button and pull-to-refresh clear the list, reset currentPager to
 * 1 and call viewModel.cargoOpen with every current filter. The cargoOpenData observer then
 * appends the returned page and toggles the empty-state views. Load-more asks for the next page
 * only while pageNums from the last response exceeds currentPager. Dialing goes through a one-time
 * hint dialog and then the CALL_PHONE permission request.
 */
package com.dorridex.hxt.act

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorridex.hxt.adapter.CargoOpenAdapter
import com.dorridex.hxt.beans.OnlinePalletData
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.common.CommonLiveData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.isLogin
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityCargoOpenBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CommonDialog
import com.dorridex.hxt.widget.GoodsWeightDialog
import com.dorridex.hxt.widget.ProvinceCityDialog
import com.dorridex.hxt.widget.SortTypeDialog
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

/**
 * 我要找货
 */
class CargoOpenActivity : BaseActivity<AppViewModel, ActivityCargoOpenBinding>() {

    /**
     * The adapter holds this same list, so rows change only by clearing or appending here and then
     * calling notifyDataSetChanged.
     */
    val mCargoOpenList = arrayListOf<OnlinePalletData>()
    /**
     * This one list object is handed to both city dialogs and is never replaced. It is filled
     * later, either in initData or by the provinceCityData observer.
     */
    private val mProvinceCityData = arrayListOf<ProvinceCityData>()

    /**
     * Holds the number from the last tapped row, because the permission callback reads it only
     * after the user answers the request.
     */
    var mPhoneNumber = ""
    private val mCargoOpenAdapter: CargoOpenAdapter by lazy {
        CargoOpenAdapter(this, mCargoOpenList) {
            mPhoneNumber = it
            // While the stored hint flag is unset, the explanation dialog comes first; once the
            // flag is set, a tap goes straight to the permission request.
            if (!SharedPrefsManager.getHintPhone()) {
                mHintDialog.show()
            } else {
                requestCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    /**
     * This is null when the intent has no "user_uuid" extra, and it is passed unchanged to every
     * cargoOpen call.
     */
    private val mUuid: String? by lazy {
        intent.getStringExtra("user_uuid")
    }

    /**
     * These stay null until the matching dialog picks a value. Every request sends all of them, so
     * choosing one filter keeps the others.
     */
    var loadCity: String? = null
    var unloadCity: String? = null
    var weight: String? = null
    var sort: String? = null
    var mKeywords = ""

    private val mHintDialog by lazy {
        CommonDialog(
            context = this,
            content = "获取您的拨打电话和管理通话权限，用于联系用户",
            rightText = "确定",
            buttonBlock = {
                if (!it) {
                    // The flag is saved before launching, so later taps skip the dialog.
                    SharedPrefsManager.saveHintPhone()
                    requestCallPermission.launch(Manifest.permission.CALL_PHONE)
                }
            }
        )
    }

    /**
     * It is registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    val requestCallPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$mPhoneNumber")
            startActivity(intent)
        } else {
            toast("请手动打开电话权限")
        }
    }

    /**
     * The chosen region id becomes the load city. Load-more is re-enabled because an earlier last
     * page may have switched it off.
     */
    private val mProvinceCityDialog by lazy {
        ProvinceCityDialog(this, binding.llTop, mProvinceCityData) {
            loadCity = it.region_id
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, mUuid, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * This works the same way but sets the unload city.
     */
    private val mArriveDialog by lazy {
        ProvinceCityDialog(this, binding.llTop, mProvinceCityData) {
            unloadCity = it.region_id
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, mUuid, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    private val mGoodsWeightDialog by lazy {
        GoodsWeightDialog(this, binding.llTop) {
            weight = it
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, mUuid, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    private val mSortTypeDialog by lazy {
        SortTypeDialog(this, binding.llTop) {
            sort = it
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, mUuid, mKeywords)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * Pages are 1-based. pageNums starts at 1, so load-more fetches nothing until a response
     * reports more pages.
     */
    var currentPager = 1
    private var pageNums = 1

    override fun initView() {
        setToolsBarTitle("我要找货")
        binding.rvCargoOpen.layoutManagerEx().adapter = mCargoOpenAdapter
        binding.refreshLayout.setOnRefreshListener {
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, mUuid, mKeywords)
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, with pageNums 3 and currentPager 2, page 3 is requested. On the next
            // pull, 3 > 3 is false, so load-more is disabled.
            if (pageNums > currentPager) {
                currentPager++
                viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, mUuid, mKeywords)
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }
        if (isLogin()) {
            binding.imgReleasePallet.visibility = View.VISIBLE
            binding.imgReleasePallet.clickWithTrigger {
                startActivity(Intent(this, ReleasePalletActivity::class.java))
                // The activity closes once the release screen opens.
                finish()
            }
        } else binding.imgReleasePallet.visibility = View.GONE
        binding.llStartOff.clickWithTrigger {
            mProvinceCityDialog.show()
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
            // Text is read only when search is tapped. Text typed without tapping is not used by
            // refresh or filter requests.
            mKeywords = binding.includeTopSearch.etSearch.text.toString()
            mCargoOpenList.clear()
            mCargoOpenAdapter.notifyDataSetChanged()
            currentPager = 1
            viewModel.cargoOpen(loadCity, unloadCity, weight, sort, currentPager, 10, mUuid, mKeywords)
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun initData() {
        // The first request gives only the paging arguments and uuid, leaving the filters and
        // keywords to the view model's defaults.
        viewModel.cargoOpen(current_page = currentPager, page_size = 10, uuid = mUuid)
        // Cached regions are copied directly; otherwise they are fetched, and the observer fills
        // the list.
        if (CommonLiveData.commonProvinceCityData.value != null) {
            mProvinceCityData.addAll(CommonLiveData.commonProvinceCityData.value!!)
        } else {
            viewModel.provinceCity()
        }
    }

    override fun initVM() {
        viewModel.cargoOpenData.observe(this) {
            pageNums = it.page_nums
            // This appends rather than replaces, so every path that restarts at page 1 clears the
            // list first.
            mCargoOpenList.addAll(it.data)
            mCargoOpenAdapter.notifyDataSetChanged()

            // The empty-state views appear only when nothing has been loaded across all fetched
            // pages.
            if (mCargoOpenList.size == 0) {
                binding.imgNoCargo.visibility = View.VISIBLE
                binding.tvNoCargo.visibility = View.VISIBLE
            } else {
                binding.imgNoCargo.visibility = View.GONE
                binding.tvNoCargo.visibility = View.GONE
            }
        }
        viewModel.provinceCityData.observe(this) {
            // Clearing first keeps a repeated emission from doubling the entries.
            mProvinceCityData.clear()
            mProvinceCityData.addAll(it)
        }
    }
}
