/*
 * Drives the ship screens through Robolectric as a logged-in user, clicking real views and reading
 * what they show. Each test logs in, launches MainActivity and moves between screens by clicking
 * and then taking the next started activity. Most steps that finish later are awaited with waitFor
 * polls on visible state. The helpers work on whatever dialog was shown last, so each opener must
 * be clicked before its dialog is read. Rows are scrolled into view before they are read. Shared
 * data is read and changed through store(...), and the test that adds ships to it removes them
 * again afterwards.
 */
package com.dorridex.hxt

import android.Manifest
import android.app.*
import android.content.*
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.*
import com.dorridex.hxt.adapter.*
import com.dorridex.hxt.beans.ShipItemData
import com.dorridex.hxt.act.*
import com.dorridex.hxt.databinding.*
import com.dorridex.hxt.fragment.*
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weather.framework.util.SharedPrefsManager
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.*
import java.io.File
import java.io.InputStream
import java.time.Duration

/** Jobs J10–J14: finding ships, favourites, my ships, ship certification, empty ships. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShipTest : AppTest() {

    /**
     * Logs in with the given type ("2" unless told otherwise) and launches, then taps tv_right in
     * the latest dialog, which the launch must have shown.
     */
    private fun home(mobile: String, type: String = "2"): MainActivity {
        login(mobile, type)
        return launch().also { tap(R.id.tv_right) }
    }

    /**
     * This is whatever dialog Robolectric saw last, so if the expected dialog has not opened yet
     * it is an older one.
     */
    private fun d(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * The default is evaluated at each call, so it picks up the dialog current at that moment;
     * callers pass a saved dialog when another may have opened since.
     */
    private fun tap(id: Int, d: Dialog = d()) = click(d.findViewById<View>(id)!!)
    private fun texts(vararg v: TextView) = v.joinToString(" ") { text(it) }
    private fun content() = text(d().findViewById(R.id.tv_content)!!)
    /**
     * Takes the next unread started activity from the application, so each call consumes one
     * intent and returns its data URI.
     */
    private fun dialled() = shadowOf(app).nextStartedActivity.dataString
    /**
     * For a commit that must be refused: the toast has to name the first field still missing.
     */
    private fun stops(commit: View, message: String) = click(commit).also { assertEquals(message, toast()) }
    /**
     * An empty string restores the unfiltered list, as the first test does later.
     */
    private fun search(page: ShipSearchFragment, words: String) = page.binding.includeTopSearch.run { etSearch.setText(words); click(tvSearch) }
    /**
     * The click must start an activity of type A, and next<A>() fails otherwise.
     */
    private inline fun <reified A : Activity> open(v: View): A = click(v).let { next<A>() }
    /**
     * Looks the page up by type rather than by its position in the fragment list.
     */
    private inline fun <reified F : Fragment> tab(main: MainActivity, i: Int): F {
        click(main.findViewById<View>(main.binding.bottomNavigation.menu.getItem(i).itemId)!!)
        return main.supportFragmentManager.fragments.first { it is F } as F
    }

    private fun count(rv: RecyclerView) = rv.adapter!!.itemCount
    /**
     * RecyclerView only makes holders for laid-out positions, so the row is scrolled to and the
     * test waits until the holder exists.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        waitFor("row $i") { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }
    /**
     * Visits every adapter position, scrolling to each in turn, so rows below the screen are read
     * too.
     */
    private fun <T> rows(rv: RecyclerView, read: (View) -> T) = (0 until count(rv)).map { read(row(rv, it)) }

    /** Taps [name] in the latest dialog's list [rvId] (its row when the text takes no tap). */
    private fun pick(rvId: Int, name: String) {
        val rv = d().findViewById<RecyclerView>(rvId)!!
        val hits = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the name, ignoring case, and
        // the first hit is used.
        waitFor(name) { hits.apply { rv.findViewsWithText(this, name, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        // A hit with no click listener is replaced by its row in the list.
        click(hits[0].takeIf { it.hasOnClickListeners() } ?: rv.findContainingItemView(hits[0])!!)
    }
    /**
     * Province and then city are picked from the lists of the latest dialog.
     */
    private fun city(opener: View, province: String, city: String) {
        click(opener)
        pick(R.id.rv_province, province)
        pick(R.id.rv_city, city)
    }
    private fun date(b: ActivityReleaseEmptyShipBinding, day: Int) {
        click(b.rlSelectEmptyShipTime)
        // The month argument is zero-based, so 7 is August: with day 15 the form shows 2030-08-15.
        d().findViewById<DatePicker>(R.id.date_picker)!!.updateDate(2030, 7, day)
        tap(R.id.tv_sure)
    }
    private fun swipe(layout: SmartRefreshLayout, more: Boolean) {
        if (more) layout.autoLoadMore() else layout.autoRefresh()
        // Idling for two seconds of looper time runs the delayed refresh or load callbacks that
        // the auto call starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * The gated entry first shows a dialog asking for a name update. Confirming it opens the
     * personal data screen, where the name is edited, and the test waits until the settings page
     * shows the new name.
     */
    private fun realName(mine: SettingFragment, gate: View, name: String) {
        click(gate)
        assertEquals("请您务必更新姓名和微信号码", content())
        tap(R.id.tv_right)
        click(next<MyDataActivity>().binding.rlName)
        d().findViewById<EditText>(R.id.et_edit)!!.setText(name)
        tap(R.id.tv_right)
        waitFor("real name") { text(mine.binding.tvName).startsWith(name) }
    }

    /** The logged-in user's id in the stand-in. */
    private fun me() = store<Map<String, String>>("sessions")[SharedPrefsManager.getUuid()]!!

    /**
     * Logs in with type "1" and opens the my-ships list from the fifth tab, after setting a name
     * to pass the gate.
     */
    private fun myShips(mobile: String): MyShipListActivity {
        val mine: SettingFragment = tab(home(mobile, "1"), 4)
        realName(mine, mine.binding.rlMyShip, "王船东")
        return open(mine.binding.rlMyShip)
    }

    /**
     * Each pair links a required-field toast to the action that fills that field, in the order the
     * form checks them.
     */
    private fun shipSteps(b: ActivityReleaseAndEditShipBinding, name: String, ton: String) = listOf(
        "请输入船舶名称" to { b.etShipName.setText(name) },
        "请输入吨位数目" to { b.etTon.setText(ton) },
        "请选择驾驶舱位置" to { click(b.rlDrivePosition); tap(R.id.img_left); tap(R.id.tv_right) },
        "请选择封仓设备" to { click(b.rlClosewarehouse); tap(R.id.img_zdjp); tap(R.id.tv_right) },
        "请输入船体长度" to { b.etLong.setText("40") },
        "请输入船体高度" to { b.etHeight.setText("3") },
        "请输入船体宽度" to { b.etWidth.setText("8") })

    /** Fills in the create form (trying to save before each step when [check]), saves it and gives my ships' list. */
    private fun createShip(form: ReleaseAndEditShipActivity, name: String, ton: String, check: Boolean = false): RecyclerView {
        for ((message, fill) in shipSteps(form.binding, name, ton)) {
            // With check, a save before step k must be refused with step k's message, which proves
            // the order of the checks.
            if (check) stops(form.binding.tvCommit, message)
            fill()
        }
        click(form.binding.tvCommit)
        // A successful save finishes the form and opens the my-ships list as the next activity.
        waitFor("ship saved") { form.isFinishing }
        assertEquals("船舶发布数据成功", toast())
        return next<MyShipListActivity>().binding.rvMyShip.also { waitFor("my ships") { count(it) > 0 } }
    }

    @Test
    fun findShipsFiltersListsAndOpensAShipToCallCopyAndCollect() {
        // Granted up front so the call buttons can reach the dial intent that dialled() reads.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = home("13800090001")
        val homePage = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // The online-ships entry is only shown once the home page has its data.
        waitFor("home ships") { homePage.binding.rlOnlineShip.visibility == View.VISIBLE }
        val online: OnlineShipActivity = open(homePage.binding.rlOnlineShip)
        assertEquals("我要找船", online.title)
        // A first page holds ten rows, so more() waits for a count above ten.
        waitFor("online ships") { count(online.binding.rvOnlineShip) == 10 }
        val more = { swipe(online.binding.refreshLayout, more = true); waitFor("online page 2") { count(online.binding.rvOnlineShip) > 10 } }
        more()
        swipe(online.binding.refreshLayout, more = true) // the last page: load more turns off, and a new filter turns it on
        click(online.binding.llSortType)
        tap(R.id.tv_two)
        waitFor("online by tonnage") { count(online.binding.rvOnlineShip) == 10 }
        more()
        city(online.binding.llLoadCity, "江苏省", "镇江市")
        // isNotEmpty is needed because all() is true on an empty list.
        waitFor("online city") { rows(online.binding.rvOnlineShip) { text(ItemOnlineShipBinding.bind(it).tvFrom) }.let { it.isNotEmpty() && it.all { f -> f.startsWith("镇江市") } } }

        val page: ShipSearchFragment = tab(main, 2)
        val rv = page.binding.rvOnlineShip
        waitFor("ships") { count(rv) == 10 }
        // A search for part of a plate narrows the list to that one ship.
        search(page, "苏宿迁")
        waitFor("search") { count(rv) == 1 }
        val r = ItemOnlineShipBinding.bind(row(rv, 0))
        assertEquals("苏宿迁货1000 480 空船时间：2025-07-02 无锡市 江阴港 苏州市 太仓港", texts(r.tvCargoName, r.tvWeight, r.tvEmptyShipTime, r.tvFrom, r.tvTo))
        // The call button asks first, and tv_right confirms it.
        click(r.tvCall)
        tap(R.id.tv_right)
        assertEquals("tel:13900000003", dialled())

        val b = open<ShipDetailsActivity>(r.rlParent).binding
        waitFor("ship") { text(b.tvShipName) == "苏宿迁货1000" }
        assertEquals("480 无锡市 江阴港 苏州市 太仓港 2025-07-02 刘长江",
            texts(b.tvTon, b.tvLoadPosition, b.tvPortLocation, b.tvUnloadPosition, b.etUnloadPort, b.tvEmptyShipTime, b.includeTop.tvName))
        click(b.tvCall)
        tap(R.id.tv_right)
        // After the dialog has been confirmed once, the next tap is clicked without tapping the
        // dialog again.
        click(b.tvCall)
        assertEquals("tel:13900000003", dialled())
        click(b.includeTop.llWechat)
        tap(R.id.tv_right)
        // The toast and the clipboard text are checked together in one string.
        assertEquals("已复制到剪贴板 wx_003", toast() + " " + app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        click(b.tvCollect)
        waitFor("collected") { toast() == "船舶收藏成功" && text(b.tvCollect) == "取消收藏" && b.tvCollect.visibility == View.VISIBLE }
        click(b.tvCollect)
        waitFor("cancelled") { text(b.tvCollect) == "收藏船舶" }

        // Clears the search so the later sorts start from the full first page.
        search(page, "")
        waitFor("all") { count(rv) == 10 }
        val tons = { rows(rv) { text(ItemOnlineShipBinding.bind(it).tvWeight).toInt() } }
        click(page.binding.llSortType)
        tap(R.id.tv_three) // 按地区: load more and refresh keep it
        waitFor("by region") { count(rv) == 10 }
        val names = { rows(rv) { text(ItemOnlineShipBinding.bind(it).tvCargoName) } }
        val byRegion = names()
        swipe(page.binding.refreshLayout, more = true)
        waitFor("more") { count(rv) > 10 }
        // The count equals the number of distinct names, so the second page repeats no ship from
        // the first.
        assertEquals(count(rv), names().toSet().size) // the next by region, none again
        swipe(page.binding.refreshLayout, more = false)
        waitFor("refreshed") { count(rv) == 10 }
        // A refresh must bring back the same first page in the same order.
        assertEquals(byRegion, names())
        click(page.binding.llSortType)
        tap(R.id.tv_two) // 按吨位
        waitFor("sorted") { count(rv) == 10 }
        assertEquals(tons().sortedDescending(), tons())
        click(page.binding.llGoodsWeight)
        tap(R.id.tv_two) // 1000-3000吨, still by tonnage
        waitFor("weight") { count(rv) > 0 }
        val t = tons()
        // The range excludes 3000, and the tonnages must still be in descending order.
        assertTrue(t.all { it in 1000 until 3000 } && t == t.sortedDescending())
        city(page.binding.llLoadCity, "江苏省", "镇江市")
        waitFor("city") { count(rv) > 0 }
        assertTrue(rows(rv) { text(ItemOnlineShipBinding.bind(it).tvFrom) }.all { it.startsWith("镇江市") })
    }

    @Test
    fun favouritesListTheCollectedShipsAndCancelReloadsWithoutIt() {
        val main = home("13800090002")
        val rv = tab<ShipSearchFragment>(main, 2).binding.rvOnlineShip
        waitFor("ships") { count(rv) == 10 }
        // Collects the first two ships and keeps their names in row order.
        val names = (0..1).map { i ->
            val r = ItemOnlineShipBinding.bind(row(rv, i))
            val b = open<ShipDetailsActivity>(r.rlParent).binding
            waitFor("ship") { text(b.tvShipName) == text(r.tvCargoName) }
            click(b.tvCollect)
            waitFor("collected") { text(b.tvCollect) == "取消收藏" }
            text(r.tvCargoName)
        }
        val mine: SettingFragment = tab(main, 4)
        realName(mine, mine.binding.rlShipCollect, "陈货主")
        val favourites = open<MyShipCollectionActivity>(mine.binding.rlShipCollect)
        val list = favourites.binding.rvCollection
        val item = { i: Int -> ItemShipCollectionBinding.bind(row(list, i)) }
        waitFor("favourites") { count(list) == 2 }
        // The favourites list the most recently collected ship first.
        assertEquals(names.reversed(), listOf(text(item(0).tvCargoName), text(item(1).tvCargoName)))
        click(item(0).tvCancelCollection)
        waitFor("cancelled") { toast() == "取消收藏操作成功" && count(list) == 1 }
        // Cancelling the top favourite leaves the ship that was collected first.
        assertEquals(names[0], text(item(0).tvCargoName))
        val b = open<ShipDetailsActivity>(item(0).rlParent).binding
        waitFor("ship") { text(b.tvShipName) == names[0] }

        // twelve: after page 2 a cancel starts over from page 1, and load more reaches page 2 again
        store<Map<String, MutableList<String>>>("collects")[me()]!!.addAll((201..211).map { "$it" })
        val layout = favourites.binding.refreshLayout
        // One favourite is left after the cancel, and eleven more ids make twelve. A refresh shows
        // ten and load more shows twelve. A cancel then reloads page one with ten rows, and load
        // more adds the one that remains of the eleven extra, giving eleven.
        swipe(layout, more = false)
        waitFor("twelve") { count(list) == 10 }
        swipe(layout, more = true)
        waitFor("page 2") { count(list) == 12 }
        click(item(0).tvCancelCollection)
        waitFor("page 1 again") { count(list) == 10 }
        swipe(layout, more = true)
        waitFor("page 2 again") { count(list) == 11 }
    }

    @Test
    fun myShipsCreateChecksEachFieldListsTheShipAndItsArrowEditsItFilledIn() {
        val empty = myShips("13800090003")
        // A new owner has no ships, so the empty image is shown.
        waitFor("no ships") { empty.binding.imgNoShip.visibility == View.VISIBLE }
        val form: ReleaseAndEditShipActivity = open(empty.binding.imgReleaseEmptyShip)
        assertEquals("创建船舶", form.title)
        var r = ItemMyShipBinding.bind(row(createShip(form, "苏J9货3001", "1200", check = true), 0))
        // The dimensions show as length * width * height (40, 8, 3), even though the form asks for
        // height before width.
        assertEquals("苏J9货3001 1200 信息待完善 船舶资料 :40m * 8m * 3m", texts(r.tvTitle, r.tvWeight, r.tvStatus, r.tvCompany))

        val edit: ReleaseAndEditShipActivity = open(r.imgShipArrow)
        val b = edit.binding
        waitFor("filled in") { text(b.etShipName) == "苏J9货3001" }
        // The edit form is filled in from the saved ship and has its own title.
        assertEquals("编辑船舶 1200 前驾驶 自动架棚 40 8 3", "${edit.title} " + texts(b.etTon, b.tvDrivePosition, b.tvClosewarehouse, b.etLong, b.etWidth, b.etHeight))
        b.etTon.setText("1300")
        city(b.rlLoadPosition, "江苏省", "无锡市")
        b.etPortLocation.setText("江阴港")
        click(b.tvCommit)
        waitFor("updated") { edit.isFinishing }
        assertEquals("船舶更新数据成功", toast())
        val list = next<MyShipListActivity>().binding.rvMyShip
        waitFor("list") { count(list) == 1 }
        r = ItemMyShipBinding.bind(row(list, 0))
        // tvFrom shows the load city followed by the port.
        assertEquals("1300 无锡市 江阴港", texts(r.tvWeight, r.tvFrom))
        assertEquals(View.VISIBLE, r.tvFrom.visibility)
        val ship = open<ShipDetailsActivity>(r.rlParent).binding
        waitFor("ship") { text(ship.tvShipName) == "苏J9货3001" }
        assertEquals("无锡市 江阴港", texts(ship.tvLoadPosition, ship.tvPortLocation))
        assertEquals(View.GONE, ship.tvCollect.visibility) // a ship owner collects no ships
    }

    @Test
    fun myShipListsStartOverFromPageOneOnANewIntentAndAfterAStatusChange() {
        login("13800090006", "1")
        val ships = store<MutableList<JsonObject>>("ships")
        // Copies the first eleven ships under new ids and owned by this user, one more than a page
        // of ten.
        val mine = (0 until 11).map { ships[it].deepCopy().apply { addProperty("ship_id", "t$it"); addProperty("ship_uuid", me()) } }
        ships.addAll(mine)
        try {
            // Both list screens use the rv_my_ship and refresh_layout ids, so the same steps work
            // on each.
            for (cls in listOf(MyShipListActivity::class.java, MyEmptyShipListActivity::class.java)) {
                val screen = Robolectric.buildActivity(cls, Intent(app, cls)).setup()
                val rv = screen.get().findViewById<RecyclerView>(R.id.rv_my_ship)!!
                val more = { n: Int -> swipe(screen.get().findViewById(R.id.refresh_layout)!!, more = true); waitFor("$n ships") { count(rv) == n } }
                waitFor("page 1") { count(rv) == 10 }
                more(11)
                // A new intent to the screen that is already open must drop the second page and
                // reload page one.
                screen.newIntent(Intent(app, cls))
                waitFor("page 1 again") { count(rv) == 10 }
                more(11)
                if (cls == MyEmptyShipListActivity::class.java) {
                    click(ItemMyEmptyShipListBinding.bind(row(rv, 0)).tvShipStatus)
                    tap(R.id.tv_right)
                    // After a take-down is confirmed, the list restarts at page one with ten rows
                    // and the changed ship first.
                    waitFor("taken down") { count(rv) == 10 && text(ItemMyEmptyShipListBinding.bind(row(rv, 0)).tvShipStatusTop) == "已下架" }
                    more(11)
                }
            }
        } finally {
            // Removes the copies even when an assertion fails.
            ships.removeAll(mine)
        }
    }

    @Test
    fun shipRowsReboundToAnotherShipShowItsStatusAndBackground() {
        val host = start(MyDataActivity::class.java)
        val seed = store<MutableList<JsonObject>>("ships")[0]
        // Each item is the seed ship with a blank add time and AIS code, status "2", and the given
        // ship_if_hxt value.
        val ship = { hx: String -> Gson().fromJson(seed.deepCopy().apply {
            addProperty("ship_addtime", ""); addProperty("ship_aiscode", ""); addProperty("ship_status", "2"); addProperty("ship_if_hxt", hx)
        }, ShipItemData::class.java) }
        val list = arrayListOf(ship("1"), ship("0"))
        for (adapter in listOf(ShipAdapter(host, list), EmptyShipForDialogAdapter(host, list) {})) {
            @Suppress("UNCHECKED_CAST") val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // One holder is bound to item 0 and then to item 1, as a reused row would be.
            val holder = a.onCreateViewHolder(FrameLayout(host), 0)
            a.onBindViewHolder(holder, 0)
            a.onBindViewHolder(holder, 1)
            // Ids are resolved by name at run time from the holder's view.
            val v = { name: String -> holder.itemView.findViewById<View>(host.resources.getIdentifier(name, "id", host.packageName))!! }
            assertEquals(View.VISIBLE, v("img_status").visibility)
            // For the dialog adapter, a background left from the first item must not stay after
            // the second bind.
            if (adapter !is ShipAdapter) assertNull(v("rl_parent").background)
        }
    }

    /**
     * Holds every URL that the picture loader has served.
     */
    private val asked = mutableListOf<String>()
    /**
     * Written once, then used for the Glide answer, the gallery pick and the camera output.
     */
    private val picture by lazy { jpeg(File(app.cacheDir, "j9.jpg")) }

    /** The sample pictures' outside host is answered with the test's picture. */
    private fun samples() = Glide.get(app).registry.prepend(String::class.java, InputStream::class.java,
        object : ModelLoaderFactory<String, InputStream> {
            // The loader is prepended, so Glide tries it before its own String loaders.
            override fun build(f: MultiModelLoaderFactory) = object : ModelLoader<String, InputStream> {
                val file = f.build(File::class.java, InputStream::class.java)
                override fun handles(model: String) = model.startsWith("https://images.example/")
                // Serves the test picture for any handled URL and records that URL in asked.
                override fun buildLoadData(model: String, w: Int, h: Int, o: Options) = file.buildLoadData(picture.also { asked += model }, w, h, o)
            }
            override fun teardown() {}
        })

    private fun view(a: Activity, name: String) = a.findViewById<View>(a.resources.getIdentifier(name, "id", a.packageName))!!
    /**
     * A slot counts as shown when its hint text is gone and its image has a drawable.
     */
    private fun shown(a: Activity, n: Int) = view(a, "tv_ship_ownership$n").visibility == View.GONE &&
        (view(a, "img_ship_ownership$n") as ImageView).drawable != null

    @Test
    fun certificationUploadsNinePhotosInTheCodesOrderAndShowsThemAgain() {
        val list = createShip(open(myShips("13800090004").binding.imgReleaseEmptyShip), "苏J9货4001", "900")
        val pic: ReleaseAndEditShipPicActivity = open(ItemMyShipBinding.bind(row(list, 0)).tvEdit)
        // Must be registered before the sample dialog loads its image.
        samples()
        click(pic.binding.tvShip1)
        val sample = d()
        waitFor("sample") { sample.findViewById<ImageView>(R.id.img_picture)!!.drawable != null }
        // Opening the first sample requests exactly one picture.
        assertEquals(listOf("https://images.example/tuli/tuli1.jpg"), asked)
        // Closes the saved sample dialog by tapping its rl_parent.
        tap(R.id.rl_parent, sample)

        val picked = Intent().setData(gallery(picture))
        ("请上传船舶检测首页 请上传船舶详情页 请上传船舶适航证 请上传船舶AIS码证 请上传船舶运营证第1页 请上传船舶运营证第2页 " +
            "请上传船舶所有人身份证正面 请上传船舶所有人身份证反面 请上传船舶所有人银行卡").split(" ").forEachIndexed { i, message ->
            val n = i + 1
            // Odd slots use the camera and even ones the gallery, so slot 1 is a camera shot and
            // slot 2 a gallery pick.
            val camera = n % 2 == 1
            // Every save before slot n is filled must be refused with slot n's message, so the
            // photos are required in this order.
            stops(pic.binding.tvCommit, message)
            click(view(pic, "rl_ship_ownership$n"))
            val photos = d()
            tap(if (camera) R.id.tv_photo else R.id.tv_pic, photos)
            if (n == 1) tap(R.id.tv_right) // the first use explains camera and album, and leaves the choice open
            if (photos.isShowing) tap(R.id.rl_parent, photos)
            // Peeks at the intent that was started for a result and answers it.
            val intent = shadowOf(pic).peekNextStartedActivityForResult().intent
            // A camera result carries no data, so the picture is first written to the activity's
            // outputImage.
            if (camera) picture.copyTo(pic.outputImage!!, overwrite = true)
            shadowOf(pic).receiveResult(intent, Activity.RESULT_OK, if (camera) null else picked)
            waitFor("preview $n") { shown(pic, n) }
        }
        click(pic.binding.tvCommit)
        waitFor("submitted") { pic.isFinishing }
        assertEquals("船舶申请蓝帆认证提交成功", toast())
        val again = next<MyShipListActivity>().binding.rvMyShip
        waitFor("my ships") { count(again) == 1 }
        val r = ItemMyShipBinding.bind(row(again, 0))
        assertEquals("审核中", text(r.tvStatus))
        val reopened: ReleaseAndEditShipPicActivity = open(r.tvEdit)
        // All nine slots are filled again from the saved certification.
        waitFor("uploaded photos") { (1..9).all { shown(reopened, it) } }
    }

    @Test
    fun emptyShipPublishListTakeDownRelistUpdateAndShowOnShipsTab() {
        val page: ShipSearchFragment = tab(home("13800090005", "1"), 2)
        var form: ReleaseEmptyShipActivity = open(page.binding.imgReleaseEmptyShip)
        assertEquals("发布空船", form.title)
        // A commit before anything is chosen asks for the ship first.
        stops(form.binding.tvCommit, "请选择船舶")
        // Waits for the owner's ships to load before the picker is opened.
        waitFor("my ships") { form.viewModel.shipListData.value != null }
        click(form.binding.rlSelectShip)
        // With no ships the picker shows its empty state, and its commit opens the create form.
        assertTrue(d().findViewById<View>(R.id.ll_no_have_data)!!.isShown) // no ship yet: create one
        createShip(open(d().findViewById(R.id.tv_commit)!!), "苏J9货5001", "1500")
        // Once the ship is created, the publish form has finished too.
        assertTrue(form.isFinishing)

        form = open(page.binding.imgReleaseEmptyShip)
        val b = form.binding
        waitFor("my ships") { form.viewModel.shipListData.value != null }
        click(b.rlSelectShip)
        click(ItemMyEmptyShipBinding.bind(row(d().findViewById(R.id.rv_empty_ship)!!, 0)).rlParent)
        assertEquals("苏J9货5001", text(b.tvSelectShip))
        stops(b.tvCommit, "请选择空船时间")
        date(b, 15)
        assertEquals("2030-08-15", text(b.tvSelectEmptyShipTime))
        stops(b.tvCommit, "请选择空船出发所在省份")
        city(b.rlLoadPosition, "江苏省", "无锡市")
        city(b.rlUnloadPosition, "湖北省", "武汉市")
        b.etPortLocation.setText("江阴港")
        b.etUnloadPort.setText("阳逻港")
        b.etCargoBold.setText("可装钢材")
        click(b.tvCommit)
        waitFor("published") { form.isFinishing }
        assertEquals("空舶发布数据成功", toast())
        val rv = next<MyEmptyShipListActivity>().binding.rvMyShip
        val item = { ItemMyEmptyShipListBinding.bind(row(rv, 0)) }
        // Waits for a single row whose two status texts read as given.
        val listed = { status: String -> waitFor(status) { count(rv) == 1 && texts(item().tvShipStatusTop, item().tvShipStatus) == status } }
        listed("正常发布 下架船舶")

        // Searching the ships tab that is still open finds the newly published empty ship.
        search(page, "苏J9货5001")
        waitFor("on the ships tab") { count(page.binding.rvOnlineShip) == 1 }
        val s = ItemOnlineShipBinding.bind(row(page.binding.rvOnlineShip, 0))
        assertEquals("空船时间：2030-08-15 无锡市 江阴港 武汉市 阳逻港", texts(s.tvEmptyShipTime, s.tvFrom, s.tvTo))

        // A take-down asks for confirmation first.
        click(item().tvShipStatus)
        assertEquals("确认下架该空船吗？", content())
        tap(R.id.tv_right)
        listed("已下架 重新上架")
        // A relist takes effect without a dialog.
        click(item().tvShipStatus)
        listed("正常发布 下架船舶")

        form = open(item().tvUpdate)
        val u = form.binding
        assertEquals("更新空船", form.title)
        waitFor("filled in") { text(u.etShipName) == "苏J9货5001" }
        // Changes the day to the 20th, which is 2030-08-20.
        date(u, 20)
        city(u.rlLoadPosition, "江苏省", "无锡市")
        click(u.tvCommit)
        // An update asks for confirmation before it is sent.
        assertEquals("确认立即更新空船吗？", content())
        tap(R.id.tv_right)
        waitFor("updated") { form.isFinishing }
        assertEquals("空船更新数据成功", toast())
    }
}
