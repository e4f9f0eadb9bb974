/*
 * Shows a paged cargo list in one of two modes, chosen once from the stored user type and the isMY
 * extra. Ship-master users without isMY get myCargoList results in a read-only CargoListAdapter.
 * Everyone else gets cargoOpen results in CargoListNewAdapter, whose delete action leads to
 * deleteCargoOpen. Each mode keeps its own list, but both observers share currentPager and
 * pageNums for refresh and load-more paging. A completed delete triggers autoRefresh, which runs
 * the same refresh listener that clears the lists and loads page 1 again.
 */
package com.dorridex.hxt.act

import android.content.Intent
import android.view.View
import com.dorridex.hxt.adapter.CargoListAdapter
import com.dorridex.hxt.adapter.CargoListNewAdapter
import com.dorridex.hxt.beans.CargoItemData
import com.dorridex.hxt.beans.OnlinePalletData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.ActivityMyPalletBinding
import com.dorridex.hxt.vm.AppViewModel
import com.weather.framework.base.BaseActivity
import com.weather.framework.util.SharedPrefsManager

/**
 * 我的货盘
 */
class MyPalletActivity : BaseActivity<AppViewModel, ActivityMyPalletBinding>() {

    private var currentPager = 1
    private var pageNums = 1
    private val dataList = arrayListOf<CargoItemData>()
    private val dataNewList = arrayListOf<OnlinePalletData>()
    /**
     * User type "1" is read from shared preferences on first use. Together with isMY it fixes the
     * list, adapter and request used for the screen's lifetime.
     */
    private val isShipMaster by lazy {
        "1" == SharedPrefsManager.getUserType()
    }
    /**
     * Defaults to false when the launching intent carries no isMY extra.
     */
    private val isMY by lazy {
        intent.getBooleanExtra("isMY", false)
    }

    override fun initView() {

        // 根据不同跳转，条件显示不同样式不同接口
        if (isShipMaster && !isMY) {
            setToolsBarTitle("我的航迅货盘")
            binding.rvPallet.layoutManagerEx().adapter = cargoAdapter
            binding.imgReleasePallet.visibility = View.GONE
        } else {
            setToolsBarTitle("我的货盘")
            binding.rvPallet.layoutManagerEx().adapter = cargoListAdapter
        }

        // Both lists are cleared whatever the mode, because only the active one is ever filled.
        // pageNums keeps its old value until the page-1 response replaces it.
        binding.refreshLayout.setOnRefreshListener {
            dataList.clear()
            cargoAdapter.notifyDataSetChanged()
            dataNewList.clear()
            cargoListAdapter.notifyDataSetChanged()
            currentPager = 1
            if (isShipMaster && !isMY) {
                viewModel.myCargoList(currentPager, 10)
            } else {
                // Every filter is passed as null and the last flag as false, so only the page
                // number and the page size of 10 change between calls.
                viewModel.cargoOpen(null, null, null, null, currentPager, 10, null, null, false)
            }
            binding.refreshLayout.finishRefresh(500)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Only the active mode's request is ever sent, so pageNums always comes from the list
            // being paged.
            if (pageNums > currentPager) {
                currentPager++
                if (isShipMaster && !isMY) {
                    viewModel.myCargoList(currentPager, 10)
                } else {
                    viewModel.cargoOpen(null, null, null, null, currentPager, 10, null, null, false)
                }
                binding.refreshLayout.finishLoadMore(500)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
            }
        }

        binding.imgReleasePallet.clickWithTrigger {
            startActivity(Intent(this@MyPalletActivity, ReleasePalletActivity::class.java))
        }
    }

    override fun initData() {
        if (isShipMaster && !isMY) {
            viewModel.myCargoList(currentPager, 10)
        } else {
            viewModel.cargoOpen(null, null, null, null, currentPager, 10, null, null, false)
        }
    }

    override fun initVM() {
        with(viewModel) {
            myCargoList.observe(this@MyPalletActivity) {
                pageNums = it.page_nums
                dataList.addAll(it.data)
                cargoAdapter.notifyDataSetChanged()
                if (dataList.size == 0) {
                    binding.imgNoShip.visibility = View.VISIBLE
                    binding.tvNoShip.visibility = View.VISIBLE
                } else {
                    binding.imgNoShip.visibility = View.GONE
                    binding.tvNoShip.visibility = View.GONE
                }
            }

            // Same append-and-placeholder handling as myCargoList above, applied to dataNewList.
            cargoOpenData.observe(this@MyPalletActivity) {
                pageNums = it.page_nums
                dataNewList.addAll(it.data)
                cargoListAdapter.notifyDataSetChanged()
                if (dataNewList.size == 0) {
                    binding.imgNoShip.visibility = View.VISIBLE
                    binding.tvNoShip.visibility = View.VISIBLE
                } else {
                    binding.imgNoShip.visibility = View.GONE
                    binding.tvNoShip.visibility = View.GONE
                }
            }

            // autoRefresh runs the refresh listener above, so the deleted entry goes away through
            // a full reload from page 1.
            deleteCargoOpenData.observe(this@MyPalletActivity) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Although declared after initView, this is lazy, so its first use in initView creates it. Its
     * callback hands its value straight to deleteCargoOpen.
     */
    private val cargoListAdapter by lazy {
        CargoListNewAdapter(this, dataNewList) {
            viewModel.deleteCargoOpen(it)
        }
    }

    /**
     * No delete callback is wired here, so the myCargoList mode has no path that reaches
     * deleteCargoOpen.
     */
    private val cargoAdapter by lazy {
        CargoListAdapter(this, dataList)
    }
}
