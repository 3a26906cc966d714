package app.toastbase

/**
 * A configured toast, ready to show a message.
 */
interface UiState {
    fun showMessage(msg: CharSequence)
}
