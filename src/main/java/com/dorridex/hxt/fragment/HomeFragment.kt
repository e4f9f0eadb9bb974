/*
 * Builds the app's home screen. initView connects the fixed entry tiles to other screens. initData
 * starts a batch of view model requests and sets up two handlers that reschedule themselves every
 * second. initVM turns each LiveData reply into pager pages or inflated list rows. A
 * "refresh_home" broadcast runs the same request batch again, so every section is rebuilt from new
 * data rather than patched. Tapping call on an online pallet row stores that row's number in a
 * shared field, shows a one-time hint dialog, requests the call permission and then opens the
 * dialer.
 */
package com.dorridex.hxt.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dorridex.hxt.R
import com.dorridex.hxt.act.CargoOpenActivity
import com.dorridex.hxt.act.CommonWebViewActivity
import com.dorridex.hxt.act.CompanyDynamicActivity
import com.dorridex.hxt.act.CompanyPalletActivity
import com.dorridex.hxt.act.GoodsDetailsActivity
import com.dorridex.hxt.act.MyCollectionActivity
import com.dorridex.hxt.act.MyDealActivity
import com.dorridex.hxt.act.MyPalletActivity
import com.dorridex.hxt.act.OnlineShipActivity
import com.dorridex.hxt.act.PalletDetailsActivity
import com.dorridex.hxt.act.PlatformInstructionsActivity
import com.dorridex.hxt.act.RegisterLoginActivity
import com.dorridex.hxt.act.ReleaseAndEditShipActivity
import com.dorridex.hxt.act.ShipDetailsActivity
import com.dorridex.hxt.act.SystemMessageActivity
import com.dorridex.hxt.adapter.HomePageBanner
import com.dorridex.hxt.adapter.HomeTopBanner
import com.dorridex.hxt.adapter.NewsAdapter
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.beans.Region
import com.dorridex.hxt.beans.VersionData
import com.dorridex.hxt.common.CommonLiveData
import com.dorridex.hxt.common.UpdateAppManager
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.dp
import com.dorridex.hxt.common.isLogin
import com.dorridex.hxt.common.isLoginEx
import com.dorridex.hxt.common.itemDecoration
import com.dorridex.hxt.common.layoutManagerEx
import com.dorridex.hxt.databinding.FragmentHomeBinding
import com.dorridex.hxt.databinding.ItemCargoBinding
import com.dorridex.hxt.databinding.ItemHomeNoticeBinding
import com.dorridex.hxt.databinding.ItemOnlinePalletBinding
import com.dorridex.hxt.databinding.ItemOnlineShipBinding
import com.dorridex.hxt.vm.AppViewModel
import com.dorridex.hxt.widget.CallCenterDialog
import com.dorridex.hxt.widget.CommonDialog
import com.weather.framework.base.BaseFragment
import com.weather.framework.util.SafeHandler
import com.weather.framework.util.SharedPrefsManager

class HomeFragment : BaseFragment<AppViewModel, FragmentHomeBinding>() {

    /**
     * Drives the banner auto-scroll. It is lateinit and assigned in initData, so initData must run
     * before the first banner list is observed; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHandler: SafeHandler

    /**
     * Uses the same one-second tick scheme as mHandler but for the notice pager, with its own
     * counter, so the two strips advance independently.
     */
    private lateinit var mNoticeHandler: SafeHandler

    /**
     * Holds the last version reply from the view model; the shown code only assigns it.
     */
    private var mVersionData: VersionData? = null

    /**
     * Built on the first tap of the call-center tile, because requireContext needs the fragment to
     * be attached.
     */
    private val mCallCenterDialog: CallCenterDialog by lazy {
        CallCenterDialog(requireContext())
    }

