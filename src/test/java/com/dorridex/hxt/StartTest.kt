/*
 * Checks the launch flow: the privacy dialog is shown, and consenting closes it and initializes
 * UMConfigure. Each tab selects the matching ViewPager page, and a second MainActivity shows no
 * dialog once consent is given.
 */
package com.dorridex.hxt

import android.view.View
import com.dorridex.hxt.act.MainActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    @Test
    fun launcherOpensMainWhoseTabsSwitchPagesAndPrivacyConsentStays() {
        val main: MainActivity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        click(dialog.findViewById<View>(R.id.tv_right)!!)
        assertFalse(dialog.isShowing)
        assertTrue(UMConfigure.isInit)
        // Counts down from the last tab, so that every click moves the pager away from its
        // starting page 0.
        for (i in 4 downTo 0) {
            click(main.findViewById<View>(main.binding.bottomNavigation.menu.getItem(i).itemId)!!)
            assertEquals(i, main.binding.vpMain.currentItem)
        }
        // Clears the latest dialog, so a null afterwards means the new MainActivity opened none.
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
