/*
 * Exercises the Home tab and the screens it reaches, with the shared test backend serving the
 * data. home() launches the app, accepts the privacy dialog and waits until every Home section has
 * content and the call-centre number is stored; tests then click views and check the next started
 * intent, dialog or toast. pull feeds the refresh layout a finger drag made of touch events to
 * trigger pull-to-refresh or load-more. Tests that change the backend's seed data or lists put
 * them back in finally blocks, since the backend is started once per process and kept for all
 * later tests.
 */
package com.dorridex.hxt

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.*
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.*
import com.dorridex.hxt.databinding.FragmentHomeBinding
import com.dorridex.hxt.fragment.*
import com.dorridex.hxt.widget.PrivacyProtocolDialog
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weather.framework.util.SharedPrefsManager
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass

class HomeTest : AppTest() {

    private val center = "400-826-5566"

    /** From the launcher, privacy accepted, until Home shows its sections (the online ones as [ready] says). */
    private fun home(ready: FragmentHomeBinding.() -> Boolean = { llOnlineShip.childCount > 0 && llOnlinePallet.childCount > 0 }): Pair<MainActivity, HomeFragment> {
        // ready defaults to both online sections having rows; a test can pass another condition
        // instead.
        val main: MainActivity = launch()
        // single() expects exactly one privacy dialog among the dialogs shown on a fresh launch.
        click(ShadowDialog.getShownDialogs().filterIsInstance<PrivacyProtocolDialog>().single().findViewById(R.id.tv_right)!!)
        val home = main.page<HomeFragment>()
        val b = home.binding
        waitFor("home") {
            // A child count above zero means each list or pager has built at least one item.
            b.ready() && b.llCargo.childCount > 0 && b.rvCompanyDynamic.childCount > 0 && b.vpNotice.childCount > 0 && b.vpHome.childCount > 0 &&
                SharedPrefsManager.getCallCenter() != ""
        }
        return main to home
    }

    /**
     * Finds the view of the bottom navigation item at index i through its menu id and clicks it.
     */
    private fun tab(main: MainActivity, i: Int) = click(main.findViewById(main.binding.bottomNavigation.menu.getItem(i).itemId)!!)

    private inline fun <reified T> MainActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun opened(): Intent = checkNotNull(shadowOf(app).nextStartedActivity) { "nothing started" }

    private fun opens(cls: KClass<*>) = assertEquals(cls.java.name, opened().component!!.className)

    /**
     * Collects the text of every TextView in the subtree, depth first; other leaf views add
     * nothing.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.children?.flatMap(::texts)?.toList().orEmpty()

    /**
     * The failure message is the full text list, so it shows what the view does contain.
     */
    private fun shows(v: View, vararg words: String) = assertTrue(texts(v).toString(), texts(v).containsAll(words.toList()))

