package app.util

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.device2.AppGlobals
import app.format.AppContext
import com.app.xt.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowToastTest {

    @Test
    fun showToastShowsTheMessageInTheClassicToastView() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.init(app)
        AppContext.init(app)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()

        showToast("Order placed")
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("DEPRECATION")
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.smart_toast_message)
        assertEquals("Order placed", message.text.toString())
    }
}
