/*
 * Stores TEST as the chosen environment, opens the test center, and checks that every NetEnvEnum
 * value gets one row and that only the TEST row carries the selected mark.
 */
package com.app.xt.debug

import android.widget.ImageView
import android.widget.TextView
import app.lang.AppSettings
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xtlib.util.NetEnvEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The test center lists the server environments and marks the stored one. */
class TestCenterActivityTest : ScreenTest() {

    @Test
    fun everyEnvironmentHasARowAndTheStoredOneIsMarked() {
        // The setting is written before launch, so the screen reads it while it builds its rows.
        AppSettings.testEnvString = NetEnvEnum.TEST.toString()
        val activity = launch(TestCenterActivity::class.java)

        val rows = activity.binding.buttonRow
        assertEquals(NetEnvEnum.values().size, rows.childCount)
        val marked = (0 until rows.childCount).map { rows.getChildAt(it) }.filter {
            // A row counts as marked when its mark image's drawable was created from radio_2, as
            // recorded by the Robolectric shadow.
            shadowOf(it.findViewById<ImageView>(R.id.selectedMarkImg).drawable).createdFromResId == R.drawable.radio_2
        }
        // The list must hold exactly one entry, TEST, so a second marked row would also fail the
        // test.
        assertEquals(listOf("TEST"), marked.map { it.findViewById<TextView>(R.id.envText).text.toString() })
    }
}