    /**
     * The !! fails when row i is not laid out at the moment.
     */
    private fun row(rv: RecyclerView, i: Int): View = rv.findViewHolderForAdapterPosition(i)!!.itemView

    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    /**
     * The latest dialog must still be showing.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    private fun Dialog.view(id: Int): View = findViewById(id)!!

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** A finger drawn down [layout] at the top of [list] (pull to refresh), or [up] it at the end (load more); then until [done]. */
    private fun pull(layout: SmartRefreshLayout, list: RecyclerView, up: Boolean, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        // Load more starts with the last row in view, refresh with the first.
        list.scrollToPosition(if (up) count(list) - 1 else 0)
        looper.idleFor(Duration.ofMillis(100))
        // Load more drags up from y 1500 to 300, refresh drags down from 300 to 1500.
        val (from, to) = if (up) 1500f to 300f else 300f to 1500f
        val t = SystemClock.uptimeMillis()
        // 22 events 16 ms apart: DOWN at i 0, MOVE for 1 to 20, UP at 21.
        for (i in 0..21) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 21) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            // y moves linearly over 20 steps, and minOf(i, 20) puts UP at the end point; refresh
            // at i 10 gives 300 + 1200 * 10 / 20 = 900.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, 500f, from + (to - from) * minOf(i, 20) / 20, 0))
            looper.idleFor(Duration.ofMillis(16))
        }
        // Each poll moves the looper on 200 ms so the layout's animations finish; state None means
        // it is back at rest.
        waitFor("pull") { looper.idleFor(Duration.ofMillis(200)); done() && layout.state == RefreshState.None }
    }

    @Test
    fun homeShowsItsSectionsAndItsButtonsReachTheirScreensTheGatedOnesThroughLogin() {
        val (_, home) = home()
        val b = home.binding
        assertEquals(center, SharedPrefsManager.getCallCenter())
        val banners = b.vpHome.children.toList()
        // Exactly one banner is not clickable; the clickable ones must carry ids 1 and 3.
        assertEquals(1, banners.count { !it.isClickable })
        // Each click's intent is taken off the queue in turn, so the set collects one id per
        // clickable banner.
        assertEquals(setOf("1", "3"), banners.filter { it.isClickable }.map { click(it); opened().getStringExtra("id") }.toSet())
        assertEquals(listOf("端午节期间客服时间调整", "2025-06-28"), texts(b.vpNotice).take(2))
        shows(b.llCargo.getChildAt(0), "粉煤灰", "未指派", "货源编号：HY25311")
        shows(b.llOnlinePallet.getChildAt(0), "粉煤灰", "镇江市  大港", "装货日期：2025.7.11")
        shows(b.llOnlineShip.getChildAt(0), "浙嘉兴货1370", "马鞍山市 马鞍山港", "空船时间：2025-07-12")
        // The test expects 5 pallet rows and 6 ship rows from the seed data, with both sections
        // shown.
        assertEquals(listOf(5, 6, View.VISIBLE, View.VISIBLE), listOf(b.llOnlinePallet.childCount, b.llOnlineShip.childCount, b.rlOnlinePallet.visibility, b.rlOnlineShip.visibility))
        shows(row(b.rvCompanyDynamic, 0), "长江干线货运量同比增长")
        // Each of these opens its screen without login.
        for ((view, cls) in listOf(
            b.vpNotice.getChildAt(0) to SystemMessageActivity::class, row(b.rvCompanyDynamic, 0) to InformationDetailsActivity::class,
            b.llCargo.getChildAt(0).findViewById<View>(R.id.tv_watch_detail)!! to GoodsDetailsActivity::class,
            b.llOnlinePallet.getChildAt(0) to PalletDetailsActivity::class, b.llOnlineShip.getChildAt(0) to ShipDetailsActivity::class,
            b.tvMorePallet to CompanyPalletActivity::class, b.rlCompanyPallet to CompanyPalletActivity::class,
            b.llBoatPallet to CompanyPalletActivity::class, b.tvMoreCompanyDynamic to CompanyDynamicActivity::class,
            b.llNewsDynamic to CompanyDynamicActivity::class, b.llPlatformHelp to PlatformInstructionsActivity::class,
            b.rlOnlinePallet to CargoOpenActivity::class, b.llFindGoods to CargoOpenActivity::class,
            b.rlOnlineShip to OnlineShipActivity::class,
        )) {
            click(view)
            opens(cls)
        }
        // llPort only shows a toast.
        click(b.llPort)
        assertEquals("敬请期待!", toast())
        val gated = listOf(b.rlMyPallet to MyPalletActivity::class, b.llCreateShip to ReleaseAndEditShipActivity::class,
            b.llMyDeal to MyDealActivity::class, b.llMyCollection to MyCollectionActivity::class)
        // Before login every gated button leads to the role picker.
        for ((view, _) in gated) {
            click(view)
            opens(RegisterLoginActivity::class)
        }
        // The adapters are kept so the wait below can tell when Home rebuilt its pagers after
        // login.
        val (banner, notice) = b.vpHome.adapter to b.vpNotice.adapter
        login("13800070001")
        // reloaded on login, the banner and the notices still step once every 5 s
        waitFor("home reloaded") { b.vpHome.adapter !== banner && b.vpNotice.adapter !== notice }
        val looper = shadowOf(Looper.getMainLooper())
        for (pager in listOf(b.vpHome, b.vpNotice)) {
            val from = pager.currentItem
            // Waits, in 500 ms ticks, for the first step away from the item shown when the wait
            // started.
            waitFor("a step") { looper.idleFor(Duration.ofMillis(500)); pager.currentItem != from }
            looper.idleFor(Duration.ofSeconds(6)) // the next step comes 5 s after that one
            // 6 s hold one more 5 s step but not two, so the pager stands two items past from.
            assertEquals(from + 2, pager.currentItem)
        }
        // Logged in, the same buttons open their own screens.
        for ((view, cls) in gated) {
            click(view)
            opens(cls)
        }
    }

    @Test
    fun onlinePalletsAndShipsAreHiddenWhenTheStandInHasNone() {
        // Both lists are emptied and their copies added back in finally, so later tests see the
        // seed rows again.
        val lists = listOf(store<MutableList<JsonObject>>("pallets"), store<MutableList<JsonObject>>("ships"))
        val saved = lists.map { it.toList() }
        lists.forEach { it.clear() }
        try {
            // Home counts as ready once both online sections are hidden, since they get no rows.
            home { rlOnlinePallet.visibility == View.GONE && rlOnlineShip.visibility == View.GONE }
        } finally {
            lists.zip(saved).forEach { (l, s) -> l.addAll(s) }
        }
    }

    @Test
    fun noticeTickerOpensTheNoticesWhichRefreshAndLoadMoreUntilTheLastPage() {
        val (_, home) = home()
        click(home.binding.vpNotice.getChildAt(0))
        val notices: SystemMessageActivity = next()
        assertEquals("系统消息", notices.title)
        val rv = notices.binding.rvMessage
        // The first page holds 10 notices.
        waitFor("notices") { count(rv) == 10 && rv.childCount > 0 }
        shows(row(rv, 0), "1", "端午节期间客服时间调整", "端午节期间客服时间调整。", "2025-06-28 09:00:00")
        val layout = notices.binding.refreshLayout
        // After the refresh lands, the list must hold one page of 10 again despite the scroll.
        scrollWhileRefreshing(layout, rv)
        waitFor("refreshed") { count(rv) == 10 }
        // Load more brings the 11th and last notice; a second pull adds nothing and autoLoadMore
        // is refused.
        pull(layout, rv, true) { count(rv) == 11 }
        pull(layout, rv, true) { count(rv) == 11 }
        assertFalse(layout.autoLoadMore())
        // Refresh drops back to the 10 rows of page 1, and loading more gets the 11th again.
        pull(layout, rv, false) { count(rv) == 10 }
        pull(layout, rv, true) { count(rv) == 11 }
    }

    @Test
    fun twoNoticesTickWithThreeDistinctPagesAroundTheCurrentOne() {
        val notices = store<JsonObject>("seed").getAsJsonArray("notices")
        val all = notices.deepCopy()
        // Keeps only the first two seed notices; the deep copy restores all of them in finally.
        while (notices.size() > 2) notices.remove(2)
        try {
            val pager = home().second.binding.vpNotice
            // After 6 s the ticker has stepped once, to item 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            waitFor("next notice") { pager.currentItem == 1 }
            // Even with two notices the pager keeps three child pages around item 1.
            assertEquals(3, pager.childCount)
        } finally {
            while (notices.size() > 0) notices.remove(0)
            notices.addAll(all)
        }
    }

    @Test
    fun newsTabAndHomeMoreListNewsWithRefreshAndLoadMoreAndARowOpensItsPage() {
        val (main, home) = home()
        // Index 3 of the bottom navigation is the news tab.
        tab(main, 3)
        val news = main.page<DynamicFragment>()
        val (rv, layout) = news.binding.rvCompanyDynamic to news.binding.refreshLayout
        waitFor("news") { count(rv) == 10 }
        pull(layout, rv, true) { count(rv) == 11 }
        pull(layout, rv, false) { count(rv) == 10 }
        // After the refresh, row 1 has to be laid out again before it can be clicked.
        waitFor("top") { rv.findViewHolderForAdapterPosition(1) != null }
        click(row(rv, 1))
        val details: InformationDetailsActivity = next()
        waitFor("news info") { details.title == "资讯详情" }
        // Row 1 is the item with id 2; its page URL is built on baseUrl.
        assertEquals(listOf("内河航运运价指数小幅回落", "2025-06-24 10:30:00", backend.baseUrl + "page/news?id=2"),
            listOf(text(details.binding.tvTitle), text(details.binding.tvDate), details.binding.webView.url))
        tab(main, 0)
        click(home.binding.tvMoreCompanyDynamic)
        val more: CompanyDynamicActivity = next()
        assertEquals("动态", more.title)
        val list = more.binding.rvCompanyDynamic
        waitFor("more news") { count(list) == 10 }
        // The list on the more page must come back to one page of 10 after the same refresh and
        // scroll.
        scrollWhileRefreshing(more.binding.refreshLayout, list)
        waitFor("more news again") { count(list) == 10 }
        pull(more.binding.refreshLayout, list, true) { count(list) == 11 }
    }

    @Test
    fun helpListsItsPagesAndTheCallCentreIsDialledAfterLoginAndOneHint() {
        val (_, home) = home()
        // Before login, the number in the call-centre dialog leads to the role picker.
        click(home.binding.llCallCenter)
        assertEquals(center, dialog().text(R.id.tv_call_center))
        click(dialog().view(R.id.tv_call_center))
        opens(RegisterLoginActivity::class)
        login("13800070002")
        click(home.binding.llCallCenter)
        click(dialog().view(R.id.tv_call_center))
        // After login a permission hint comes first; confirming it starts ACTION_DIAL.
        assertEquals("获取您的拨打电话和管理通话权限，用于联系用户", dialog().text(R.id.tv_content))
        click(dialog().view(R.id.tv_right))
        assertEquals("tel:$center", opened().also { assertEquals(Intent.ACTION_DIAL, it.action) }.dataString)
        click(home.binding.llPlatformHelp)
        val help: PlatformInstructionsActivity = next()
        assertEquals("平台使用说明", help.title)
        assertEquals(center, text(help.binding.tvPhoneNumber))
        // Both the number and the call row start a dial with the same number.
        for (v in listOf(help.binding.tvPhoneNumber, help.binding.llCall)) {
            click(v)
            assertEquals("tel:$center", opened().dataString)
        }
        val rv = help.binding.rvPlatformInstructions
        // Four help entries, all laid out.
        waitFor("help") { count(rv) == 4 && rv.childCount == 4 }
        shows(row(rv, 2), "电子合同如何签署")
        click(row(rv, 2))
        val page: InstructionsInfoActivity = next()
        assertEquals("电子合同如何签署", text(page.binding.tvTitle))
        // Row 2 is the entry with id 3, whose page URL is built on baseUrl.
        waitFor("help page") { page.binding.webView.url == backend.baseUrl + "page/help?id=3" }
    }

    @Test
    fun webPagesOpenWithTheirTitleAndAddress() {
        val b = home().second.binding
        // Each button is paired with the title and URL its web view must show.
        for ((view, page) in listOf(b.llLegalServices to ("法律服务" to "http://app-api.example/h5/law.html"),
            b.llTideQuery to ("潮汐查询" to "https://www.cnss.com.cn/html/tideWechatNew.html"),
            b.llSeaWeather to ("海洋气象" to "http://www.windy.com/"), b.llTyphoon to ("台风路径" to "http://typhoon.nmc.cn/web.html"))) {
            click(view)
            val web: CommonWebViewActivity = next()
            assertEquals(page, web.title to web.binding.webView.url)
        }
    }

    /**
     * The update offer is the one shown dialog holding tvUpdate; null when there is none.
     */
    private fun offered(): Dialog? = ShadowDialog.getShownDialogs().singleOrNull { it.findViewById<View>(R.id.tvUpdate) != null }

    /** Mine → 检查更新 once the version has come in; storage allowed. */
    private fun checkUpdate(main: MainActivity): SettingFragment {
        // Storage permissions are granted up front, so the app's permission request succeeds once
        // the hint is confirmed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        tab(main, 4)
        val mine = main.page<SettingFragment>()
        waitFor("version") { mine.viewModel.appVersionData.value != null }
        click(mine.binding.rlCheckUpdate)
        return mine
    }

    @Test
    fun checkForUpdateAsksForStorageOnceAndSaysLatestWhenNothingNewer() {
        val (main, home) = home()
        waitFor("version") { home.viewModel.appVersionData.value != null }
        // With the seeded version, no update is offered on start.
        assertEquals(null, offered())
        val mine = checkUpdate(main)
        assertEquals("获取您的存储权限，用于版本更新使用", dialog().text(R.id.tv_content))
        click(dialog().view(R.id.tv_right))
        assertEquals("已是最新版本", toast())
        // A second check shows no hint dialog and the same toast.
        ShadowDialog.reset()
        ShadowToast.reset()
        click(mine.binding.rlCheckUpdate)
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals("已是最新版本", toast())
    }

    @Test
    fun newerVersionIsOfferedOnStartAndOnCheckAndDownloadedForTheInstaller() {
        val data = store<JsonObject>("seed") // the stand-in's app_version: newer than the app's 6
        val old = data.getAsJsonObject("version")
        // A copy of the seed version with version_code 7 and name 2.3 replaces it; the original
        // goes back in finally.
        data.add("version", old.deepCopy().apply { addProperty("version_code", 7); addProperty("version", "2.3") })
        try {
            val (main, _) = home()
            waitFor("update offered") { offered() != null }
            val offered = offered()!!
            assertEquals(listOf("2.3", "更新版本"), listOf(offered.text(R.id.tvVersion), offered.text(R.id.tvInfo)))
            // The offer has no cancel button.
            assertEquals(View.GONE, offered.view(R.id.tvCancel).visibility)
            click(offered.view(R.id.tvUpdate))
            val progress = ShadowDialog.getLatestDialog()
            // The progress dialog closes when the download ends, with the bar at 100.
            waitFor("download") { !progress.isShowing }
            assertEquals(100, (progress.view(R.id.progressBar) as ProgressBar).progress)
            val install = opened()
            assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
            // The file goes to externalCacheDir, or cacheDir when that is null, and must equal the
            // served apk byte for byte.
            val file = File(main.externalCacheDir ?: main.cacheDir, "update.apk")
            assertTrue(File("stubs/server/files/hxt.apk").readBytes().contentEquals(file.readBytes()))
            // Checking from the Mine tab after the hint shows the same offer.
            checkUpdate(main)
            click(dialog().view(R.id.tv_right))
            assertEquals("2.3", dialog().text(R.id.tvVersion))
        } finally {
            data.add("version", old)
        }
    }

    @Test
    fun aboutUsShowsTheAppAndItsVersion() {
        val (main, _) = home()
        tab(main, 4)
        click(main.page<SettingFragment>().binding.rlAboutUs)
        val about: AboutUsActivity = next()
        assertEquals(listOf("关于我们", app.getString(R.string.app_name), "v2.2"), listOf(about.title, text(about.binding.tvName), text(about.binding.tvVersion)))
    }
}
