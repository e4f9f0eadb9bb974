package com.dorridex.hxt

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.hxt.act.LoginActivity
import com.dorridex.hxt.act.MainActivity
import com.dorridex.hxt.act.RegisterLoginActivity
import com.dorridex.hxt.act.SplashActivity
import com.dorridex.hxt.common.lastClickTime
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.File
import server.Backend
import java.time.Duration

/**
 * Runs the app under Robolectric against the backend stand-in, started once on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class AppTest {

    companion object {
        /**
         * Started once per JVM, on first use. The properties pass the backend's addresses to the
         * app as soon as it is up.
         */
        val backend: Backend by lazy {
            Backend.start().also {
                System.setProperty("hxt.baseUrl", it.baseUrl)
                System.setProperty("hxt.uploadUrl", it.uploadUrl)
            }
        }
    }

    @Before
    fun startBackend() {
        // Reading the lazy value starts the backend before any activity is built.
        backend
        // FileProvider keeps its roots in a static map, while Robolectric gives each test new directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    val app: HXTApplication get() = RuntimeEnvironment.getApplication() as HXTApplication

    /** The stand-in's store, and a field of it, to set what it answers. */
    private val store: Any get() = backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend)

    @Suppress("UNCHECKED_CAST")
    fun <T> store(name: String): T = store.let { it.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(it) as T }

    /** Runs the main looper until [done] holds, while replies come in on other threads. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // 15 seconds in nanoseconds.
        val end = System.nanoTime() + 15_000_000_000
        while (true) {
            // Idles before checking, so queued replies run first. A condition that already holds
            // returns before the deadline is tested.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            // Real sleep: replies arrive on other threads, which idling the main looper does not
            // wait for.
            Thread.sleep(20)
        }
    }

    /** A tap as a user makes it, after the app's shared click throttle (real time) has passed. */
    fun click(view: View) {
        // Reset so taps in quick succession are not dropped by the throttle.
        lastClickTime = 0
        // performClick returns false when the view has no click listener.
        check(view.performClick()) { "not clickable: $view" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A small JPEG written to [file], as the camera writes one. */
    fun jpeg(file: File): File = file.apply {
        parentFile?.mkdirs()
        // A 64 x 48 bitmap at quality 90 keeps the file small.
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The gallery: a content provider whose one image has [photo] as its `_data`; returns what a pick hands back. */
    fun gallery(photo: File): Uri {
        // Registered under the authority "gallery", which the returned Uri uses. query ignores its
        // arguments and always answers this one row.
        ShadowContentResolver.registerProviderInternal("gallery", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(photo.path)) }
            override fun getType(u: Uri) = "image/jpeg"
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        return Uri.parse("content://gallery/images/1")
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * A pull to refresh on [list], scrolled down before the new page 1 comes: the stand-in answers one call at a
     * time under its store's lock, held here meanwhile.
     */
    fun scrollWhileRefreshing(layout: SmartRefreshLayout, list: RecyclerView) {
        // While this thread holds the store's lock, the backend cannot answer, so the scroll lands
        // before the refresh reply.
        synchronized(store) {
            // 1080 x 600 gives the list a viewport to scroll in.
            layOut(list, 1080, 600)
            layout.autoRefresh()
            // One second of looper time lets the refresh request go out; its reply then waits on
            // the lock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            list.scrollBy(0, 5000)
        }
    }

    fun text(view: TextView) = view.text.toString()

    /** Measures and lays out [view] at exactly [width] x [height] pixels. */
    fun layOut(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }

    /** Builds the activity that the app started last, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(): T {
        // Consumes the started intent, so a second call gets the one after it.
        val intent: Intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no activity started" }
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Logs in as a user does: RegisterLoginActivity, the role ("1" ship owner, "2" cargo owner),
     * LoginActivity with the code the stand-in sent, the agreement ticked.
     */
    fun login(mobile: String, type: String = "2") {
        val register = start(RegisterLoginActivity::class.java)
        // "1" picks the ship-owner row; any other value picks the cargo-owner row.
        click(if (type == "1") register.binding.rlShipMaster else register.binding.rlGoodsMaster)
        val login: LoginActivity = next()
        login.binding.etPhone.setText(mobile)
        click(login.binding.tvCode)
        waitFor("sms code") { backend.smsCode(mobile) != null }
        login.binding.etCode.setText(backend.smsCode(mobile))
        click(login.binding.imgCircle)
        click(login.binding.tvLogin)
        waitFor("login") { login.isFinishing }
        // Drops what login started, so the caller's next() sees only its own intents.
        shadowOf(app).clearNextStartedActivities()
    }

    /** From the launcher: SplashActivity, one second, then MainActivity. */
    fun launch(): MainActivity {
        val splash = start(SplashActivity::class.java)
        // The splash starts MainActivity after one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        check(splash.isFinishing)
        return next()
    }
}
