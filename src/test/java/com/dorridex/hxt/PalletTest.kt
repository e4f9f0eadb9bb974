/*
 * Drives the cargo pallet screens: the company cargo list and its detail, and the pallets tab with
 * sort, region, weight and keyword filters. It also covers calling and contacting an owner, a
 * cargo owner publishing, editing and deleting a pallet, a ship owner's Mine pallets, the province
 * and city adapters, and the release form's checks. Rows are read by laying each RecyclerView out
 * very tall so every item is bound. Dialogs are driven through the latest one shown. Regions are
 * picked only after the screen's private mProvinceCityData list, read by reflection, has been
 * filled. mine() sets a display name before the Mine pallet entries are used.
 */
package com.dorridex.hxt

import android.Manifest
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.CargoOpenActivity
import com.dorridex.hxt.act.CompanyPalletActivity
import com.dorridex.hxt.act.GoodsDetailsActivity
import com.dorridex.hxt.act.MainActivity
import com.dorridex.hxt.act.MyDataActivity
import com.dorridex.hxt.act.MyPalletActivity
import com.dorridex.hxt.act.OrderDetailsActivity
import com.dorridex.hxt.act.PalletDetailsActivity
import com.dorridex.hxt.act.RegisterLoginActivity
import com.dorridex.hxt.act.ReleasePalletActivity
import com.dorridex.hxt.adapter.CityAdapter
import com.dorridex.hxt.adapter.ProvinceAdapter
import com.dorridex.hxt.beans.ProvinceCityData
import com.dorridex.hxt.fragment.HomeFragment
import com.dorridex.hxt.fragment.PalletSearchFragment
import com.dorridex.hxt.fragment.SettingFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class PalletTest : AppTest() {

    /**
     * Runs main-looper tasks scheduled within ms of virtual time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The rows of [rv], laid out tall enough that every one is bound (none while its list is cleared for a new query). */
    private fun rows(rv: RecyclerView): List<View> {
        // Child views beyond the adapter's itemCount are dropped, so the result never lists more
        // rows than the adapter holds.
        layOut(rv, 1080, 30000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.take(rv.adapter!!.itemCount)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun names(rv: RecyclerView) = rows(rv).map { it.text(R.id.tv_cargo_name) }
    private fun View.tap(id: Int) = click(findViewById<View>(id)!!)
    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * Buttons are found through the latest dialog's decor view, so tap(id) only reaches the most
     * recently shown dialog.
     */
    private fun tap(id: Int) = dialog().window!!.decorView.tap(id)

    /** A pull down to refresh, or up to load more, as the finger lets go. */
    private fun pull(layout: SmartRefreshLayout, more: Boolean) {
        // SmartRefreshLayout animates the pull; two virtual seconds let it reach the release and
        // fire its listener.
        if (more) layout.autoLoadMore() else layout.autoRefresh()
        idle(2000)
    }

    /** Waits for the screen's region list (loaded or cached), then picks [province] and [city] in the dialog [open] shows. */
    private fun pickCity(screen: Any, open: View, province: String, city: String) {
        // getDeclaredField searches only the screen's own class, so the screen must declare
        // mProvinceCityData itself; the dialog opens only after the list is non-empty so it has
        // provinces to show.
        val regions = screen.javaClass.getDeclaredField("mProvinceCityData").apply { isAccessible = true }
        waitFor("regions") { (regions.get(screen) as List<*>).isNotEmpty() }
        click(open)
        val d = dialog()
        // For the province the text view inside the row is clicked, while for the city the whole
        // row is; the city list is read only after the province tap.
        click(rows(d.findViewById(R.id.rv_province)!!).first { it.text(R.id.tv_province) == province }.findViewById(R.id.tv_province)!!)
        click(rows(d.findViewById(R.id.rv_city)!!).first { it.text(R.id.tv_city) == city })
    }

    /** From the launcher, privacy agreement accepted. */
    private fun main(): MainActivity = launch().also { tap(R.id.tv_right) }

    /**
     * single() fails unless exactly one fragment of type T is attached after the tab is clicked.
     */
    private inline fun <reified T> MainActivity.tab(id: Int): T {
        click(findViewById<View>(id)!!)
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Mine → a pallet row asks for a name first → 编辑资料 → name entered; the Mine page then knows it. */
    private fun mine(main: MainActivity, name: String): SettingFragment {
        val mine: SettingFragment = main.tab(R.id.item_mine)
        click(mine.binding.rlMinePallet)
        // The first confirmation answers the prompt asking for a name and leads to MyDataActivity.
        tap(R.id.tv_right)
        val data: MyDataActivity = next()
        click(data.binding.rlName)
        // The name goes into the edit dialog's field and is confirmed with the right button.
        dialog().findViewById<EditText>(R.id.et_edit)!!.setText(name)
        tap(R.id.tv_right)
        waitFor("name") { text(mine.binding.tvName).startsWith(name) }
        return mine
    }

    @Test
    fun companyCargoPagesAndOpensDetailThenItsOrder() {
        // Logging in before launch makes the app start as this user.
        login("13800080001", "1")
        val home: HomeFragment = main().tab(R.id.item_home)
        click(home.binding.rlCompanyPallet)
        val list: CompanyPalletActivity = next()
        assertEquals("远帆物流货盘", list.title)
        val rv = list.binding.rvPallet
        // The first page holds ten rows, load more adds one to make eleven, and refresh goes back
        // to the first page's ten.
        waitFor("cargo") { rows(rv).size == 10 }
        pull(list.binding.refreshLayout, true)
        waitFor("page 2") { rows(rv).size == 11 }
        pull(list.binding.refreshLayout, false)
        waitFor("refresh") { rows(rv).size == 10 }
        // Scrolling during a refresh must still leave the first page of ten.
        scrollWhileRefreshing(list.binding.refreshLayout, rv)
        waitFor("refreshed") { rows(rv).size == 10 }
        assertEquals("货源编号：HY25311", rows(rv)[0].text(R.id.tv_goods_number))
        // The 石子 row's detail link opens the pallet numbered HY25302.
        rows(rv).first { it.text(R.id.tv_cargo_name) == "石子" }.tap(R.id.tv_watch_detail)
        val detail: GoodsDetailsActivity = next()
        assertEquals("航迅货盘详情", detail.title)
        waitFor("detail") { text(detail.binding.tvCargoSn) == "HY25302" }
        with(detail.binding) {
            assertEquals(
                listOf("酒类货物类型", "650吨", "朱家桥港", "安庆港", "2025-07-02", "等待确认", "20元/吨", "13000", "皖芜湖货1037", "注意防潮"),
                listOf(tvCargoType, tvCargoWeight, tvCargoPosition, tvCargoXPosition, tvCargoStartTime, tvCargoXStartTime, tvCargoPrice,
                    tvCargoAllPrice, tvCargoShipName, etInfo).map { text(it) })
            // The owner's name is shown masked, beginning with 华***.
            assertTrue(text(tvNameAndTel).startsWith("华***"))
            click(tvWatchDeal)
        }
        val order: OrderDetailsActivity = next()
        waitFor("order") { text(order.binding.tvOrderSn).startsWith("DD250612-") }
    }

    @Test
    fun palletsTabFiltersPagesAndCallsTheOwnerWhoseDetailAndOtherPalletsOpen() {
        val main = main()
        val tab: PalletSearchFragment = main.tab(R.id.item_pallet)
        val b = tab.binding
        val rv = b.rvCargoOpen
        waitFor("pallets") { rows(rv).size == 10 }
        pull(b.refreshLayout, true)
        waitFor("page 2") { rows(rv).size > 10 }
        pull(b.refreshLayout, true) // the last page: load more turns off, and a new filter turns it on
        click(b.llSortType)
        tap(R.id.tv_two)
        // Changing the sort brings back the first page of ten, and load more works again.
        waitFor("by weight") { rows(rv).size == 10 }
        pull(b.refreshLayout, true)
        waitFor("by weight, page 2") { rows(rv).size > 10 }
        pull(b.refreshLayout, false)
        waitFor("refresh") { rows(rv).size == 10 }

        pickCity(tab, b.llStartOff, "江苏省", "南京市")
        // The region filters narrow the list to a single 黄沙 pallet, both from Nanjing and to
        // Nantong.
        waitFor("from Nanjing") { names(rv) == listOf("黄沙") }
        pickCity(tab, b.llArrive, "江苏省", "南通市")
        waitFor("to Nantong") { names(rv) == listOf("黄沙") }
        click(b.llGoodsWeight)
        tap(R.id.tv_two)
        // The 1000-3000 t weight band leaves no rows and shows the empty notice; choosing all
        // weights restores the row.
        waitFor("1000-3000 t") { rows(rv).isEmpty() && b.tvNoCargo.visibility == View.VISIBLE }
        click(b.llGoodsWeight)
        tap(R.id.tv_all)
        waitFor("any weight") { names(rv) == listOf("黄沙") }
        click(b.llSortType)
        tap(R.id.tv_three)
        waitFor("by region") { names(rv) == listOf("黄沙") }
        b.includeTopSearch.etSearch.setText("龙潭")
        click(b.includeTopSearch.tvSearch)
        waitFor("keyword") { names(rv) == listOf("黄沙") && b.tvNoCargo.visibility == View.GONE }

        // 拨打电话: login first, then the hint, the permission (refused, then granted), the dialler
        rows(rv)[0].tap(R.id.tv_call)
        // While logged out, the call button opens RegisterLoginActivity instead of dialling.
        assertEquals(RegisterLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        login("13800080002")
        rows(rv)[0].tap(R.id.tv_call)
        // The hint is confirmed, and then the CALL_PHONE request is recorded on MainActivity's
        // shadow.
        tap(R.id.tv_right)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        // The denial goes back with the recorded request code, and idle(0) runs pending
        // main-thread work before the toast is read.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle(0)
        assertEquals("请手动打开电话权限", toast())
        // With the permission granted on the application shadow, the next tap dials straight away
        // with ACTION_DIAL and the owner's tel URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        rows(rv)[0].tap(R.id.tv_call)
        shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:13900000001", it.action to it.dataString) }

        click(rows(rv)[0])
        val detail: PalletDetailsActivity = next()
        waitFor("detail") { text(detail.binding.tvGoodsName) == "黄沙" }
        with(detail.binding) {
            assertEquals(listOf("300", "南京市", "龙潭港", "南通市", "狼山港", "2025.7.1", "2025.7.10", "需带雨布", "张建国", "查看Ta的货盘(6)"),
                listOf(tvGoodsTon, tvLoadPosition, tvLoadPort, tvUnloadPosition, tvUnloadPort, tvDeliveryTime, tvDeadline, tvCargoBold,
                    includeTop.tvName, tvWatchPallet).map { text(it) })
            // The contact hint is confirmed after the first tap, and the dial intent is read after
            // the second tap.
            click(includeTop.llContact)
            tap(R.id.tv_right)
            click(includeTop.llContact)
            shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:13900000001", it.action to it.dataString) }
            // After its hint is confirmed, the WeChat entry copies the owner's id to the clipboard
            // and shows a toast.
            click(includeTop.llWechat)
            tap(R.id.tv_right)
            assertEquals("已复制到剪贴板", toast())
            assertEquals("wx_001", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
            // 查看Ta的货盘(6) opens the owner's six pallets, compared as a set because their default
            // order is not asserted.
            click(tvWatchPallet)
        }
        val theirs: CargoOpenActivity = next()
        val trv = theirs.binding.rvCargoOpen
        waitFor("their pallets") { names(trv).toSet() == setOf("黄沙", "煤炭", "钢材", "化肥", "碎石", "粉煤灰") }
        click(theirs.binding.llSortType)
        tap(R.id.tv_two)
        // The second sort option orders by weight, heaviest first.
        waitFor("heaviest first") { names(trv) == listOf("粉煤灰", "煤炭", "钢材", "化肥", "碎石", "黄沙") }
        click(theirs.binding.llGoodsWeight)
        tap(R.id.tv_three)
        // The 3000-5000 t band keeps only the two heaviest pallets.
        waitFor("3000-5000 t") { names(trv) == listOf("粉煤灰", "煤炭") }
    }

    @Test
    fun cargoOwnerPublishesEditsAndDeletesAPallet() {
        login("13800080003", "2")
        val main = main()
        val tab: PalletSearchFragment = main.tab(R.id.item_pallet)
        click(tab.binding.imgReleasePallet)
        val form: ReleasePalletActivity = next()
        assertEquals("发布货盘", form.title)
        with(form.binding) {
            etGoodsName.setText("八号钢管")
            etGoodsTon.setText("800")
            etGoodsMaxTon.setText("900")
            pickCity(form, rlLoadPosition, "安徽省", "芜湖市")
            etLoadPort.setText("朱家桥港")
            pickCity(form, rlUnloadPosition, "湖北省", "武汉市")
            etUnloadPort.setText("阳逻港")
            // Each row opens a DatePickerDialog. updateDate takes a zero-based month, so 7 means
            // August, and the edit form later shows 2025.8.1 and 2025.8.10.
            for ((row, day) in listOf(rlDeliveryTime to 1, rlDeadline to 10)) {
                click(row)
                (dialog() as DatePickerDialog).run { updateDate(2025, 7, day); click(getButton(DatePickerDialog.BUTTON_POSITIVE)) }
            }
            click(tvCommit)
        }
        waitFor("published") { form.isFinishing }
        assertEquals("货主货盘发布成功", toast())
        // After publishing, CargoOpenActivity opens with the new pallet first, and its from column
        // shows city and port separated by two spaces.
        val list: CargoOpenActivity = next()
        waitFor("listed") { names(list.binding.rvCargoOpen).firstOrNull() == "八号钢管" }
        assertEquals("芜湖市  朱家桥港", rows(list.binding.rvCargoOpen)[0].text(R.id.tv_from))
        click(rows(list.binding.rvCargoOpen)[0])
        val own: PalletDetailsActivity = next()
        // An owner without a name is shown by a masked phone number.
        waitFor("owner without a name") { text(own.binding.includeTop.tvName) == "138*****003" }
        // The tab's list only shows the new pallet after a pull to refresh.
        pull(tab.binding.refreshLayout, false)
        waitFor("in the tab") { names(tab.binding.rvCargoOpen).firstOrNull() == "八号钢管" }

        val mine = mine(main, "王货主")
        // For a cargo owner the Mine entry is labelled 我的货盘, while a ship owner sees 航迅货盘.
        assertEquals("我的货盘", text(mine.binding.tvMinePallet))
        click(mine.binding.rlMinePallet)
        val my: MyPalletActivity = next()
        assertEquals("我的货盘", my.title)
        waitFor("mine") { names(my.binding.rvPallet) == listOf("八号钢管") }
        rows(my.binding.rvPallet)[0].tap(R.id.tv_watch_detail)
        val edit: ReleasePalletActivity = next()
        assertEquals("编辑修改货盘", edit.title)
        with(edit.binding) {
            waitFor("filled") { text(etGoodsName) == "八号钢管" }
            assertEquals(listOf("800", "900", "芜湖市", "朱家桥港", "武汉市", "阳逻港", "2025.8.1", "2025.8.10", ""), // no remark: only a hint
                listOf(etGoodsTon, etGoodsMaxTon, tvLoadPosition, etLoadPort, tvUnloadPosition, etUnloadPort, tvDeliveryTime, tvDeadline,
                    etCargoBold).map { text(it) })
            etGoodsName.setText("八号钢板")
            etGoodsTon.setText("850")
            click(tvCommit)
        }
        waitFor("saved") { edit.isFinishing }
        assertEquals("货主货盘编辑修改成功", toast())
        val after: MyPalletActivity = next()
        val rv = after.binding.rvPallet
        // The list must show both the new name and the new tonnage, 850, after the edit.
        waitFor("changed") { names(rv) == listOf("八号钢板") && rows(rv)[0].text(R.id.tv_weight) == "850" }
        rows(rv)[0].tap(R.id.tv_delete)
        tap(R.id.tv_right)
        // Each check idles 100 ms first, so the deletion's pending work runs between checks.
        waitFor("deleted") { idle(100); rows(rv).isEmpty() && after.binding.tvNoShip.visibility == View.VISIBLE }
    }

    @Test
    fun shipOwnerMinePalletsShowTheCargoOfHisOrdersAndHisOwnPallets() {
        login("13800080004", "1")
        val mine = mine(main(), "李船东")
        assertEquals("航迅货盘", text(mine.binding.tvMinePallet))
        click(mine.binding.rlMinePallet)
        val cargo: MyPalletActivity = next()
        assertEquals("我的航迅货盘", cargo.title)
        // A ship owner's cargo list has no release button and shows the cargo of his nine orders.
        assertEquals(View.GONE, cargo.binding.imgReleasePallet.visibility)
        waitFor("cargo of my orders") { rows(cargo.binding.rvPallet).size == 9 }
        scrollWhileRefreshing(cargo.binding.refreshLayout, cargo.binding.rvPallet)
        waitFor("refreshed") { rows(cargo.binding.rvPallet).size == 9 }
        // His second Mine entry opens his own pallets, which is empty and shows the empty notice.
        click(mine.binding.rlMineHxPallet)
        val pallets: MyPalletActivity = next()
        assertEquals("我的货盘", pallets.title)
        waitFor("no pallets") { pallets.binding.tvNoShip.visibility == View.VISIBLE }
    }

    @Test
    fun provinceAndCityListsBindTheirLastRowFirstAfterAJump() {
        val form = start(ReleasePalletActivity::class.java)
        val regions = form.javaClass.getDeclaredField("mProvinceCityData").apply { isAccessible = true }
        waitFor("regions") { (regions.get(form) as List<*>).isNotEmpty() }
        @Suppress("UNCHECKED_CAST") val provinces = regions.get(form) as ArrayList<ProvinceCityData>
        // Both adapters are built over the loaded region list; the city adapter gets the cities of
        // 江苏省.
        for (adapter in listOf(ProvinceAdapter(form, provinces) {}, CityAdapter(form) {}.apply { setData(provinces.first { it.region_name == "江苏省" }.region_list!!) })) {
            val rv = RecyclerView(form).apply { layoutManager = LinearLayoutManager(form); this.adapter = adapter }
            repeat(2) { // one row shown, then a jump to the last
                if (it == 1) rv.scrollToPosition(adapter.itemCount - 1)
                // The 150-pixel height keeps the viewport to a single row, so after the jump the
                // last position must be bound directly.
                layOut(rv, 1080, 150)
            }
            assertNotNull(rv.findViewHolderForAdapterPosition(adapter.itemCount - 1))
        }
    }

    @Test
    fun releaseFormAsksForEachMissingField() {
        // Fields are checked in a fixed order: name, tonnage, load region, arrival region. Filling
        // each one moves the toast on to the next.
        val form = start(ReleasePalletActivity::class.java)
        with(form.binding) {
            click(tvCommit)
            assertEquals("请输入货物名称", toast())
            etGoodsName.setText("黄沙")
            click(tvCommit)
            assertEquals("请输入货物吨位", toast())
            etGoodsTon.setText("100")
            click(tvCommit)
            assertEquals("请输入所在省市", toast())
            pickCity(form, rlLoadPosition, "江苏省", "南京市")
            click(tvCommit)
            assertEquals("请输入到达省市", toast())
        }
    }
}
