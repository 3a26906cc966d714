/*
 * A UiState that can also hand out a ToastBuilder for styling.
 */
package app.toast.classic

import app.toastbase.UiState

interface ToastBuilderEntry : UiState {
    fun builder(): ToastBuilder
}
