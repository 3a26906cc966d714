package com.app.xt.debug

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.lang.AppSettings
import com.app.xt.R
import com.app.xtlib.util.NetEnvEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The test center lists the server environments and marks the stored one. */
@RunWith(RobolectricTestRunner::class)
class TestCenterActivityTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun everyEnvironmentHasARowAndTheStoredOneIsMarked() {
        AppSettings.testEnvString = NetEnvEnum.TEST.toString()
        val activity = Robolectric.buildActivity(TestCenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val rows = activity.binding.buttonRow
        assertEquals(NetEnvEnum.values().size, rows.childCount)
        val marked = (0 until rows.childCount).map { rows.getChildAt(it) }.filter {
            shadowOf(it.findViewById<ImageView>(R.id.selectedMarkImg).drawable).createdFromResId == R.drawable.radio_2
        }
        assertEquals(listOf("TEST"), marked.map { it.findViewById<TextView>(R.id.envText).text.toString() })
    }
}
