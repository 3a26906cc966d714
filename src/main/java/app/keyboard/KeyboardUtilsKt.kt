/*
 * Hides the soft keyboard from the focused view's window, returning quietly when there is no input
 * service or no focused view.
 */
package app.keyboard

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

/**
 * 关闭软键盘
 */
fun FragmentActivity.hideKeyboard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // 从所在的窗口中隐藏键盘
    imm.hideSoftInputFromWindow(
        (this.currentFocus ?: return).windowToken,
        0
    )
}
