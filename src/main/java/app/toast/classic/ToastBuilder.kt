/*
 * Chained styling contract: each with-call returns a ToastBuilder for the next call, and apply()
 * ends the chain with a UiState.
 */
package app.toast.classic

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.toastbase.UiState

interface ToastBuilder {
    fun withBackgroundColor(@ColorInt backgroundColor: Int): ToastBuilder
    fun withMessageColor(@ColorInt messageColor: Int): ToastBuilder
    fun withIcon(@DrawableRes icon: Int): ToastBuilder
    fun apply(): UiState
}
