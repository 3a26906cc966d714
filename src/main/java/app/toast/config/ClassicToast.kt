package app.toast.config

import app.toast.classic.ToastBuilderEntry
import app.toast.classic.ToastMessageBuilder

/**
 * Entry to the classic toast: each call gives a fresh builder with its own config.
 */
object ClassicToast {
    fun create(): ToastBuilderEntry = ToastMessageBuilder()
}
