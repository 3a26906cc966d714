/*
 * Builds the grid order filter popup over a bare AppCompatActivity and checks what its finish
 * button hands to the callback.
 */
package com.app.xt.ui.act.contract.grid

import android.app.Application
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.app.xt.R
import com.app.xt.ui.act.contract.grid.popup.FuturesOrderFilterPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuturesOrderFilterPopupTest {

    @Test
    fun finishHandsOnTheCheckedDirectionAndNoSymbol() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var submitted: Pair<String?, String?>? = null
        // The lambda keeps the direction and symbol that the popup passes on finish.
        val popup = FuturesOrderFilterPopup(activity, null) { direction, symbol -> submitted = direction to symbol }

        popup.findViewById<RadioGroup>(R.id.rgTypeDirection).check(R.id.direction_item_neutral)
        popup.findViewById<View>(R.id.finishBtn).performClick()

        // The neutral radio button maps to "NEUTRAL". No symbol was picked, so the second value is
        // null.
        assertEquals("NEUTRAL" to null, submitted)
    }
}
