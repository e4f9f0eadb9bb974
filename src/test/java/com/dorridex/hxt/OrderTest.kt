/*
 * Drives the order screens under Robolectric: the deal list and its refresh broadcast, order
 * details for each status, photo notes sent through GoodsOrderActivity, contract signing on the
 * signature pad, and the payment lists. Most tests enter through fromHome or deals, which launch
 * the app, accept the privacy dialog, log in and tap a Home tile. From there, details opens one
 * order from a deal row, and uploadNote carries a note from its button back to the order. Started
 * activities are read from the application shadow's queue in the order they were started, so each
 * click is followed by taking the screen it opened.
 */
package com.dorridex.hxt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.ElectronicContractActivity
import com.dorridex.hxt.act.GoodsOrderActivity
import com.dorridex.hxt.act.MyCollectionActivity
import com.dorridex.hxt.act.MyDealActivity
import com.dorridex.hxt.act.OrderDetailsActivity
import com.dorridex.hxt.adapter.MyCollectionAdapter
import com.dorridex.hxt.adapter.MyDealAdapter
import com.dorridex.hxt.databinding.ItemMyDealBinding
import com.dorridex.hxt.fragment.DealFragment
import com.dorridex.hxt.widget.PictureDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class OrderTest : AppTest() {

    /**
     * Advances the paused main looper by ms of virtual time and runs every task scheduled within
     * that span; with the default 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launcher, privacy consent, log in, then a Home tile ([id]) and the screen it opens. */
    private fun <T : Activity> fromHome(mobile: String, id: Int, type: String = "1"): T {
        // The privacy dialog shows on launch, so its right button is clicked before login, and the
        // tile is looked up on the launcher activity itself.
        val main = launch()
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right)!!)
        login(mobile, type)
        click(main.findViewById<View>(id)!!)
        return next()
    }

    /**
     * Unlike next(), this keeps the ActivityController so a test can drive the lifecycle later, as
     * uploadNote does with pause and resume; setup() runs create, start, postCreate, resume and
     * visible.
     */
    private fun <T : Activity> nextController(): ActivityController<T> {
        // nextStartedActivity consumes the entry, so a second call returns the activity started
        // after it; with none recorded the test fails with the given message.
        val intent: Intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no activity started" }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    /**
     * Scrolling and then laying out at 1080×1920 binds the holder for pos before it is looked up.
     */
    private fun <VH : RecyclerView.ViewHolder> row(rv: RecyclerView, pos: Int): VH {
        rv.scrollToPosition(pos)
        layOut(rv, 1080, 1920)
        @Suppress("UNCHECKED_CAST")
        return rv.findViewHolderForAdapterPosition(pos) as VH
    }

    /** Home → 我的交易: the user's nine orders, newest first (status 9 at the top, status 1 last). */
    private fun deals(mobile: String): MyDealActivity =
        fromHome<MyDealActivity>(mobile, R.id.ll_my_deal).also { d -> waitFor("deals") { d.binding.rvDeal.adapter!!.itemCount == 9 } }

    /**
     * Maps a status to a list position: nine orders newest first put status 9 at position 0, so
     * status s sits at 9 − s; for example status 5 is position 4 and status 1 is position 8.
     */
    private fun dealRow(d: MyDealActivity, status: Int): ItemMyDealBinding =
        row<MyDealAdapter.ViewHolder>(d.binding.rvDeal, 9 - status).binding

    /**
     * Returns once the order number text is non-empty, the sign that the detail screen has been
     * filled.
     */
    private fun details(d: MyDealActivity, status: Int): ActivityController<OrderDetailsActivity> {
        click(dealRow(d, status).tvWatchDetail)
        return nextController<OrderDetailsActivity>().also { c -> waitFor("order") { text(c.get().binding.tvOrderSn).isNotEmpty() } }
    }

    /** On the order, a note button → GoodsOrderActivity → a photo ([camera] or gallery) → 提交 → back on the order. */
    private fun uploadNote(c: ActivityController<OrderDetailsActivity>, button: TextView, camera: Boolean) {
        click(button)
        val goods: GoodsOrderActivity = next()
        click(goods.binding.ivFront)
        // The image-source chooser is taken as the latest dialog right after the front image is
        // tapped.
        val photo = ShadowDialog.getLatestDialog()
        click(photo.findViewById<View>(if (camera) R.id.tv_photo else R.id.tv_pic)!!)
        ShadowDialog.getLatestDialog().takeIf { it.isShowing }?.let { click(it.findViewById<View>(R.id.tv_right)!!) } // the first-time hint: 确定
        // The recorded camera or gallery request is reused below when the result is delivered, so
        // the result arrives for that same intent.
        val pick = shadowOf(goods).nextStartedActivityForResult
        if (camera) {
            assertEquals("android.media.action.IMAGE_CAPTURE", pick.intent.action)
            // For the camera, the JPEG is written to the file in the activity's outputImage before
            // the OK result, because the result carries no data.
            jpeg(goods.outputImage!!)
            shadowOf(goods).receiveResult(pick.intent, Activity.RESULT_OK, null)
        } else {
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // For the gallery, the result intent carries the picked file's URI as data; the file
            // is created under the cache directory first.
            shadowOf(goods).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(gallery(jpeg(File(app.cacheDir, "gallery/pick.jpg")))))
        }
        // ot1 must already hold an upload path after the photo result, before 提交 is tapped.
        assertTrue(goods.ot1!!.contains("/upload/"))
        // Clearing toasts lets the wait below match only the toast from this submit.
        ShadowToast.reset()
        click(goods.binding.tvCheck)
        waitFor("提交成功") { toast() == "提交成功" }
        // One virtual second lets delayed work run; the screen is then expected to be finishing.
        idle(1000)
        assertTrue(goods.isFinishing)
        // The order screen is paused and resumed, and only after that does the test expect the
        // button to read as uploaded.
        c.pause().resume()
        waitFor("note") { text(button) == "已上传，立即查看" }
    }

    @Test
    fun dealPageReloadsItsOrdersFromPageOneOnARefreshBroadcast() {
        val main = launch()
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right)!!)
        login("13800070010", "1")
        val deal = DealFragment()
        // commitNow attaches DealFragment synchronously over the content view, so its binding is
        // usable on the next line.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, deal).commitNow()
        val rv = deal.binding.rvDeal
        waitFor("deals") { rv.adapter!!.itemCount == 9 }
        // The first list is kept so the wait can compare by identity: a reload publishes a new
        // list object even though the count stays at nine.
        val first = deal.viewModel.orderListData.value
        deal.sendLocalBroadCast("refresh_deal")
        waitFor("deals again") { deal.viewModel.orderListData.value !== first }
        assertEquals(9, rv.adapter!!.itemCount)
    }

    @Test
    fun dealsListOrdersWithStatusAndButtonAndDetailsShowTheOrder() {
        val d = deals("13800100001")
        assertEquals("待签约", text(dealRow(d, 1).tvOrderStatus))
        assertEquals("立即签约", text(dealRow(d, 1).tvSignAtOnce))
        assertEquals("交易中", text(dealRow(d, 5).tvOrderStatus))
        assertEquals("查看合同", text(dealRow(d, 5).tvSignAtOnce))
        assertTrue(text(dealRow(d, 5).tvOrderSn).startsWith("订单号：DD250615-"))
        val o = details(d, 5).get().binding
        assertTrue(text(o.tvOrderSn).startsWith("DD250615-"))
        assertEquals("28600", text(o.tvOrderPrice))
        assertEquals("2025-06-15 15:20:00", text(o.tvOrderAddtime))
        assertTrue(text(o.tvShipName).isNotEmpty())
        assertEquals("赵经理   13955530000", text(o.tvUserInfo))
        assertEquals("交易中", text(o.tvOrderStatus))
        assertEquals("已上传，立即查看", text(o.tvShippingOrder))
        assertEquals("立即上传卸货单", text(o.tvLandingOrder))
        assertTrue(o.tvShippingOrder.isClickable && o.tvLandingOrder.isClickable)
        // status 4: loading note open, unloading note not yet; status 1: neither
        for ((status, zhd) in listOf(4 to true, 1 to false)) {
            val b = details(d, status).get().binding
            assertEquals(zhd, b.tvShippingOrder.isClickable)
            assertFalse(b.tvLandingOrder.isClickable)
            assertEquals("尚未开启上传", text(b.tvLandingOrder))
        }
    }

    @Test
    fun loadingNoteByCameraAndUnloadingNoteFromGalleryAreUploadedAndShown() {
        val d = deals("13800100002")
        val c = details(d, 3)
        uploadNote(c, c.get().binding.tvShippingOrder, camera = true)
        // The status 3 order is expected to read 已签约，待公司支付预付 once its loading note is in.
        assertEquals("已签约，待公司支付预付", text(c.get().binding.tvOrderStatus))
        // Tapping an uploaded note opens PictureDialog, and its image is awaited because it fills
        // in after the dialog shows.
        click(c.get().binding.tvShippingOrder)
        val picture = ShadowDialog.getLatestDialog()
        assertTrue(picture is PictureDialog && picture.isShowing)
        waitFor("picture") { picture.findViewById<ImageView>(R.id.img_picture)!!.drawable != null }

        // The status 6 order takes its unloading note from the gallery instead of the camera.
        val u = details(d, 6)
        uploadNote(u, u.get().binding.tvLandingOrder, camera = false)
        assertEquals("运输完成，待付全款", text(u.get().binding.tvOrderStatus))
    }

    @Test
    fun noteWithoutPhotoIsRefused() {
        val c = details(deals("13800100003"), 3)
        click(c.get().binding.tvShippingOrder)
        val goods: GoodsOrderActivity = next()
        // Submitting with no photo chosen must show the prompt toast and keep the screen open.
        click(goods.binding.tvCheck)
        assertEquals("请选择图片", toast())
        assertFalse(goods.isFinishing)
    }

    @Test
    fun contractIsSignedOnThePadAndTheSameOrderReopensSigned() {
        val d = deals("13800100004")
        val order = details(d, 1).get()
        val sn = text(order.binding.tvOrderSn)
        click(order.binding.tvSignAtOnce)
        val contract: ElectronicContractActivity = next()
        val b = contract.binding
        // The contract page URL carries the contract number, and the signature pad is visible
        // here, while it is GONE when the contract is only viewed below.
        waitFor("contract page") { b.webView.url?.contains("/page/contract?sn=HT250611-") == true }
        assertEquals(View.VISIBLE, b.signatureView.visibility)
        // All three events share one down time t; x goes 10 → 80 → 120 with y at half of x,
        // forming a single stroke from down to up, after which the sign hint is hidden.
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 120f))
            b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 2, 0))
        assertEquals(View.GONE, b.tvSign.visibility)
        click(b.tvCommit)
        waitFor("签约") { toast() == "签约成功，即将跳转到订单查看" }
        idle(1000)
        assertTrue(contract.isFinishing)
        // After signing, the same order opens again, matched by the order number sn read before
        // signing.
        val signed: OrderDetailsActivity = next()
        waitFor("signed order") { text(signed.binding.tvOrderSn) == sn }
        assertEquals("已签约，待支付定金", text(signed.binding.tvOrderStatus))

        // 查看合同 (deal list): the page without the pad
        click(dealRow(d, 2).tvSignAtOnce)
        val view: ElectronicContractActivity = next()
        waitFor("contract page") { view.binding.webView.url?.contains("/page/contract?sn=HT250612-") == true }
        assertEquals(View.GONE, view.binding.signatureView.visibility)
        assertEquals(View.GONE, view.binding.tvCommit.visibility)
    }

    @Test
    fun paymentsListMineAndAnOrdersOwnWithReceiptsAndOpenTheirOrder() {
        // The user's own payments: eight rows, newest first.
        val m = fromHome<MyCollectionActivity>("13800100005", R.id.ll_my_collection)
        val rv = m.binding.rvCollection
        waitFor("payments") { rv.adapter!!.itemCount == 8 }
        val first = row<MyCollectionAdapter.ViewHolder>(rv, 0).binding
        assertTrue(text(first.tvOrderSn).startsWith("订单号：DD250618-"))
        assertEquals("支付尾款", text(first.tvOrderStatus))
        // The 支付尾款 row hides its receipt link, while the 预付定金 row below shows one that opens
        // PictureDialog.
        assertEquals(View.INVISIBLE, first.tvDeal.visibility)
        val receipt = row<MyCollectionAdapter.ViewHolder>(rv, 1).binding
        assertEquals("预付定金", text(receipt.tvOrderStatus))
        click(receipt.tvDeal)
        assertTrue(ShadowDialog.getLatestDialog() is PictureDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // Tapping the row body closes the payment list and opens that payment's order.
        click(first.rlParent)
        assertTrue(m.isFinishing)
        val order: OrderDetailsActivity = next()
        waitFor("order") { text(order.binding.tvOrderSn).startsWith("DD250618-") }
        assertEquals("交易完成", text(order.binding.tvOrderStatus))

        // 交易收款 of this order: its three payments; refresh lists them again, load more finds no more
        click(order.binding.tvDealCollection)
        val log: MyCollectionActivity = next()
        val lrv = log.binding.rvCollection
        waitFor("order log") { lrv.adapter!!.itemCount == 3 }
        // autoRefresh and autoLoadMore start SmartRefreshLayout's animated pull; two virtual
        // seconds let each one complete.
        log.binding.refreshLayout.autoRefresh()
        idle(2000)
        waitFor("refreshed") { lrv.adapter!!.itemCount == 3 }
        log.binding.refreshLayout.autoLoadMore()
        idle(2000)
        // Load more adds nothing, so the count stays at the order's three payments.
        assertEquals(3, lrv.adapter!!.itemCount)
        assertEquals("定金", text(row<MyCollectionAdapter.ViewHolder>(lrv, 0).binding.tvOrderStatus))
    }
}
