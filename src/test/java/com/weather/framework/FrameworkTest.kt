/*
 * Tests the base classes on BaseApplication alone. A minimal BaseActivity subclass checks binding
 * setup and local broadcasts filtered by action. BaseViewModel.launch is checked for how it routes
 * success, failure codes and exceptions, and for how it shows and clears loading. The last test
 * checks that SharedPrefsManager keeps the values it saves.
 */
package com.weather.framework

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.weather.framework.base.BaseActivity
import com.weather.framework.base.BaseApplication
import com.weather.framework.base.BaseData
import com.weather.framework.base.BaseViewModel
import com.weather.framework.databinding.IncludeToolbarBinding
import com.weather.framework.util.SharedPrefsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sets the toolbar title in initView, registers only "refresh_setting" in initData, and records
 * every action delivered to executeReceiver.
 */
class ToolbarActivity : BaseActivity<BaseViewModel, IncludeToolbarBinding>() {
    val received = ArrayList<String>()
    override fun initView() {
        binding.tvToolbarTitle.text = "标题"
    }

    override fun initData() {
        registerReceiver("refresh_setting")
    }

    override fun initVM() {
    }

    override fun executeReceiver(action: String) {
        received.add(action)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FrameworkTest {

    @Test
    fun activityShowsItsBindingAndGetsItsLocalBroadcast() {
        val activity = Robolectric.buildActivity(ToolbarActivity::class.java).setup().get()
        assertEquals("标题", activity.getBinding().tvToolbarTitle.text.toString())
        // "other" is never registered, so only the first action should arrive once the looper
        // runs.
        activity.sendLocalBroadCast("refresh_setting")
        activity.sendLocalBroadCast("other")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("refresh_setting"), activity.received)
    }

    /**
     * Returns the LiveData value paired with any failure as (message, code). Both stay null if
     * nothing arrives within five seconds.
     */
    private fun <T> launchAndWait(block: suspend () -> BaseData<T>): Pair<T?, Pair<String, Int>?> {
        val liveData = MutableLiveData<T>()
        var failure: Pair<String, Int>? = null
        BaseViewModel().launch({ block() }, liveData, failOrError = { msg, code -> failure = msg to code })
        idleUntil { liveData.value != null || failure != null }
        return liveData.value to failure
    }

    /** Runs the main looper until [done] holds or five seconds have passed. */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline uses real time, and the sleep lets background threads make progress between
        // looper idles.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun launchHandsSuccessToLiveDataAndOtherCodesAndErrorsToFailOrError() {
        // Code 1 puts the data into the LiveData. Code 0 sends the message and code to
        // failOrError, and an exception arrives there with its message and code 0.
        assertEquals("ok" to null, launchAndWait { BaseData(1, null, "ok") })
        assertEquals(null to ("验证码错误" to 0), launchAndWait { BaseData(0, "验证码错误", "x") })
        assertEquals(null to ("断网" to 0), launchAndWait<String> { throw IllegalStateException("断网") })
    }

    @Test
    fun launchClosesItsLoadingAndPostsAnErrorThatNoCallbackTakes() {
        val vm = BaseViewModel()
        // No failOrError is given, so the error must end up in errorData.
        vm.launch<String>({ throw IllegalStateException("断网") }, MutableLiveData(), isShowLoading = true, showLoadingMsg = "加载中")
        // Loading is already shown when launch returns, before the block fails.
        assertEquals(true, vm.isShowLoading.value!!.isShow)
        idleUntil { vm.errorData.value != null }
        assertEquals(true, vm.errorData.value!!.show)
        // The loading state is cleared once the error has been posted.
        assertEquals(false, vm.isShowLoading.value!!.isShow)
    }

    @Test
    fun sharedPrefsKeepValuesThroughTheApplication() {
        // Both values are read back through the same manager after saving.
        SharedPrefsManager.saveUuid("u-1")
        SharedPrefsManager.savePrivacyProtocol()
        assertEquals("u-1", SharedPrefsManager.getUuid())
        assertEquals(true, SharedPrefsManager.getPrivacyProtocol())
    }
}
