package app.format

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {
    /** Hides the keyboard of the view that holds the focus in the activity, if any. */
    fun hideKeyboard(activity: Activity) {
        activity.currentFocus?.let { hideKeyboard(it) }
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(context: Context, view: View) = hideKeyboard(view)

    fun hideSoftInput(activity: Activity) = hideKeyboard(activity)

    fun showKeyboard(context: Context, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }
}
