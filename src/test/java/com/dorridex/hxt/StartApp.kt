/*
 * Runs the app from its launcher as a single Robolectric test: it accepts the privacy dialog, then
 * opens each bottom tab in turn. For each tab it prints the visible texts and writes a PNG of the
 * whole window under target/screens, relative to the working directory. main runs this class
 * through JUnitCore and exits with 0 on success or 1 after printing failures.
 */
package com.dorridex.hxt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorridex.hxt.act.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app from its launcher under Robolectric, against the backend stand-in: prints what each tab
 * shows and saves a screenshot of it to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenTour : AppTest() {

    /**
     * Walks the view tree depth first. A view that is not VISIBLE hides its whole subtree, and
     * blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: android.app.Activity, name: String, page: View) {
        val root = activity.window.decorView
        println("== $name: " + texts(page).joinToString(" | "))
        // The decor view must already have a size, since createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun tour() {
        val main: MainActivity = launch()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        println("== privacy dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
        click(dialog.findViewById<View>(R.id.tv_right)!!)
        listOf("home", "pallets", "ships", "news", "mine").forEachIndexed { i, name ->
            click(main.findViewById<View>(main.binding.bottomNavigation.menu.getItem(i).itemId)!!)
            // Gives work running on other threads a second of real time before the page is read.
            Thread.sleep(1000)
            waitFor { true }
            // Assumes the fragment list is in the same order as the tabs.
            show(main, name, main.supportFragmentManager.fragments[i].requireView())
        }
    }
}

fun main() {
    val result = JUnitCore.runClasses(ScreenTour::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
