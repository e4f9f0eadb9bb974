/*
 * Hosts five fragments in a ViewPager2 that is driven by the bottom navigation bar. initView keeps
 * the checked nav item in step with the selected page and turns off swiping, while initData builds
 * the pages and wires each nav item's click to jump to its page. The receiver action
 * "home_setting" switches to page 3, onResume shows the privacy dialog until the stored flag is
 * set, and the back key must be pressed twice within 2000 ms to finish and end the process. The
 * order of ids, menu items and fragments must match, because the same index picks from all three.
 */
package com.dorridex.hxt.act

import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorridex.hxt.R
import com.dorridex.hxt.adapter.ViewPager2Adapter
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.databinding.ActivityMainBinding
import com.dorridex.hxt.fragment.DynamicFragment
import com.dorridex.hxt.fragment.HomeFragment
import com.dorridex.hxt.fragment.PalletSearchFragment
import com.dorridex.hxt.fragment.SettingFragment
import com.dorridex.hxt.fragment.ShipSearchFragment
import com.dorridex.hxt.widget.PrivacyProtocolDialog
import com.weather.framework.base.BaseActivity
import com.weather.framework.base.BaseViewModel
import com.weather.framework.util.SharedPrefsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 主页面
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {
    /**
     * Last checked bottom-navigation item; it is null until the first page selection, when item 0
     * is unchecked before the selected item is checked.
     */
    private var menuItem: MenuItem? = null
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 means the first
     * press always shows the toast.
     */
    private var exitTime: Long = 0
    private lateinit var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Built only on first use in onResume; its callback does nothing.
     */
    private val mPrivacyProtocolDialog by lazy {
        PrivacyProtocolDialog(this@MainActivity) {}
    }

    /**
     * Menu item ids in page order: index 0 matches HomeFragment and index 4 matches
     * SettingFragment, following the list built in initData.
     */
    private val ids = arrayOf(
        R.id.item_home,
        R.id.item_pallet,
        R.id.item_ship,
        R.id.item_dynamic,
        R.id.item_mine
    )

    override fun initView() {
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (menuItem != null) {
                    menuItem?.isChecked = true
                } else {
                    binding.bottomNavigation.menu.getItem(0).isChecked = false
                }
                // Store and check the nav item at the same index as the page, so the nav also
                // follows page changes made from code, such as executeReceiver.
                menuItem = binding.bottomNavigation.menu.getItem(position)
                menuItem?.isChecked = true
            }
        })
        // Swiping is off, so pages change only through nav clicks or setCurrentItem.
        binding.vpMain.isUserInputEnabled = false
    }

    override fun initData() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(HomeFragment().newInstance())
        fragments.add(PalletSearchFragment().newInstance())
        fragments.add(ShipSearchFragment().newInstance())
        fragments.add(DynamicFragment().newInstance())
        fragments.add(SettingFragment().newInstance())
        val vp2Adapter = ViewPager2Adapter(
            fa = this, list = fragments
        )
        binding.vpMain.adapter = vp2Adapter
        // The limit equals the page count (5), so all pages stay created instead of being rebuilt
        // when switching.
        binding.vpMain.offscreenPageLimit = fragments.size
        clearToast()

        registerReceiver("home_setting")
        permissions()
    }

    private fun permissions() {
        requestMultiplePermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            for (entry in permissions.entries) {
                val permanentlyDenied = (permissions - permissions.filter { it.value }.map { it.key }).map { it.key }.filter {
                    !ActivityCompat.shouldShowRequestPermissionRationale(this@MainActivity, it)
                }
                if (permanentlyDenied.isNotEmpty()) break
            }
        }
    }

    private val permissions = arrayOf(
        "android.permission.READ_PHONE_STATE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.CALL_PHONE"
    )

    override fun executeReceiver(action: String) {
        super.executeReceiver(action)
        if (action == "home_setting") {
            // Index 3 is the fourth page added in initData, DynamicFragment; false jumps there
            // without a scroll animation.
            binding.vpMain.setCurrentItem(3, false)
        }
    }

    override fun initVM() {
    }

    /**
     * Finds each item view inside the menu view, the first child of the bottom navigation, by
     * position and id; that child must be a ViewGroup or the cast throws.
     */
    private fun clearToast() {
        val bottomNavigation = binding.bottomNavigation
        val bottomNavigationView = bottomNavigation.getChildAt(0) as ViewGroup
        (0..ids.size - 1).forEach { position ->
            val itemView = bottomNavigationView.getChildAt(position).findViewById<View>(ids[position])
            // Returning true consumes long presses so the default long-press handling does not
            // run.
            itemView?.setOnLongClickListener { true }
            itemView?.clickWithTrigger(200) {
                // Switch straight to the page with the same index as the tapped item.
                binding.vpMain.setCurrentItem(position, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog is offered on every resume until the stored privacy flag is true; the
        // isShowing check avoids a second show while it is still open.
        if (!SharedPrefsManager.getPrivacyProtocol()) {
            if (!mPrivacyProtocolDialog.isShowing) {
                mPrivacyProtocolDialog.show()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at t shows the toast and stores t; a second press at t + 1500 ms is
            // within 2000 ms and exits, while one at t + 2500 ms shows the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this@MainActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
                // finish() closes the activity first, then the process is ended after 300 ms on
                // the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // 延迟后结束进程
                    delay(300)
                    System.exit(0)
                }
            }
            // A back key-down is always consumed here, so the default back handling never runs;
            // other keys fall through to the superclass.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
