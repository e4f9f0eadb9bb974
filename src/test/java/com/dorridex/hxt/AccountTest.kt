/*
 * Drives the account screens end to end against the test backend: the privacy consent dialog on
 * first launch, SMS-code login, logout, profile edits and the real-name ID photo upload. The
 * helpers follow the user's path: launch starts from the splash screen, accept presses the consent
 * dialog's right button, login goes through the role picker and code entry, and mine switches
 * MainActivity to its Mine tab. Each new activity is built from the intent the app started last,
 * so the order of clicks matters. Some tests write into the backend's store directly to set up a
 * user.
 */
package com.dorridex.hxt

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorridex.hxt.act.AuthActivity
import com.dorridex.hxt.act.LoginActivity
import com.dorridex.hxt.act.MainActivity
import com.dorridex.hxt.act.MyDataActivity
import com.dorridex.hxt.act.PrivacyPolicyActivity
import com.dorridex.hxt.act.RegisterLoginActivity
import com.dorridex.hxt.act.UserPolicyActivity
import com.dorridex.hxt.common.isLogin
import com.dorridex.hxt.fragment.SettingFragment
import com.google.gson.JsonObject
import com.tencent.smtt.sdk.WebView
import com.umeng.commonsdk.UMConfigure
import com.weather.framework.util.SharedPrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class AccountTest : AppTest() {

    /**
     * Clicks a view in the dialog shown most recently; the !! fails the test if that dialog has no
     * such id.
     */
    private fun dialogClick(id: Int) = click(ShadowDialog.getLatestDialog().findViewById<View>(id)!!)

    /**
     * The right button gives consent (the left one closes the app, as the first test shows); the
     * same activity is handed back for chaining.
     */
    private fun accept(main: MainActivity) = main.also { dialogClick(R.id.tv_right) }

    private fun mine(main: MainActivity): SettingFragment {
        click(main.findViewById<View>(R.id.item_mine)!!)
        // single() fails unless the Mine tab added exactly one SettingFragment.
        return main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    /** Logged in from a launched app; the MainActivity the login returns to, on its Mine tab. */
    private fun loggedIn(mobile: String, type: String = "2", name: String? = null): SettingFragment {
        // Consent has to be given on a launched app before login can go through its screens.
        accept(launch())
        login(mobile, type)
        // The name goes into the backend's record of the first user with this mobile, after login,
        // so later user info replies carry it.
        name?.let { store<List<JsonObject>>("users").first { it["user_mobile"].asString == mobile }.addProperty("user_realname", it) }
        // A new MainActivity is started after login, so its Mine tab is built with the session
        // already in place.
        return mine(start(MainActivity::class.java))
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call reads a different one.
     */
    private fun started(): Intent = checkNotNull(shadowOf(app).nextStartedActivity)

    private fun opens(view: View, cls: Class<*>) {
        click(view)
        // Only the target class is compared; extras are not checked.
        assertEquals(cls.name, started().component!!.className)
    }

    /** The agreement page opens and loads the address app_xy returned for it. */
    private fun loads(cls: Class<out Activity>, page: String) {
        // The activity is built from the intent the app started, so it gets the same extras.
        val web = Robolectric.buildActivity(cls, started()).setup().get().findViewById<WebView>(R.id.web_view)!!
        // The address comes back from the backend on another thread, so the test waits for the
        // page to get a URL.
        waitFor("$page loaded") { web.url != null }
        // For page zcxy the expected URL is baseUrl, then files/zcxy.html.
        assertEquals(backend.baseUrl + "files/$page.html", web.url)
    }

    @Test
    fun privacyDialogLinksOpenAgreementsDeclineClosesAgreeKeepsConsent() {
        val main = launch()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content)!!.text as Spanned
        // Spans are sorted by where they start in the text, so first is the user agreement link
        // and last the privacy link, as the two loads calls expect.
        val links = content.getSpans(0, content.length, ClickableSpan::class.java).sortedBy { content.getSpanStart(it) }
        links.first().onClick(main.window.decorView)
        loads(UserPolicyActivity::class.java, "zcxy")
        links.last().onClick(main.window.decorView)
        loads(PrivacyPolicyActivity::class.java, "ysxy")
        // Declining must finish the activity.
        dialogClick(R.id.tv_left)
        assertTrue(main.isFinishing)

        // Accepting on a second launch must leave UMConfigure initialised.
        val again = accept(launch())
        assertTrue(UMConfigure.isInit)
        // With the dialog record cleared, any dialog seen next comes from the new MainActivity;
        // once consent is stored there must be none.
        ShadowDialog.reset()
        start(MainActivity::class.java)
        assertEquals(null, ShadowDialog.getLatestDialog())
        val setting = mine(again).binding
        opens(setting.rlUserProtocol, UserPolicyActivity::class.java)
        opens(setting.rlPrivacyProtocol, PrivacyPolicyActivity::class.java)
        // LoginActivity started without the role extra, used here only for its two agreement
        // links.
        val login = start(LoginActivity::class.java)
        opens(login.binding.tvUserAgreement, UserPolicyActivity::class.java)
        opens(login.binding.tvPrivacyAgreement, PrivacyPolicyActivity::class.java)
    }

    @Test
    fun mineTabLogsInWithSmsCodeAndShowsMaskedNumberAndRole() {
        val mobile = "13800061001"
        // Before any login, tvEditInfo shows the register/login label.
        val setting = mine(accept(launch())).binding
        assertEquals("注册登录", text(setting.tvEditInfo))
        click(setting.tvEditInfo)
        // The ship-owner row picks the role; login() maps type "1" to the same row.
        click(next<RegisterLoginActivity>().binding.rlShipMaster)
        val login: LoginActivity = next()
        login.binding.etPhone.setText(mobile)
        click(login.binding.tvCode)
        waitFor("sms code") { backend.smsCode(mobile) != null }
        // One second after the code is requested the countdown reads 59s; 60 more seconds bring
        // back the request label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("重新发送(59s)", text(login.binding.tvCode))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("获取验证码", text(login.binding.tvCode))
        login.binding.etCode.setText(backend.smsCode(mobile))
        click(login.binding.imgCircle)
        // imgCircle ticks the agreement box; without it login is refused, as the next test checks.
        click(login.binding.tvLogin)
        waitFor("login") { login.isFinishing }
        val mine = mine(next()).binding
        // The 11-digit number keeps its first three and last three digits, with five asterisks
        // between.
        waitFor("user info") { text(mine.tvPhone) == "138*****001" }
        assertEquals("编辑资料", text(mine.tvEditInfo))
        // With no real name, the name line shows a placeholder followed by the ship-owner role in
        // full-width brackets.
        assertEquals("暂无姓名（船东）", text(mine.tvName))
    }

    @Test
    fun loginRefusesBadNumberEmptyCodeUntickedAgreementAndWrongCode() {
        val login = start(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("type", "2"))
        // Ten digits, one short of a mobile number, so both buttons must refuse it.
        login.binding.etPhone.setText("1380006100")
        for (button in listOf(login.binding.tvLogin, login.binding.tvCode)) {
            ShadowToast.reset()
            // The toast record and the reminder are reset before each click, so the assertions
            // prove that this click showed them.
            login.binding.tvReminder.visibility = View.INVISIBLE
            click(button)
            assertEquals("请输入正确的手机号", toast())
            assertEquals(View.VISIBLE, login.binding.tvReminder.visibility)
        }
        login.binding.etPhone.setText("13800061002")
        // The checks run in order: number, code, agreement box, then the backend's answer; each
        // step below clears only the previous complaint.
        click(login.binding.tvLogin)
        assertEquals("请输入正确的验证码", toast())
        login.binding.etCode.setText("000000")
        click(login.binding.tvLogin)
        assertEquals("请勾选协议", toast())
        click(login.binding.imgCircle)
        click(login.binding.tvLogin)
        // 000000 passes the local checks, but the backend rejects it, so the wait ends on its
        // error toast and the screen stays open.
        waitFor("refusal") { toast() == "验证码错误" }
        assertFalse(login.isFinishing)
    }

    @Test
    fun logoutClearsSessionAndGatesLeadToLogin() {
        // Type "1" is the ship-owner role, with a real name set in the store.
        val setting = loggedIn("13800061003", "1", "赵船东")
        val b = setting.binding
        waitFor("user info") { text(b.tvName).startsWith("赵船东") }
        click(b.rlChange)
        // rlChange asks for confirmation in a dialog; its right button logs out.
        dialogClick(R.id.tv_right)
        assertEquals(RegisterLoginActivity::class.java.name, started().component!!.className)
        assertFalse(isLogin())
        assertEquals("注册登录", text(b.tvEditInfo))
        assertEquals("无电话号码", text(b.tvPhone))
        // After logout each of these rows leads to the role picker instead of its own page.
        for (gate in listOf(b.rlRealAuth, b.tvEditInfo, b.rlMyShip, b.rlChange)) opens(gate, RegisterLoginActivity::class.java)
        assertEquals(View.GONE, b.llMineHxPallet.visibility) // and the name is forgotten: no pallet page
        click(b.rlMineHxPallet)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun profileChangesNameWechatAndSexAndDialsCallCentre() {
        val setting = loggedIn("13800061004")
        val b = setting.binding
        waitFor("user info") { text(b.tvPhone).isNotEmpty() }
        click(b.tvEditInfo)
        val data: MyDataActivity = next()
        assertEquals("138*****004", text(data.binding.tvPhone))
        // Opens a row's text dialog, types value and confirms with the right button.
        fun edit(row: View, value: String) {
            click(row)
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_edit)!!.setText(value)
            dialogClick(R.id.tv_right)
        }
        // An empty name or WeChat id is refused with a toast.
        edit(data.binding.rlName, "")
        assertEquals("请输入姓名", toast())
        edit(data.binding.rlWechat, "")
        assertEquals("请输入微信号", toast())
        click(data.binding.rlSex)
        dialogClick(R.id.img_man)
        dialogClick(R.id.tv_right)
        // Each save waits for its reply in the view model before the next edit starts.
        waitFor("sex saved") { data.viewModel.updateSexData.value != null }
        edit(data.binding.rlWechat, "zs_wx")
        waitFor("WeChat saved") { data.viewModel.updateWxData.value != null }
        edit(data.binding.rlName, "张三")
        // The name, saved last, must show at once next to the other two saved values.
        assertEquals(listOf("张三", "zs_wx", "男性"), listOf(data.binding.tvName, data.binding.tvWechat, data.binding.tvSex).map(::text))
        // The Mine tab joins the name with the cargo-owner role of the default type "2".
        waitFor("Mine tab") { text(b.tvName) == "张三（货主）" }
        click(b.tvEditInfo)
        val again: MyDataActivity = next()
        assertEquals(listOf("张三", "zs_wx", "男性"), listOf(again.binding.tvName, again.binding.tvWechat, again.binding.tvSex).map(::text))

        // The call-centre number has to be stored in SharedPrefsManager before the phone row can
        // dial it.
        waitFor("call centre") { SharedPrefsManager.getCallCenter().isNotEmpty() }
        click(again.binding.rlPhone)
        // Two dialogs are confirmed in turn before the dial intent is started.
        dialogClick(R.id.tv_right)
        dialogClick(R.id.tv_right)
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-826-5566", dial.dataString)
    }

    @Test
    fun realNameCheckUploadsIdPhotosByCameraAndGallery() {
        val setting = loggedIn("13800061005")
        click(setting.binding.rlRealAuth)
        val auth: AuthActivity = next()
        waitFor("auth state") { auth.viewModel.authData.value != null }
        // Submitting with no photos complains about the front side first.
        click(auth.binding.tvCheck)
        assertEquals("请选择身份证正面", toast())

        // front: camera, through the one-time photo hint
        click(auth.binding.ivFront)
        dialogClick(R.id.tv_photo)
        // The right button of the photo hint goes on to the camera.
        dialogClick(R.id.tv_right)
        val camera = shadowOf(auth).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera is simulated: a JPEG is written under externalCacheDir, named by the last
        // path segment of the EXTRA_OUTPUT URI, and RESULT_OK comes back with no data.
        val out = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        jpeg(File(app.externalCacheDir, out.lastPathSegment!!))
        shadowOf(auth).receiveResult(camera.intent, Activity.RESULT_OK, null)
        click(auth.binding.tvCheck)
        assertEquals("请选择身份证反面", toast())

        // back: gallery
        click(auth.binding.ivBack)
        dialogClick(R.id.tv_pic)
        val pick = shadowOf(auth).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The returned content URI resolves through the provider registered by gallery(), whose
        // _data column holds the file path.
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(gallery(jpeg(File(app.cacheDir, "id_back.jpg")))))
        // After a good pick the back placeholder must be hidden.
        assertEquals(View.GONE, auth.binding.ivBackPhoto.visibility)
        // a second gallery pick for the back, cancelled: the first photo stays
        click(auth.binding.ivBack)
        dialogClick(R.id.tv_pic)
        // A cancelled second pick with no data must keep the first back photo, which the
        // successful submit below relies on.
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        click(auth.binding.tvCheck)
        waitFor("submitted") { toast() == "提交成功" }
        waitFor("state shown") { auth.binding.viewBg.visibility == View.VISIBLE }

        // reopened: the photos sent and the pending state
        waitFor("auth reloaded") { setting.viewModel.authData.value?.auth == "1" }
        click(setting.binding.rlRealAuth)
        val again: AuthActivity = next()
        // Reopened, both placeholders stay hidden and the state overlay is shown.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(again.binding.ivFrontPhoto.visibility, again.binding.ivBackPhoto.visibility, again.binding.viewBg.visibility))
    }

}