    /**
     * 拨打电话提示
     */
    private val mHintDialog: CommonDialog by lazy {
        // When the callback passes false, the hint is recorded in preferences and the permission
        // is requested; after that, getHintPhone lets later taps skip the dialog. Any other
        // callback value leaves both untouched.
        CommonDialog(requireContext(), "获取您的拨打电话和管理通话权限，用于联系用户", null, "确定", null, {
            if (!it) {
                SharedPrefsManager.saveHintPhone()
                requestCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
        })
    }

    /**
     * Ticks left before the banner advances. It starts at 5 and resets to 5 after each page turn,
     * so at one tick per second a page stays about five seconds. It is not reset when new banner
     * data restarts the timer, so the first turn after a refresh can come sooner.
     */
    private var mCount = 5

    /**
     * The same five-tick countdown, kept separately for the notice pager.
     */
    private var mNoticeCount = 5

    /**
     * 申请拨打电话权限回调
     */
    private val requestCallPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Registered as a property initializer, so the launcher exists before the fragment is
            // created, as the Activity Result API requires. On grant it dials mPhoneNumber as it
            // stands when the result arrives, which is the number from the most recently tapped
            // row.
            if (it) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${mPhoneNumber}")
                requireContext().startActivity(intent)
            } else {
                // On denial only a toast is shown; the stored number stays until the next tap
                // overwrites it.
                toast("请手动打开电话权限")
            }
        }

    /**
     * Each online pallet call tap writes this field and the permission callback reads it. It stays
     * empty until the first tap.
     */
    private var mPhoneNumber = ""

    /**
     * Returns this same instance; no new fragment and no arguments are created, so callers must
     * construct the fragment first.
     */
    fun newInstance(): Fragment {
        return this
    }

    /**
     * Binds the fixed shortcut tiles once. Web tiles pass "url" and "title" extras to
     * CommonWebViewActivity. Several tiles share a destination: three open CompanyPalletActivity
     * and two open CargoOpenActivity.
     */
    override fun initView() {
        getBinding().run {
            tvMorePallet.clickWithTrigger {
                //托盘，更多
                startActivity(
                    Intent(
                        requireContext(),
                        CompanyPalletActivity::class.java
                    )
                )
            }
            tvMoreCompanyDynamic.clickWithTrigger {
                //新闻，更多
                startActivity(
                    Intent(
                        requireContext(),
                        CompanyDynamicActivity::class.java
                    )
                )
            }
            rlCompanyPallet.clickWithTrigger {
                //公司托盘
                startActivity(
                    Intent(
                        requireContext(),
                        CompanyPalletActivity::class.java
                    )
                )
            }
            // Tiles wrapped in isLoginEx hand their navigation to that helper as a block; only the
            // screen launch inside the block is defined here.
            rlMyPallet.clickWithTrigger {
                //我的托盘
                requireContext().isLoginEx {
                    startActivity(
                        Intent(
                            requireContext(),
                            MyPalletActivity::class.java
                        )
                    )
                }
            }
            llCreateShip.clickWithTrigger {
                //发布船源
                requireContext().isLoginEx {
                    startActivity(
                        Intent(
                            requireContext(),
                            ReleaseAndEditShipActivity::class.java
                        )
                    )
                }
            }
            llMyDeal.clickWithTrigger {
                //我的成交
                requireContext().isLoginEx {
                    startActivity(
                        Intent(
                            requireContext(),
                            MyDealActivity::class.java
                        )
                    )
                }
            }
            llLegalServices.clickWithTrigger {
                //法律服务
                startActivity(
                    Intent(
                        requireContext(),
                        CommonWebViewActivity::class.java
                    ).putExtra("url", "http://app-api.example/h5/law.html")
                        .putExtra("title", "法律服务")
                )
            }
            // Unlike the isLoginEx tiles, login is checked inline here, and a logged-out user is
            // sent to RegisterLoginActivity instead.
            llMyCollection.clickWithTrigger {
                //我的收藏
                if (isLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            MyCollectionActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            RegisterLoginActivity::class.java
                        )
                    )
                }
            }
            llCallCenter.clickWithTrigger {
                //呼叫中心
                mCallCenterDialog.show()
            }
            llTideQuery.clickWithTrigger {
                //潮汐查询
                startActivity(
                    Intent(
                        requireContext(),
                        CommonWebViewActivity::class.java
                    ).putExtra("url", "https://www.cnss.com.cn/html/tideWechatNew.html")
                        .putExtra("title", "潮汐查询")
                )
            }
            // The freight query and port tiles only show a coming-soon toast and open no screen.
            llFreightQuery.clickWithTrigger {
                //运价查询
                Toast.makeText(requireContext(), "敬请期待!", Toast.LENGTH_SHORT).show()
            }
            llPort.clickWithTrigger {
                //港口
                Toast.makeText(requireContext(), "敬请期待!", Toast.LENGTH_SHORT).show()
            }
            llSeaWeather.clickWithTrigger {
                //海洋气象
                startActivity(
                    Intent(
                        requireContext(),
                        CommonWebViewActivity::class.java
                    ).putExtra("url", "http://www.windy.com/").putExtra("title", "海洋气象")
                )
            }
            llTyphoon.clickWithTrigger {
                //台风路径
                startActivity(
                    Intent(
                        requireContext(),
                        CommonWebViewActivity::class.java
                    ).putExtra("url", "http://typhoon.nmc.cn/web.html")
                        .putExtra("title", "台风路径")
                )
            }
            llBoatPallet.clickWithTrigger {
                //船盘
                startActivity(
                    Intent(
                        requireContext(),
                        CompanyPalletActivity::class.java
                    )
                )
            }
            llNewsDynamic.clickWithTrigger {
                //新闻动态
                startActivity(
                    Intent(
                        requireContext(),
                        CompanyDynamicActivity::class.java
                    )
                )
            }
            llPlatformHelp.clickWithTrigger {
                //平台帮助
                startActivity(
                    Intent(
                        requireContext(),
                        PlatformInstructionsActivity::class.java
                    )
                )
            }
            rlOnlinePallet.clickWithTrigger {
                //在线托盘
                startActivity(
                    Intent(
                        requireContext(),
                        CargoOpenActivity::class.java
                    )
                )
            }
            rlOnlineShip.clickWithTrigger {
                //在线船源
                startActivity(
                    Intent(
                        requireContext(),
                        OnlineShipActivity::class.java
                    )
                )
            }
            llFindGoods.clickWithTrigger {
                //找货源
                startActivity(
                    Intent(
                        requireContext(),
                        CargoOpenActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Starts the requests first, then builds the two handlers. Each handler body runs once per
     * message: it decrements its counter, turns its pager one page when the counter reaches zero,
     * and queues the next message one second later.
     */
    override fun initData(rootView: View) {
        execute()
        mHandler = SafeHandler(requireContext()) {
            mCount--
            if (mCount <= 0) {
                // Steps forward by one from wherever the pager currently is, for example from page
                // 300 to 301, so a manual swipe shifts where the auto-advance continues from.
                getBinding().vpHome.currentItem = getBinding().vpHome.currentItem + 1
                mCount = 5
            }
            // The handler queues its own next tick, so the countdown keeps running once started.
            // The observers clear a pending tick before starting one, so each pager keeps one chain.
            mHandler.sendEmptyMessageDelayed(1, 1000)
        }
        mNoticeHandler = SafeHandler(requireContext()) {
            mNoticeCount--
            if (mNoticeCount <= 0) {
                getBinding().vpNotice.currentItem = getBinding().vpNotice.currentItem + 1
                mNoticeCount = 5
            }
            mNoticeHandler.sendEmptyMessageDelayed(1, 1000)
        }
        // Subscribes to the "refresh_home" action; the base class delivers it to executeReceiver
        // below.
        registerReceiver("refresh_home")
    }

    /**
     * Fires nine view model requests with no ordering between them. Each result arrives through a
     * LiveData observed in initVM, so each section updates when its own reply lands.
     */
    private fun execute() {
        getViewModel().getHomeBanner()
        getViewModel().noticeList()
        getViewModel().cargoOpen()
        getViewModel().cargoList()
        getViewModel().shipListV2()
        getViewModel().newsList()
        getViewModel().appCallCenter()
        getViewModel().appVersion()
        getViewModel().provinceCity()
    }

    /**
     * Every action is first passed to the base implementation; only "refresh_home" also runs the
     * full request batch again, rebuilding every section.
     */
    override fun executeReceiver(action: String?) {
        super.executeReceiver(action)
        if (action == "refresh_home") {
            execute()
        }
    }

    override fun initVM() {
        // Observers tied to the fragment view's lifecycle go away with the view, so a new view
        // does not add duplicates.
        getViewModel().bannerData.observe(viewLifecycleOwner) {
            // Each emission sets a new adapter, replacing the pages rather than adding to them,
            // and then jumps to page size × 100. For example, three banners open on page 300, and
            // auto-advance counts up from there.
            getBinding().vpHome.adapter = HomePageBanner(requireContext(), it)
            getBinding().vpHome.pageMargin = 18.dp
            // A list with one banner or none starts no timer.
            if (it.size > 1) {
                //开启定时
                mHandler.removeMessages(1)
                mHandler.sendEmptyMessageDelayed(1, 1000)
            }
            //设置当前轮播图位置
            getBinding().vpHome.currentItem = it.size * 100
        }
        // Inflates one view per notice and hands the list to HomeTopBanner. Each notice view, and
        // the pager itself, opens SystemMessageActivity on tap.
        getViewModel().noticeList.observe(viewLifecycleOwner) { listResponse ->
            val noticeList = arrayListOf<View>()
            // Two notices are laid out twice: the pager keeps a page on each side of the current
            // one, and a view can stand in one page only.
            for (data in if (listResponse.data.size == 2) listResponse.data + listResponse.data else listResponse.data) {
                val itemBinding =
                    ItemHomeNoticeBinding.bind(
                        LayoutInflater.from(requireContext()).inflate(R.layout.item_home_notice, null)
                    )
                itemBinding.run {
                    tvContent.text = data.notice_title
                    // Takes the first ten characters of the timestamp as the date, so the value
                    // must be at least ten characters long or substring throws.
                    tvDate.text = data.notice_addtime.substring(0, 10)
                    root.clickWithTrigger {
                        //跳转系统消息
                        startActivity(
                            Intent(
                                requireContext(),
                                SystemMessageActivity::class.java
                            )
                        )
                    }
                }
                noticeList.add(itemBinding.root)
            }
            getBinding().vpNotice.adapter = HomeTopBanner(noticeList)
            getBinding().vpNotice.clickWithTrigger {
                //跳转系统消息
                startActivity(
                    Intent(
                        requireContext(),
                        SystemMessageActivity::class.java
                    )
                )
            }
            // Counts the built views, so two notices (four views after doubling) start the timer
            // while a single notice does not.
            if (noticeList.size > 1) {
                //开启定时
                mNoticeHandler.removeMessages(1)
                mNoticeHandler.sendEmptyMessageDelayed(1, 1000)
            }
        }
        // Clears the container before inflating, so a refresh replaces the rows instead of adding
        // to them.
        getViewModel().cargoList.observe(this) { listResponse ->
            getBinding().llCargo.removeAllViews()
            for (data in listResponse.data) {
                val itemBinding =
                    ItemCargoBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.item_cargo, null))
                itemBinding.run {
                    tvCargoName.text = data.cargo_name
                    tvDate.text = data.cargo_addtime.substring(0, 10)
                    tvFrom.text = "${data.cargo_address} ${data.cargo_position}"
                    tvTo.text = "${data.cargo_x_address} ${data.cargo_x_position}"
                    if (TextUtils.isEmpty(data.cargo_start_time)) {
                        tvOrderDate.text = "装货日期：等待确认"
                    } else {
                        tvOrderDate.text = "装货日期：${data.cargo_start_time}"
                    }
                    tvGoodsNumber.text = "货源编号：${data.cargo_sn}"
                    tvWeight.text = data.cargo_weight
                    // Status values "1" to "4" each pick a background, a label and a text color;
                    // any other value keeps the layout's defaults.
                    when (data.cargo_status) {
                        "1" -> {
                            rlParent.setBackgroundResource(R.drawable.img_goods_bg2)
                            tvStatus.text = "未指派"
                            tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_EF5830))
                        }
                        "2" -> {
                            rlParent.setBackgroundResource(R.drawable.img_goods_bg1)
                            tvStatus.text = "已指派"
                            tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_6BB82C))
                        }
                        "3" -> {
                            rlParent.setBackgroundResource(R.drawable.img_goods_bg3)
                            tvStatus.text = "已完成"
                            tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_DCA94B))
                        }
                        "4" -> {
                            rlParent.setBackgroundResource(R.drawable.img_goods_bg4)
                            tvStatus.text = "已取消"
                            tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
                        }
                    }
                    // Each click lambda captures its own row's data, so the detail screen receives
                    // that row's cargo_sn.
                    tvWatchDetail.clickWithTrigger {
                        //查看详情
                        requireContext().startActivity(
                            Intent(
                                this@HomeFragment.context,
                                GoodsDetailsActivity::class.java
                            ).putExtra("cargo_sn", data.cargo_sn)
                        )
                    }
                }
                getBinding().llCargo.addView(itemBinding.root)
            }
        }
        // When page_nums is 0, both the header and the list are hidden and the old rows are left
        // in place. Otherwise both are shown again and the rows are rebuilt, so a later non-empty
        // reply restores the section.
        getViewModel().cargoOpenData.observe(this) { cargoOpenData ->
            if (cargoOpenData.page_nums == 0) {
                getBinding().rlOnlinePallet.visibility = View.GONE
                getBinding().llOnlinePallet.visibility = View.GONE
                return@observe
            }
            getBinding().rlOnlinePallet.visibility = View.VISIBLE
            getBinding().llOnlinePallet.visibility = View.VISIBLE
            getBinding().llOnlinePallet.removeAllViews()
            for (data in cargoOpenData.data) {
                val itemBinding =
                    ItemOnlinePalletBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.item_online_pallet, null))
                itemBinding.run {
                    tvCargoName.text = data.cargo_name
                    // A missing city or position becomes empty text, so when both are null the
                    // line shows only the two spaces.
                    tvFrom.text = "${data.cargo_load_city ?: ""}  ${data.cargo_position ?: ""}"
                    tvTo.text = "${data.cargo_unload_city ?: ""}  ${data.cargo_x_position ?: ""}"
                    // Keeps the part before the first space, which is the date of a "date time"
                    // value; with no space the whole string stays.
                    tvTime.text = data.cargo_updatetime.substringBefore(" ")
                    if (TextUtils.isEmpty(data.cargo_start_time)) {
                        tvOrderDate.text = "装货日期：等待确认"
                    } else {
                        tvOrderDate.text = "装货日期：${data.cargo_start_time}"
                    }
                    tvGoodsNumber.text = "货源编号：${data.cargo_sn}"
                    tvWeight.text = data.cargo_weight
                    // The number is stored before the permission flow starts, because the result
                    // callback reads mPhoneNumber rather than the row.
                    tvCall.clickWithTrigger {
                        //拨打电话
                        requireContext().isLoginEx {
                            mPhoneNumber = data.cargo_u_info.user_mobile
                            // The first tap shows the hint dialog; once the dialog has saved the
                            // flag, later taps go straight to the permission request.
                            if (!SharedPrefsManager.getHintPhone()) {
                                mHintDialog.show()
                            } else {
                                requestCallPermission.launch(Manifest.permission.CALL_PHONE)
                            }
                        }
                    }
                    rlParent.clickWithTrigger {
                        //查看详情
                        startActivity(
                            Intent(
                                requireContext(),
                                PalletDetailsActivity::class.java
                            ).putExtra(
                                "cargo_sn",
                                data.cargo_sn
                            )
                        )
                    }
                    // This call sits inside run, so root here is this row's own root view.
                    getBinding().llOnlinePallet.addView(root)
                }
            }
        }
        // Follows the same hide-or-rebuild rule as the online pallet section, keyed on page_nums.
        getViewModel().shipListV2Data.observe(this) {
            if (it.page_nums == 0) {
                getBinding().rlOnlineShip.visibility = View.GONE
                getBinding().llOnlineShip.visibility = View.GONE
                return@observe
            }
            getBinding().rlOnlineShip.visibility = View.VISIBLE
            getBinding().llOnlineShip.visibility = View.VISIBLE
            getBinding().llOnlineShip.removeAllViews()
            for (i in 0 until it.data.size) {
                val data = it.data[i]
                // Inflating against the container with attachToRoot false applies the item root's
                // layout attributes without attaching it; addView below attaches it.
                val itemBinding =
                    ItemOnlineShipBinding.bind(
                        LayoutInflater.from(requireContext()).inflate(R.layout.item_online_ship, getBinding().llOnlineShip, false)
                    )
                itemBinding.run {
                    tvCargoName.text = data.ship_shipname
                    tvWeight.text = data.ship_tonnage
                    tvEmptyShipTime.text = if (TextUtils.isEmpty(data.ship_empty_date)) "空船时间：暂无" else "空船时间：${data.ship_empty_date}"
                    // Only when all four place fields are null or empty does the row show the
                    // not-yet-updated message and hide the arrow and the destination.
                    if (TextUtils.isEmpty(data.ship_load_cityname) && TextUtils.isEmpty(data.ship_load_position) &&
                        TextUtils.isEmpty(data.ship_unload_cityname) && TextUtils.isEmpty(data.ship_unload_position)
                    ) {
                        //起始地、目的地全部为空时显示港口动态未更新
                        tvFrom.text = "船舶尚未更新所在港口动态"
                        imgArrow.visibility = View.INVISIBLE
                        tvTo.visibility = View.INVISIBLE
                    } else {
                        tvFrom.visibility = View.VISIBLE
                        imgArrow.visibility = View.VISIBLE
                        tvTo.visibility = View.VISIBLE
                        tvFrom.text = "${data.ship_load_cityname ?: ""} ${data.ship_load_position ?: ""}"
                        tvTo.text = "${data.ship_unload_cityname ?: ""} ${data.ship_unload_position ?: ""}"
                        // Two null or empty unload parts leave a single space, which trim empties,
                        // so the destination falls back to the to-be-negotiated label.
                        if (TextUtils.isEmpty(tvTo.text.trim())) {
                            tvTo.text = "待协商"
                        }
                    }
                    tvShipInfo.text = "${data.ship_ship_long}m * ${data.ship_ship_width}m * ${data.ship_ship_height}m"
                    tvTime.text = "最新更新时间：${data.ship_updatetime.substringBefore(" ")}"
                    // The first five rows (indices 0 to 4) get the green time color and the rest
                    // get gray, so a ten-row reply shows five of each.
                    if (i < 5) {
                        tvTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_6BB82C))
                    } else {
                        tvTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
                    }
                    rlParent.clickWithTrigger {
                        //查看详情
                        startActivity(
                            Intent(
                                requireContext(),
                                ShipDetailsActivity::class.java
                            ).putExtra("ship_id", data.ship_id)
                        )
                    }
                    getBinding().llOnlineShip.addView(root)
                }
            }
        }
        // Applies a new adapter and layout settings on each reply.
        getViewModel().newsList.observe(viewLifecycleOwner) { listResponse ->
            getBinding().rvCompanyDynamic.layoutManagerEx(false)
                .itemDecoration(0, 0, 10, 0)
                .adapter = NewsAdapter(requireContext(), listResponse.data)
        }
        getViewModel().appCallCenterData.observe(viewLifecycleOwner) {
            // Stores the call-center value in preferences; nothing in this class reads it back.
            SharedPrefsManager.saveCallCenter(it.callcenter)
        }
        getViewModel().appVersionData.observe(viewLifecycleOwner) {
            mVersionData = it
            //当前版本号
            val versionCode = 6
            // The installed version is the literal 6. A server code of 7 shows the update dialog,
            // while a null reply or missing code becomes 0 and shows nothing.
            if (versionCode < (it?.version_code ?: 0)) {
                //升级
                UpdateAppManager(
                    requireContext(), it?.version_url.orEmpty(), it?.version.orEmpty(),
                    "更新版本", false, false
                ).showUpdateVersion()
            }
        }
        // Clears the old shared list in place, then publishes a new list. Its first province is an
        // "all" entry holding a single "all" region, followed by the server's provinces. For
        // example, 31 returned provinces become 32, with index 0 as "all".
        getViewModel().provinceCityData.observe(this) {
            //更新全局省市数据，首项为“全部”
            CommonLiveData.commonProvinceCityData.value?.clear()
            val provinceCityData = arrayListOf<ProvinceCityData>()
            val regionData = arrayListOf<Region>()
            regionData.add(Region(null, "全部"))
            provinceCityData.add(ProvinceCityData(null, regionData, "全部"))
            provinceCityData.addAll(it)
            CommonLiveData.commonProvinceCityData.value = provinceCityData
        }
    }
}
