/*
 * Builds LanguageLayoutInflaterFactory on a fully set-up AppCompatActivity. It asks the factory to
 * create a plain TextView tag whose android:text is the @string/app_name reference, and expects an
 * AppCompatTextView carrying the resolved string.
 */
package com.app.xtlib.i18n

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.app.xt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageLayoutInflaterFactoryTest {

    @Test
    fun appCompatActivityGetsAppCompatViewsWithTheResourceText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val factory = LanguageLayoutInflaterFactory(activity)
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "@string/app_name").build()
        // The parent is null and the name carries no package, so the factory has to map the bare
        // tag and resolve the text reference itself.
        val view = factory.onCreateView(null, "TextView", activity, attrs)
        assertTrue(view is AppCompatTextView)
        assertEquals(activity.getString(R.string.app_name), (view as AppCompatTextView).text.toString())
    }
}
