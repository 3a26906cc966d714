/*
 * Lets a typed character through only if it appears in the string given to the constructor, or if
 * allowedChars is null.
 */
package app.input

import android.text.LoginFilter

// 自定义输入过滤器
class DigitsInputFilter(digits: String) : LoginFilter.UsernameFilterGeneric() {
    var allowedChars: String? = null

    init {
        allowedChars = digits
    }

    override fun isAllowed(c: Char): Boolean {
        return allowedChars == null || allowedChars!!.indexOf(c) != -1
    }
}
