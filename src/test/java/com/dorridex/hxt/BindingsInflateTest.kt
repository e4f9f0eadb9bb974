/*
 * Inflates every generated view binding of the app with an inflater themed with AppTheme, so a
 * broken layout fails this test without starting any activity.
 */
package com.dorridex.hxt

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.weather.framework.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Robolectric runs with the plain BaseApplication as the application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BindingsInflateTest {

    @Test
    fun everyAppBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Binding classes are found by listing the compiled databinding folder; File(URI) needs
        // them on disk, not inside a jar.
        val folder = File(javaClass.classLoader!!.getResource("com/dorridex/hxt/databinding")!!.toURI())
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failures = names.mapNotNull { name ->
            try {
                Class.forName("com.dorridex.hxt.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // A floor on the count keeps the test from passing when the lookup finds few or no
        // bindings.
        assertTrue(names.size >= 77)
        // Joining the failures and comparing with an empty string puts every failing binding and
        // its cause in one message.
        assertEquals("", failures.joinToString("\n"))
    }
}
