/*
 * Inflater factory that has an AppCompat delegate build each view, then rewrites TextView text and
 * hint from string resources looked up through the activity. Only the four-argument onCreateView
 * produces views, since the two-argument form always returns null. That path runs createView2 and
 * then createLocalizedView, which applies applyTextAttributes.
 */
package com.app.xtlib.i18n

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

class LanguageLayoutInflaterFactory(val activity: Activity) : LayoutInflater.Factory2 {

    private val resAutoNamespace: String = "http://schemas.android.com/apk/res-auto"
    private val androidNamespace: String = "http://schemas.android.com/apk/res/android"
    /**
     * Created only when first used, which happens only when the activity is not an
     * AppCompatActivity.
     */
    private val delegate by lazy { AppCompatDelegate.create(activity, null) }

    fun createView2(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val delegate1 = activity
        return if (delegate1 is AppCompatActivity) {
            delegate1.delegate.createView(parent, name, context, attrs)
        } else delegate.createView(parent, name, context, attrs)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return null
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val createView = createView2(parent, name, context, attrs)
        return createLocalizedView(name, context, attrs, createView)
    }

    private fun createLocalizedView(name: String, context: Context, attrs: AttributeSet, view: View?): View? {
        // createFallbackView always returns null, so a null from the delegate gives a null result,
        // and the inflater then falls back to creating the view itself.
        val safeView = view ?: try {
            createFallbackView(name, context, attrs)
        } catch (e: Exception) {
            e.toString()
            null
        }
        if (safeView == null) return null

        applyTextAttributes(safeView, attrs)
        return safeView
    }

    private fun createFallbackView(name: String, context: Context, attrs: AttributeSet): View? {
        return null
    }

    private fun resolveStringAttribute(attrs: AttributeSet, isAndroidSystem: Boolean, valueName: String): String? {
        val value = attrs.getAttributeValue(
            if (isAndroidSystem) androidNamespace else resAutoNamespace, valueName
        )
        // Only values of the form "@<integer>" are used: "@123" yields id 123, while values
        // without "@" or with a non-numeric rest give null and leave the view unchanged.
        if (value == null || !value.startsWith("@")) return null
        return try {
            val resourceId = value.substring(1).toIntOrNull()
            if (resourceId != null) resourceId.getStringResource() else null
        } catch (e: Exception) {
            e.toString()
            null
        }
    }

    private fun applyTextAttributes(view: View, attrs: AttributeSet) {
        if (view !is TextView) return
        resolveStringAttribute(attrs, true, "text")?.let {
            view.text = it
        }
        resolveStringAttribute(attrs, true, "hint")?.let {
            view.hint = it
        }
    }

    private fun Int.getStringResource(): String {
        return activity.getString(this)
    }
}
